/*
 * Drives the change-phone screen against a stub server with account 13800000001 signed in, and
 * checks the send-code countdown, the code check, the sign-out dialog and the events posted on the
 * default EventBus. openChangePhone signs in, registers the test as a subscriber and opens the
 * screen with the old phone as the "phone" extra. unregister takes the test off the bus, so a
 * later test's list never receives events meant for this one. Each test reads views through the
 * generated binding and advances the main looper to move the countdown along.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.ChangePhoneBindingImpl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.core.common.data.event.EventMessage;
import app.presenter.ChangePhonePresenter;
import app.util.UserSession;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ChangePhoneTest {
    /**
     * The number the account moves to; its SMS code is read from the stub server, and the server
     * is later asked for an account under it.
     */
    private static final String NEW_PHONE = "13900000009";

    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Holds the code of every EventMessage received while registered, in arrival order; the
     * success test expects exactly [831], so any extra event posted during it fails the test.
     */
    private final List<Integer> events = new ArrayList<>();
    private ChangePhoneActivity activity;
    private ChangePhoneBindingImpl binding;

    @Subscribe
    public void onEvent(EventMessage<?> event) {
        events.add(event.code);
    }

    @Before
    public void openChangePhone() {
        stub.signIn("13800000001", "123456");
        // Registration happens before the screen opens, so events posted while it loads are
        // recorded too.
        EventBus.getDefault().register(this);
        Intent intent = new Intent("com.sellero.recovery.CHANGE_PHONE");
        intent.putExtra("phone", "13800000001");
        activity = StubServerRule.open(intent);
        // The cast to the generated implementation class gives access to its view fields.
        binding = (ChangePhoneBindingImpl) activity.binding;
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void aRightCodeChangesThePhoneAndTheDialogSignsOutAndCloses() {
        // The tip line shows the old phone passed in the intent extra.
        assertEquals("13800000001", binding.tipText.getText().toString());
        binding.phoneEdit.setText(NEW_PHONE);
        activity.findViewById(R.id.send_code_button).performClick();
        // The first countdown label reads 59 seconds; once it shows, the button must be disabled
        // and the toast must confirm the send.
        StubServerRule.waitUntil(() -> "59秒后重试".contentEquals(binding.sendCodeButton.getText()));
        assertFalse(binding.sendCodeButton.isEnabled());
        assertEquals("验证码已发送", ShadowToast.getTextOfLatestToast());
        // Idling 60 seconds runs every remaining tick, after which the button is enabled again
        // with its send label.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(binding.sendCodeButton.isEnabled());
        assertEquals("获取验证码", binding.sendCodeButton.getText().toString());

        // The code the stub server issued for NEW_PHONE, so the server accepts the change.
        binding.codeEdit.setText(stub.server.smsCode(NEW_PHONE));
        activity.findViewById(R.id.next_button).performClick();
        // The AlertDialog appears only after the request finishes, and from then on the server
        // holds the account under the new number and not the old one.
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        assertNotNull(stub.server.account(NEW_PHONE));
        assertNull(stub.server.account("13800000001"));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the click; after it the session is signed out, the screen is
        // finishing and the single 831 event has arrived.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(UserSession.isLoggedIn());
        assertTrue(activity.isFinishing());
        assertEquals(List.of(831), events);
    }

    @Test
    public void aCountdownWhosePageIsGoneStopsAndTheNextStartsFrom60() throws Exception {
        binding.phoneEdit.setText(NEW_PHONE);
        activity.findViewById(R.id.send_code_button).performClick();
        StubServerRule.waitUntil(() -> "59秒后重试".contentEquals(binding.sendCodeButton.getText()));
        // the page's presenter is collected while its ticks are queued
        Field handlerField = ChangePhonePresenter.class.getDeclaredField("countdownHandler");
        handlerField.setAccessible(true);
        Object handler = handlerField.get(activity.presenter);
        Field ref = handler.getClass().getDeclaredField("presenterRef");
        ref.setAccessible(true);
        ((WeakReference<?>) ref.get(handler)).clear();
        // Three seconds of queued ticks then run with no presenter to reach; any exception they
        // throw fails the test.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent intent = new Intent("com.sellero.recovery.CHANGE_PHONE").putExtra("phone", "13800000001");
        // A second screen must again show 59 first and be enabled after 60 seconds, showing that
        // the orphaned countdown left nothing behind to shorten or block the new one.
        ChangePhoneBindingImpl next = (ChangePhoneBindingImpl) StubServerRule.<ChangePhoneActivity>open(intent).binding;
        next.phoneEdit.setText(NEW_PHONE);
        next.sendCodeButton.performClick();
        StubServerRule.waitUntil(() -> "59秒后重试".contentEquals(next.sendCodeButton.getText()));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(next.sendCodeButton.isEnabled());
    }

    @Test
    public void anEmptyPhoneOrCodeShowsItsToastAndSendsNothing() {
        // With the phone field empty, send-code shows the phone-format toast, and next shows the
        // new-phone toast.
        activity.findViewById(R.id.send_code_button).performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        activity.findViewById(R.id.next_button).performClick();
        assertEquals("请输入新手机号", ShadowToast.getTextOfLatestToast());

        binding.phoneEdit.setText(NEW_PHONE);
        activity.findViewById(R.id.next_button).performClick();
        // With a phone but no code, next shows the code toast instead.
        assertEquals("请输入验证码", ShadowToast.getTextOfLatestToast());
        // The only logged request is the sign-in made by openChangePhone, so none of the three
        // clicks reached the server.
        assertEquals(List.of("/login/index -"), stub.server.served());
    }

    @Test
    public void aWrongCodeShowsTheServersMessageAndKeepsThePhone() {
        binding.phoneEdit.setText(NEW_PHONE);
        binding.codeEdit.setText("000000");
        activity.findViewById(R.id.next_button).performClick();

        // The toast carries the server's refusal text; the old account still exists and the screen
        // stays open.
        StubServerRule.waitUntil(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertNotNull(stub.server.account("13800000001"));
        assertFalse(activity.isFinishing());
    }
}
