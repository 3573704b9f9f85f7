/*
 * Tests the login screen with a right password, empty fields, missing consent and a wrong
 * password. open builds the activity through full setup, and fill sets the phone, the password and
 * the consent checkbox and then flushes bindings. The tests read the result from toasts, the
 * started activity, UserSession and the stub server's served log and accounts.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.sellero.recovery.databinding.LoginBindingImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.util.UserSession;
import cn.jpush.android.api.JPushInterface;
import rx.plugins.RxJavaHooks;
import rx.schedulers.Schedulers;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private LoginActivity open() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent("com.sellero.recovery.LOGIN")).setup().get();
    }

    private static void fill(LoginActivity login, String phone, String password, boolean consent) {
        LoginBindingImpl binding = (LoginBindingImpl) login.binding;
        binding.phoneEdit.setText(phone);
        binding.passwordEdit.setText(password);
        binding.checkBox.setChecked(consent);
        binding.executePendingBindings();
    }

    @Test
    public void rightPasswordSavesTheSessionAndStartsMain() {
        // Requests run on the thread that sends them, so the push request reads the session at once.
        RxJavaHooks.setOnIOScheduler(scheduler -> Schedulers.immediate());
        RxJavaHooks.setOnNewThreadScheduler(scheduler -> Schedulers.immediate());
        try {
            LoginActivity login = open();
            fill(login, "13800000001", "123456", true);
            // With both fields filled and consent checked, the button is enabled.
            assertTrue(login.binding.submitButton.isEnabled());
            login.binding.submitButton.performClick();

            // The screen finishes after starting MAIN, and the session then holds the user and a
            // non-empty token.
            StubServerRule.waitUntil(login::isFinishing);
            assertEquals("com.sellero.recovery.MAIN", shadowOf(login).getNextStartedActivity().getAction());
            assertTrue(UserSession.isLoggedIn());
            assertEquals("13800000001", UserSession.getCachedUser().getPhone());
            assertFalse(UserSession.getToken().isEmpty());
            // The push id goes out with the new session's token, so the server keeps it for the account.
            assertTrue(stub.server.served().contains("/push/write 10001"));
            // The account on the server stores the device's JPush registration id as its pushId.
            assertEquals(JPushInterface.getRegistrationID(login), stub.server.account("13800000001").get("pushId").getAsString());
        } finally {
            // Reset in finally, so the immediate schedulers never carry into other tests, even
            // when an assertion fails.
            RxJavaHooks.reset();
        }
    }

    @Test
    public void emptyPhoneOrPasswordShowsItsToastAndSendsNothing() {
        LoginActivity login = open();
        fill(login, "", "123456", true);
        // An empty phone disables the button, but performClick still runs its listener, which
        // shows the phone toast.
        assertFalse(login.binding.submitButton.isEnabled());
        login.binding.submitButton.performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());

        fill(login, "13800000001", "", true);
        login.binding.submitButton.performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        // Neither click reached the server.
        assertTrue(stub.server.served().isEmpty());
    }

    @Test
    public void withoutConsentNothingIsSent() throws InterruptedException {
        LoginActivity login = open();
        fill(login, "13800000001", "123456", false);
        login.binding.submitButton.performClick();

        assertEquals("请先同意隐私协议，否则无法使用本应用", ShadowToast.getTextOfLatestToast());
        // With no response to wait for, a fixed 200 ms pause gives any stray background request
        // time to reach the log before the log is checked empty.
        Thread.sleep(200);
        assertTrue(stub.server.served().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndStays() {
        LoginActivity login = open();
        fill(login, "13800000001", "000000", true);
        login.binding.submitButton.performClick();

        // The toast carries the server's refusal text, and the session stays signed out.
        StubServerRule.waitUntil(() -> "手机号或密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        assertNull(shadowOf(login).getNextStartedActivity());
        assertFalse(UserSession.isLoggedIn());
    }
}
