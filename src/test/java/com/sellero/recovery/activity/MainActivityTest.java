/*
 * Tests the main screen: tab switching and saving the location fix, the path taken when
 * permissions are refused, the timeout and sign-out events, how refused requests post code 829, a
 * cold start whose session the server has forgotten, and pressing back twice to exit. start signs
 * in, grants the screen's permissions when asked, and builds the activity through full setup.
 * Events are posted on the default EventBus, and the screen's reaction is read from UserSession,
 * shown dialogs and started intents.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.KeyEvent;

import androidx.appcompat.app.AlertDialog;


import com.google.gson.Gson;
import com.sellero.recovery.R;
import com.sellero.recovery.SplashActivity;
import com.sellero.recovery.beans.LoginRootBean;
import com.sellero.recovery.beans.WalletRootBean;
import com.sellero.recovery.service.UpdateUserInfoService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicInteger;

import app.api.ApiClient;
import app.api.ApiRequests;
import app.core.common.data.event.EventMessage;
import pub.devrel.easypermissions.AppSettingsDialogHolderActivity;
import app.model.LocationPoint;
import app.util.LocalStorage;
import app.util.UserSession;
import rx.Observer;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import server.StubServer;
import testutil.EventCatcher;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private MainActivity start(boolean granted) {
        stub.signIn("13800000001", "123456");
        if (granted) {
            Application app = RuntimeEnvironment.getApplication();
            // The permissions come from a fresh MainActivity's own permissions field, so the grant
            // always matches the list the screen asks for.
            shadowOf(app).grantPermissions(new MainActivity().permissions);
        }
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class, new Intent("com.sellero.recovery.MAIN"));
        return controller.setup().get();
    }

    @Test
    public void tabsShowTheirPagesAndTheFixIsSaved() {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(30.2741);
        fix.setLongitude(120.1551);
        LocationManager manager = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        // The last known GPS fix is set before the screen starts, so it is available when startup
        // reads the location and saves it.
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity activity = start(true);

        StubServerRule.waitUntil(() -> LocalStorage.getSavedLocation() != null);
        LocationPoint saved = LocalStorage.getSavedLocation();
        // The saved point stores longitude and latitude as strings.
        assertEquals("120.1551", saved.getLongitude());
        assertEquals("30.2741", saved.getLatitude());

        // Buttons are listed home, index, my, order, and button i shows page pageOfButton[i]; for
        // example, tabHome shows page 1 and tabMy shows page 3.
        int[] pageOfButton = {1, 0, 3, 2};
        android.widget.RadioButton[] buttons = {activity.binding.tabHome, activity.binding.tabIndex,
                activity.binding.tabMy, activity.binding.tabOrder};
        for (int i = 0; i < buttons.length; i++) {
            buttons[i].performClick();
            assertEquals(pageOfButton[i], activity.binding.viewPager.getCurrentItem());
        }
        for (int page = 0; page < 4; page++) {
            // selectTab(page) must move the pager and check only the button mapped to that page;
            // for page 0 that is tabIndex alone.
            activity.selectTab(page);
            assertEquals(page, activity.binding.viewPager.getCurrentItem());
            for (int i = 0; i < buttons.length; i++) {
                assertEquals(pageOfButton[i] == page, buttons[i].isChecked());
            }
        }
    }

    @Test
    public void withoutAFixNothingIsSaved() {
        start(true);
        // Idling runs the queued startup work; with no last known fix, nothing gets saved.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(LocalStorage.getSavedLocation());
    }

    @Test
    public void refusedPermissionsLeadToTheAppSettings() {
        MainActivity activity = start(false);
        int[] refused = new int[activity.permissions.length];
        java.util.Arrays.fill(refused, PackageManager.PERMISSION_DENIED);
        // Every permission is reported denied, which leads to the app-settings holder activity,
        // and no location client is created.
        activity.onRequestPermissionsResult(10001, activity.permissions, refused);

        assertEquals(AppSettingsDialogHolderActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertNull(activity.locationClient);
    }

    @Test
    public void sessionTimeoutClearsTheSessionAndItsDialogOpensLogin() {
        MainActivity activity = start(true);
        EventMessage<Object> timeout = new EventMessage<>();
        timeout.code = 829;
        EventBus.getDefault().post(timeout);

        // The session is already cleared when post returns, and the timeout dialog is showing.
        assertFalse(UserSession.isLoggedIn());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The positive button starts LOGIN and finishes the screen.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.sellero.recovery.LOGIN", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aRefusedTokenPostsOne829AndNoTokenNone() {
        // The saved user carries a token the stub server does not know, so its wallet requests are
        // refused.
        LocalStorage.saveLoginUser(new Gson().fromJson(
                "{\"data\":{\"token\":\"unknown\",\"phone\":\"13800000001\",\"memberId\":\"10001\"}}",
                LoginRootBean.class).getData());
        // refreshUser reloads the session from the saved user.
        UserSession.refreshUser();
        EventCatcher catcher = EventCatcher.start();
        refuseWalletRequests(3);
        // Three refused requests post a single 829, not one per request.
        assertEquals(Arrays.asList(829), catcher.codes);

        // After logout there is no token, so a refused request posts nothing and the list still
        // holds only the first 829.
        UserSession.logout();
        refuseWalletRequests(1);
        catcher.stop();
        assertEquals(Arrays.asList(829), catcher.codes);
    }

    @Test
    public void aSessionRefusedByTheStartServiceSignsOutOnTheMainScreen() throws Exception {
        // A cold start is a new process: no screen left by an earlier test listens on its EventBus.
        Field defaultBus = EventBus.class.getDeclaredField("defaultInstance");
        defaultBus.setAccessible(true);
        // Nulling the private defaultInstance makes the next getDefault call build a fresh bus.
        defaultBus.set(null, null);
        stub.signIn("13800000002", "654321");
        // The stand-in restarts and forgets the session.
        stub.server.stop();
        // A new server instance, and the client is pointed at its base URL through
        // ApiClient.BASE_URL_PROPERTY.
        stub.server = StubServer.start();
        System.setProperty(ApiClient.BASE_URL_PROPERTY, stub.server.baseUrl());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Android creates the started service first: its request is refused before the main screen is built.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        try {
            // The service is built from the intent the splash screen started; with immediate
            // schedulers, its refused request completes inside create.
            Robolectric.buildService(UpdateUserInfoService.class, shadowOf(splash).getNextStartedService()).create();
        } finally {
            RxJavaHooks.reset();
        }
        // The session is still signed in after that refusal; the sign-out happens only once the
        // main screen is open.
        assertTrue(UserSession.isLoggedIn());

        StubServerRule.open(shadowOf(splash).getNextStartedActivity());
        StubServerRule.waitUntil(() -> !UserSession.isLoggedIn());
        // Exactly one AlertDialog was shown, so the refusal led to one timeout dialog and not two.
        long timeoutDialogs = ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof AlertDialog).count();
        assertEquals(1, timeoutDialogs);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    /**
     * Sends count wallet requests and waits until all of them fail; each onError adds to a counter
     * that the wait condition reads.
     */
    private static void refuseWalletRequests(int count) {
        AtomicInteger refused = new AtomicInteger();
        for (int i = 0; i < count; i++) {
            ApiRequests.getWallet(new Observer<WalletRootBean>() {
                @Override public void onCompleted() { }
                @Override public void onError(Throwable e) { refused.incrementAndGet(); }
                @Override public void onNext(WalletRootBean bean) { }
            });
        }
        StubServerRule.waitUntil(() -> refused.get() == count);
    }

    @Test
    public void signOutEventOpensLogin() {
        MainActivity activity = start(true);
        EventMessage<Object> signOut = new EventMessage<>();
        signOut.code = 831;
        EventBus.getDefault().post(signOut);

        // Posting 831 starts LOGIN and finishes the screen.
        assertEquals("com.sellero.recovery.LOGIN", shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void secondBackPressWithinTwoSecondsExits() {
        MainActivity activity = start(true);
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        // The first press shows the exit hint and keeps the screen open.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(activity.getString(R.string.double_click_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // The app reads the wall clock: a hint shown 2.5 s ago no longer counts.
        activity.lastBackPressTime -= 2500;
        // Clearing the toasts makes the next assertion see a newly shown hint and not the first
        // one.
        ShadowToast.reset();
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals(activity.getString(R.string.double_click_to_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        // This press comes right after the second hint, well inside two seconds, so the screen
        // finishes.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(activity.isFinishing());
    }
}
