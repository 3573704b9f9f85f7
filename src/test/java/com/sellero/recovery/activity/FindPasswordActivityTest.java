/*
 * Tests the password-reset screen for account 13800000002: sending a code, submitting a new
 * password, the dialog that leads to login, and the local check on password length. fill writes
 * the phone, code and password into the three fields and flushes bindings, so the next click reads
 * the current text.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import com.sellero.recovery.databinding.FindPasswordBindingImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class FindPasswordActivityTest {
    private static final String PHONE = "13800000002";

    @Rule
    public StubServerRule stub = new StubServerRule();

    private FindPasswordActivity open() {
        return Robolectric.buildActivity(FindPasswordActivity.class, new Intent("com.sellero.recovery.FIND_PASSWORD")).setup().get();
    }

    private static void fill(FindPasswordActivity find, String code, String password) {
        FindPasswordBindingImpl binding = (FindPasswordBindingImpl) find.binding;
        binding.firstEditText.setText(PHONE);
        binding.secondEditText.setText(code);
        binding.thirdEditText.setText(password);
        binding.executePendingBindings();
    }

    @Test
    public void goodFormResetsThePasswordAndTheNewOneLogsIn() {
        FindPasswordActivity find = open();
        // Only the phone is needed to send a code, so the code and password are left empty.
        fill(find, "", "");
        find.binding.nextButton.performClick();
        StubServerRule.waitUntil(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        // After the send, nextButton shows the 60-second wait text and is disabled.
        assertEquals("60秒后重新获取", find.binding.nextButton.getText().toString());
        assertFalse(find.binding.nextButton.isEnabled());

        // The code is the one the stub server issued for PHONE.
        fill(find, stub.server.smsCode(PHONE), "newpass1");
        find.binding.submitButton.performClick();
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        // By the time the dialog shows, the server already stores the new password.
        assertEquals("newpass1", stub.server.account(PHONE).get("password").getAsString());

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("com.sellero.recovery.LOGIN", shadowOf(find).getNextStartedActivity().getAction());
        // Signing in with the new password succeeds and returns member id 10002.
        assertEquals("10002", stub.signIn(PHONE, "newpass1").getMemberId());
    }

    @Test
    public void aNewPasswordShorterThanSixIsRefusedBeforeAnyRequest() {
        FindPasswordActivity find = open();
        // "12345" is five characters, one under the minimum of six, so only the toast follows and
        // the served log stays empty.
        fill(find, "123456", "12345");
        find.binding.submitButton.performClick();
        assertEquals("新密码不能少于6位", ShadowToast.getTextOfLatestToast());
        assertTrue(stub.server.served().isEmpty());
    }
}
