/*
 * Sets up process-wide behaviour at startup. A static block registers default header and footer
 * factories for SmartRefreshLayout, and attachBaseContext installs MultiDex before onCreate runs.
 * onCreate then finds the current process name by matching its pid. Only when that name equals the
 * package name does it initialise AppContextHolder, refresh the user session and configure JPush,
 * so other processes of the app skip that work.
 */
package com.sellero.recovery.app;

import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.content.Context;

import androidx.multidex.MultiDex;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.scwang.smart.refresh.footer.BallPulseFooter;
import com.scwang.smart.refresh.header.BezierRadarHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellero.recovery.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import common.base.AppContextHolder;
import app.util.UserSession;

/**
 * Application
 */
public class FeiApplication extends Application {

    static {
        // Runs once when the class is loaded, before any layout exists, so layouts that set no
        // header or footer of their own fall back to these factories.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Applied to the layout passed in each time a header is created for it, not once
                // for all layouts.
                layout.setPrimaryColorsId(R.color.color_green, android.R.color.white);//全局设置主题颜色
                return new BezierRadarHeader(context);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                BallPulseFooter footer = new BallPulseFooter(context);
                // Translate makes the footer move along with the content as it is pulled, instead
                // of staying fixed behind it.
                footer.setSpinnerStyle(SpinnerStyle.Translate);
                return footer;
            }
        });
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed right after super so that classes in secondary dex files can load before
        // onCreate or any other app code runs.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();


        int pid = android.os.Process.myPid();
        String processName = "";
        ActivityManager manager = (ActivityManager) getApplicationContext().getSystemService(Context.ACTIVITY_SERVICE);
        // The loop has no break, so the last matching entry wins. If none matches, processName
        // stays empty and the init block below is skipped.
        for (ActivityManager.RunningAppProcessInfo process : manager.getRunningAppProcesses()) {
            if (process.pid == pid) {
                processName = process.processName;
            }
        }

        // 只在主进程中初始化
        if ("com.sellero.recovery".equals(processName)) {

            AppContextHolder.init(FeiApplication.this);
            UserSession.refreshUser();

            // The builder is filled in completely before it is installed as the default at the end
            // of this block.
            BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(getApplicationContext());
            builder.statusBarDrawable = R.drawable.ic_launcher;
            builder.notificationDefaults = Notification.DEFAULT_LIGHTS; // 呼吸灯闪烁
            JPushInterface.setDebugMode(true);
            // init comes before setDefaultPushNotificationBuilder, so the builder is registered on
            // an initialised client.
            JPushInterface.init(FeiApplication.this);
            JPushInterface.setDefaultPushNotificationBuilder(builder);
        }
    }
}
