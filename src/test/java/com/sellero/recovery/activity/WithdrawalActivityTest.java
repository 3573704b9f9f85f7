/*
 * Drives the withdrawal screen against the stub server. It checks the balance shown on open, the
 * submit path through the confirmation dialog, client-side amount checks, a refused withdrawal,
 * and a refused balance query with retry. Every test signs in first and builds the activity.
 * submit() types an amount, confirms the dialog and drains the main looper. Results are then read
 * from the binding, the latest toast, the EventBus codes caught by EventCatcher, and the server's
 * stored account and request log.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.WithdrawalBindingImpl;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import testutil.EventCatcher;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private ActivityController<WithdrawalActivity> controller;
    private EventCatcher events;

    /**
     * Destroys the activity after each test; events is stopped only when a test started it, since
     * some tests never create one.
     */
    @After
    public void close() {
        controller.destroy();
        if (events != null) {
            events.stop();
        }
    }

    private WithdrawalBindingImpl openWithdrawal() {
        stub.signIn("13800000001", "123456");
        controller = Robolectric.buildActivity(WithdrawalActivity.class, new Intent("com.sellero.recovery.WITHDRAWAL")).setup();
        WithdrawalBindingImpl binding = (WithdrawalBindingImpl) controller.get().binding;
        // setup() returns before the balance query answers; waiting until the state view leaves
        // state 3 ensures mboundView3 and the state view hold the query's result before a test
        // reads them.
        StubServerRule.waitUntil(() -> binding.stateView.getViewState() != 3);
        return binding;
    }

    /** Types the amount, taps submit and answers the confirmation; returns the dialog's message. */
    private String submit(WithdrawalBindingImpl binding, String amount) {
        binding.accountInput.setText(amount);
        binding.submitButton.performClick();
        // Each call goes through a confirmation dialog before any toast is checked. The dialog's
        // message is read before the positive button dismisses it.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the confirm click, so a validation toast
        // is already showing when the caller checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return message;
    }

    private boolean withdrawalSent() {
        // served() logs each request as its path followed by a space and a value. This matches
        // only a confirm-withdrawals call carrying that value.
        return stub.server.served().contains("/wallet/confirm-withdrawals 10001");
    }

    @Test
    public void aGoodAmountIsWithdrawnAndTheLowerAmountShows() {
        WithdrawalBindingImpl binding = openWithdrawal();
        assertEquals("1280.50", binding.mboundView3.getText().toString());
        // Withdraw-all copies the full balance into the input; executePendingBindings pushes the
        // pending binding change so the input text can be read straight away.
        binding.withdrawAllButton.performClick();
        binding.executePendingBindings();
        assertEquals("1280.50", binding.accountInput.getText().toString());

        events = EventCatcher.start();
        String remarks = submit(binding, "100");
        // The confirmation message equals the remarks string the server stores under "withdrawal".
        assertEquals(stub.server.store().getAsJsonObject("withdrawal").get("remarks").getAsString(), remarks);
        // Withdrawing 100 from 1280.50 must leave 1180.50. The same figure is checked on screen
        // here and in the server's account below.
        StubServerRule.waitUntil(() -> "1180.50".equals(binding.mboundView3.getText().toString()));
        assertEquals("提现申请已提交，请等待到账", ShadowToast.getTextOfLatestToast());
        // Exactly one event, with code 904, is posted on success; the input is then cleared.
        assertEquals(Collections.singletonList(904), events.codes);
        assertEquals("", binding.accountInput.getText().toString());
        assertEquals("1180.50", stub.server.account("13800000001").get("balance").getAsString());
    }

    // ---- rules the withdrawal rests on

    @Test
    public void anEmptyAmountOneAboveTheLimitAndNoNumberAreNotSent() {
        WithdrawalBindingImpl binding = openWithdrawal();
        submit(binding, "");
        assertEquals(controller.get().getString(R.string.empty_withdraw_amount), ShadowToast.getTextOfLatestToast());
        // 1280.51 is one cent above the 1280.50 balance, so it is rejected as over the limit.
        submit(binding, "1280.51");
        assertEquals(controller.get().getString(R.string.exceed_limit), ShadowToast.getTextOfLatestToast());
        // A lone "." parses to no amount and gets the same toast as an empty input.
        submit(binding, ".");
        assertEquals(controller.get().getString(R.string.empty_withdraw_amount), ShadowToast.getTextOfLatestToast());
        // None of the three amounts reached the confirm endpoint.
        assertFalse(withdrawalSent());
    }

    @Test
    public void aRefusedWithdrawalShowsItsMessageAndKeepsTheAmount() {
        WithdrawalBindingImpl binding = openWithdrawal();
        events = EventCatcher.start();
        // refuseOnce makes only the next confirm call fail, with this message as the server's
        // answer.
        stub.server.refuseOnce("/wallet/confirm-withdrawals", "今日提现次数已用完");
        submit(binding, "100");
        StubServerRule.waitUntil(() -> "今日提现次数已用完".equals(ShadowToast.getTextOfLatestToast()));
        // On refusal, no event is posted, the typed amount stays, and the stored balance is
        // untouched.
        assertTrue(events.codes.isEmpty());
        assertEquals("100", binding.accountInput.getText().toString());
        assertEquals("1280.50", stub.server.account("13800000001").get("balance").getAsString());
    }

    @Test
    public void aRefusedQueryShowsTheErrorAndRetryReloads() {
        stub.signIn("13800000001", "123456");
        // The refused call is the query sent when the screen opens, so the screen goes to state 1
        // and shows the server's message.
        stub.server.refuseOnce("/wallet/apply-withdrawals", "暂不可提现");
        controller = Robolectric.buildActivity(WithdrawalActivity.class, new Intent("com.sellero.recovery.WITHDRAWAL")).setup();
        WithdrawalBindingImpl binding = (WithdrawalBindingImpl) controller.get().binding;
        StubServerRule.waitUntil(() -> binding.stateView.getViewState() == 1);
        assertEquals("暂不可提现", ((TextView) binding.stateView.getView(1).findViewById(R.id.empty_text)).getText().toString());

        // Retry sends the query again. Since the refusal was one-shot, this call succeeds, and the
        // state reaches 0 with the balance bound.
        binding.stateView.getView(1).findViewById(R.id.empty_retry_button).performClick();
        StubServerRule.waitUntil(() -> binding.stateView.getViewState() == 0);
        assertEquals("1280.50", binding.mboundView3.getText().toString());
    }
}
