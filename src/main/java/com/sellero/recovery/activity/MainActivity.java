/*
 * Hosts the main tabbed screen and runs periodic location. initView binds the layout, starts
 * MainPresenter and registers on the default EventBus. It starts location at once if all six
 * permissions are held, or else requests them with code 10001, and the result comes back through
 * EasyPermissions to the granted or denied callback. Bus codes 829 and 831 send the user to login,
 * and two Back presses within two seconds exit. onDestroy unregisters and releases the location
 * client.
 */
package com.sellero.recovery.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.MainBinding;

import common.base.AppContextHolder;
import app.core.common.data.event.EventMessage;
import base.util.DebugLog;
import app.core.common.util.PermissionHelper;
import common.util.ToastUtils;
import app.util.LocalStorage;
import app.util.UserSession;
import app.presenter.MainPresenter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class MainActivity extends BaseActivity implements EasyPermissions.PermissionCallbacks {
    public MainBinding binding;
    public MainPresenter presenter;
    /**
     * Set only by startLocation, so it stays null until permissions are held, which is why
     * onDestroy checks it.
     */
    public AMapLocationClient locationClient;

    /**
     * Checked together with hasPermissions, so location starts only when every one of the six is
     * granted.
     */
    public String[] permissions = new String[]{
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};

    /**
     * Reached through EasyPermissions after the forwarded result, also when only some were
     * granted. The request code is not checked.
     */
    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        // The whole array is checked again, so a partial grant does not start location.
        if (EasyPermissions.hasPermissions(this, permissions)) {
            startLocation();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        // Any refusal goes to PermissionHelper.handleDenied; location is not started on this path.
        PermissionHelper.handleDenied(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding to EasyPermissions lets it match the result and call onPermissionsGranted or
        // onPermissionsDenied on this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.main);
        presenter = new MainPresenter(binding, this);
        presenter.init();

        // Must pair with the unregister in onDestroy; onEventMessage gets events only after this
        // call.
        EventBus.getDefault().register(this);
        if (EasyPermissions.hasPermissions(this, permissions)) {
            startLocation();
        } else {
            // The callbacks above never check request code 10001; request_permission is the
            // rationale text.
            EasyPermissions.requestPermissions(this, getString(R.string.request_permission), 10001, permissions);
        }
    }

    /**
     * Checks the tab of page i (0 index, 1 hall, 2 order, 3 my) and shows that page. Other values
     * move the pager without checking any tab.
     */
    public void selectTab(int i) {
        if (i == 0) {
            binding.tabIndex.setChecked(true);
        } else if (i == 1) {
            binding.tabHome.setChecked(true);
        } else if (i == 2) {
            binding.tabOrder.setChecked(true);
        } else if (i == 3) {
            binding.tabMy.setChecked(true);
        }
        binding.viewPager.setCurrentItem(i);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMessage(EventMessage message) {
        // Code 829 logs the session out first, then shows a login-timeout dialog that touching
        // outside does not close; its positive button runs goToLogin.
        if (message.code == 829) {
            UserSession.logout();
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(R.string.channel_text);
            dialogBuilder.setMessage(R.string.login_timeout);
            dialogBuilder.setPositiveButton(R.string.yes, (dialog, which) -> {
                goToLogin(dialog, which);
            });
            Dialog dialog = dialogBuilder.create();
            dialog.setCanceledOnTouchOutside(false);
            // Returning true for a Back event with repeat count 0 consumes it, so that Back press
            // does not reach the dialog's default handling.
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                return (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0);
            });
            dialog.show();
        } else if (message.code == 831) {
            startActivity(new Intent("com.sellero.recovery.LOGIN"));
            finish();
            overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
        }
    }

    /**
     * Each call creates a new client on the application context. The listener saves each fix with
     * error code 0 through LocalStorage.saveLocation and logs the code and info of any other.
     */
    public final void startLocation() {
        locationClient = new AMapLocationClient(AppContextHolder.getContext());
        locationClient.setLocationListener(aMapLocation -> {
            if (aMapLocation.getErrorCode() == 0) {
                double latitude = aMapLocation.getLatitude();
                double longitude = aMapLocation.getLongitude();
                // Longitude is passed first, then latitude, each as the String.valueOf of the
                // double, for example 121.47 becomes "121.47".
                LocalStorage.saveLocation(String.valueOf(longitude), String.valueOf(latitude));

            } else {
                DebugLog.log("location Error, ErrCode:"
                        + aMapLocation.getErrorCode() + ", errorInfo:"
                        + aMapLocation.getErrorInfo());
            }
        });

        if (null != locationClient) {
            AMapLocationClientOption option = new AMapLocationClientOption();
            option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // 5 * 60 * 1000 = 300000 ms, one fix every five minutes, with no address lookup and
            // mock locations disabled.
            option.setInterval(5 * 60 * 1000);
            option.setNeedAddress(false);
            option.setMockEnable(false);
            locationClient.setLocationOption(option);
            locationClient.startLocation();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
    }

    /**
     * Time in ms of the last Back press that showed the exit hint. It starts at 0, so the first
     * press always shows the hint.
     */
    public long lastBackPressTime = 0;

    /**
     * Dismisses the dialog before finishing, then opens login with uncover_from_bottom entering
     * and vertical_stay exiting.
     */
    private void goToLogin(DialogInterface dialog, int which) {
        dialog.dismiss();
        startActivity(new Intent("com.sellero.recovery.LOGIN"));
        finish();
        overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            // A first press at t=10000 ms shows the toast and records 10000. A second press at
            // 11500 is only 1500 ms later, so the activity finishes. A press at 12500 would show
            // the toast again and reset the time.
            if (System.currentTimeMillis() - lastBackPressTime > 2000) {
                ToastUtils.show(this, R.string.double_click_to_exit);
                lastBackPressTime = System.currentTimeMillis();
                return true;
            } else {
                finish();
            }

            // Back key-down is consumed on both branches, so the default Back handling never runs;
            // other keys go to super.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
