/*
 * A JUnit rule: before starts a StubServer, points the system properties that ApiClient and
 * QiniuUploader read at it, and drops any cached user; after undoes all three. signIn, open and
 * install set up app state the way the app itself would. waitUntil is the polling loop that the
 * other helpers and tests build on.
 */
package testutil;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Looper;

import com.sellero.recovery.beans.LoginRootBean;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import app.api.ApiClient;
import app.api.ApiRequests;
import app.util.LocalStorage;
import app.util.UserSession;
import base.helper.upload.QiniuUploader;
import rx.Subscriber;
import server.StubServer;

/**
 * Starts the server stand-in for one test and points the app's requests at it.
 */
public class StubServerRule extends ExternalResource {
    /**
     * Public so tests can read served requests and accounts; null until before runs.
     */
    public StubServer server;

    @Override
    protected void before() {
        server = StubServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, server.baseUrl());
        System.setProperty(QiniuUploader.UPLOAD_URL_PROPERTY, server.baseUrl());
        // The cached user is dropped at both ends so a session from another test cannot leak in.
        UserSession.evictCachedUser();
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty(ApiClient.BASE_URL_PROPERTY);
        System.clearProperty(QiniuUploader.UPLOAD_URL_PROPERTY);
        UserSession.evictCachedUser();
    }

    /** Signs in at the stand-in through the app's own request and keeps the session as the app does. */
    public LoginRootBean.LoginBean signIn(String phone, String password) {
        AtomicReference<LoginRootBean> answer = new AtomicReference<>();
        HashMap<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("password", password);
        ApiRequests.login(new Subscriber<LoginRootBean>() {
            @Override public void onNext(LoginRootBean bean) { answer.set(bean); }
            @Override public void onCompleted() { }
            // A failed login fails the test at once instead of waiting out the timeout.
            @Override public void onError(Throwable e) { fail(e.toString()); }
        }, params);
        // The answer is delivered through the main looper, so it is stored only once waitUntil
        // idles it.
        waitUntil(() -> answer.get() != null);
        LocalStorage.saveLoginUser(answer.get().getData());
        // Saved first, then reloaded, so later code sees the user as signed in.
        UserSession.refreshUser();
        return answer.get().getData();
    }

    /** Starts the activity that the manifest gives this intent's action, as Android would, and sets it up. */
    public static <T extends Activity> T open(Intent intent) {
        // If no activity matches, info is null and the next line throws NullPointerException.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        try {
            @SuppressWarnings("unchecked")
            Class<T> type = (Class<T>) Class.forName(info.activityInfo.name);
            return Robolectric.buildActivity(type, intent).setup().get();
        } catch (ClassNotFoundException e) {
            // A class the manifest names but the build lacks fails the test.
            throw new AssertionError(e);
        }
    }

    /** Registers an app with the package manager, as if it were installed (its metaData empty). */
    public static PackageInfo install(String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // An empty Bundle instead of null, so code reading metaData gets an object with no
        // entries.
        info.applicationInfo.metaData = new Bundle();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        return info;
    }

    /** Runs the main looper until the condition holds, for up to five seconds. */
    public static void waitUntil(BooleanSupplier condition) {
        // Wall-clock deadline; the looper is idled before every check, so results posted to it are
        // visible to the condition.
        long end = System.currentTimeMillis() + 5000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                // A check is always made before the deadline test, so a condition that turns true
                // just at the deadline still passes.
                fail("timed out waiting");
            }
            try {
                // The pause gives background threads, such as network calls to the stub, time to
                // post their results.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }
}
