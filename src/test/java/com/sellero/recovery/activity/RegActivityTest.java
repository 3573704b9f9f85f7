/*
 * Tests the registration screen against StubServerRule's server: sending an SMS code, the order in
 * which the form is checked before any request, registering, and the resend countdown. sendCode
 * enters the phone, taps send and waits until the server holds a code for that phone and the
 * button is disabled. fill writes all three fields, ticks the agreement box and flushes the
 * bindings so that a submit click sees the new values.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sellero.recovery.databinding.RegBindingImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class RegActivityTest {
    private static final String PHONE = "13900000009";

    @Rule
    public StubServerRule stub = new StubServerRule();

    private RegActivity open() {
        return Robolectric.buildActivity(RegActivity.class, new Intent("com.sellero.recovery.REG")).setup().get();
    }

    private static void fill(RegActivity reg, String phone, String code, String password) {
        // The edit fields are reached through the RegBindingImpl cast rather than the declared
        // binding type.
        RegBindingImpl binding = (RegBindingImpl) reg.binding;
        binding.firstEditText.setText(phone);
        binding.secondEditText.setText(code);
        binding.thirdEditText.setText(password);
        binding.agreeCheckBox.setChecked(true);
        // Flushes pending data-binding work so the typed text and the checked box are applied
        // before submit reads them.
        binding.executePendingBindings();
    }

    private void sendCode(RegActivity reg) {
        ((RegBindingImpl) reg.binding).firstEditText.setText(PHONE);
        reg.binding.executePendingBindings();
        reg.binding.sendCodeButton.performClick();
        // Both conditions together prove the request reached the server and the countdown began.
        StubServerRule.waitUntil(() -> stub.server.smsCode(PHONE) != null && !reg.binding.sendCodeButton.isEnabled());
    }

    @Test
    public void goodFormRegistersAndTheNewAccountLogsIn() {
        RegActivity reg = open();
        sendCode(reg);
        // Right after sending, the countdown label shows the full 60 seconds.
        assertEquals("60秒后重发", reg.binding.sendCodeButton.getText().toString());

        // Uses the code the server issued for this phone, so the code check passes.
        fill(reg, PHONE, stub.server.smsCode(PHONE), "abc123");
        reg.binding.submitButton.performClick();
        // The dialog appears only after a successful registration, and by then the account exists
        // on the server.
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        assertNotNull(stub.server.account(PHONE));

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's positive button starts the login screen by its action.
        assertEquals("com.sellero.recovery.LOGIN", shadowOf(reg).getNextStartedActivity().getAction());
        // Signing in with the new password proves the account that was created is usable.
        assertEquals(PHONE, stub.signIn(PHONE, "abc123").getPhone());
    }

    @Test
    public void submitChecksPhoneThenCodeThenPasswordLength() {
        RegActivity reg = open();
        // Each form passes one more check than the one before it: empty phone; phone with empty
        // code (password filled); empty password; then the 5-character "12345", which fails the
        // 6-character minimum.
        String[][] forms = {{"", "", ""}, {PHONE, "", "abc123"}, {PHONE, "123456", ""}, {PHONE, "123456", "12345"}};
        String[] toasts = {"请输入手机号", "请输入正确的验证码", "请输入密码", "密码不能少于6位"};
        for (int i = 0; i < forms.length; i++) {
            fill(reg, forms[i][0], forms[i][1], forms[i][2]);
            reg.binding.submitButton.performClick();
            assertEquals(toasts[i], ShadowToast.getTextOfLatestToast());
        }
        // No form got past the checks, so not a single request was made.
        assertTrue(stub.server.served().isEmpty());
    }

    @Test
    public void theCountdownEndsWithTheButtonEnabledAgain() {
        RegActivity reg = open();
        sendCode(reg);
        // Idles 61 seconds, just past the 60-second countdown, so its final tick has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertTrue(reg.binding.sendCodeButton.isEnabled());
        assertEquals("获取验证码", reg.binding.sendCodeButton.getText().toString());
    }
}
