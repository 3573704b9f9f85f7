/*
 * Drives the recharge screen with Robolectric against the server run by StubServerRule, signing in
 * before each test and opening the screen by its intent action. Every payment goes through pay():
 * it types an amount, taps confirm, idles the main looper so the pay-choice dialog is shown, and
 * then taps an option. The outcome arrives later, so tests poll with waitUntil instead of
 * asserting right after the tap. AlipayTask.setResult decides what the Alipay step reports, and
 * close() resets it so one test's result never reaches the next. EventCatcher records the event
 * codes posted while a test body runs.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonArray;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.RechargeBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import alipay.AlipayTask;
import app.core.common.data.event.EventMessage;
import testutil.EventCatcher;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class RechargeActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Kept so close() can destroy the activity after each test.
     */
    private ActivityController<RechargeActivity> controller;
    private RechargeBinding binding;
    private EventCatcher events;

    @Before
    public void openRecharge() {
        stub.signIn("13800000001", "123456");
        controller = Robolectric.buildActivity(RechargeActivity.class, new Intent("com.sellero.recovery.RECHARGE")).setup();
        binding = controller.get().binding;
        // Started after setup(), so events posted while the activity opens are not counted and
        // codes holds only what the test body causes.
        events = EventCatcher.start();
    }

    @After
    public void close() {
        // Stopped before the activity is destroyed, so nothing posted during teardown is recorded.
        events.stop();
        controller.destroy();
        // Back to null, so a later test that sets no result gets the default outcome; the first
        // test shows that default ends in the cancel toast.
        AlipayTask.setResult(null);
    }


    /** Types the amount, taps confirm and picks a pay choice in the dialog once it is bound. */
    private void pay(String amount, int choice) {
        binding.amountEdit.setText(amount);
        binding.submitButton.performClick();
        // Runs the tasks queued by the confirm tap, so the pay dialog is shown and bound before
        // its choice view is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowDialog.getLatestDialog().findViewById(choice).performClick();
    }

    private String toast() {
        CharSequence text = ShadowToast.getTextOfLatestToast();
        // Null when no toast has been shown yet, so the literal.equals(toast()) checks stay false
        // instead of throwing.
        return text == null ? null : text.toString();
    }

    private List<String> paths() {
        // Each served entry starts with the path, followed by more after a space (for example
        // "/account/confirm-service 10001"), so splitting on the space keeps only the path.
        return stub.server.served().stream().map(s -> s.split(" ")[0]).collect(Collectors.toList());
    }

    @Test
    public void alipayRechargeCreatesTheOrderPaysAndClosesWhenPaid() {
        // Marks the Alipay package as installed; without it the screen stops at the install
        // prompt, as the empty-amount test shows.
        StubServerRule.install("com.eg.android.AlipayGphone");
        pay("50", R.id.pay_by_alipay);
        // No result is set yet, so this first attempt ends in the cancel toast even though the
        // order and payment requests were made.
        StubServerRule.waitUntil(() -> "取消了支付宝支付".equals(toast()));
        assertTrue(paths().containsAll(List.of("/order/recharge", "/payment/pay")));
        JsonArray recharges = stub.server.store().getAsJsonArray("recharges");
        // The typed "50" is stored with two decimals, as "50.00".
        assertEquals("50.00", recharges.get(0).getAsJsonObject().get("price").getAsString());
        assertFalse(controller.get().isFinishing());

        // A resultStatus of "9000" takes the success path: a toast, a posted event and a finishing
        // activity.
        AlipayTask.setResult(Map.of("resultStatus", "9000"));
        pay("50", R.id.pay_by_alipay);
        StubServerRule.waitUntil(() -> controller.get().isFinishing());
        assertEquals("支付宝支付成功", toast());
        // A single-element list means the cancelled first attempt posted nothing and the paid one
        // posted only 904.
        assertEquals(Collections.singletonList(904), events.codes);
    }

    // ---- rules the recharge rests on

    @Test
    public void anEmptyAmountOrAMissingAppSendsNothing() {
        // With an empty amount the check fails before any dialog, so only the toast changes.
        binding.submitButton.performClick();
        assertEquals(controller.get().getString(R.string.recharge_amount_can_not_be_empty), toast());
        pay("50", R.id.pay_by_alipay);
        assertEquals("请先安装支付宝", toast());
        pay("50", R.id.pay_by_wx);
        assertEquals("请先安装微信", toast());
        // No payment app is installed in this test, so both choices stop at the install prompt
        // before any order is created.
        assertFalse(paths().contains("/order/recharge"));
    }

    @Test
    public void anAlipayStatusOtherThanPaidOrCancelledIsAnError() {
        StubServerRule.install("com.eg.android.AlipayGphone");
        // "4000" is neither the paid nor the cancelled status, so it gets the error toast and the
        // screen stays open.
        AlipayTask.setResult(Map.of("resultStatus", "4000"));
        pay("50", R.id.pay_by_alipay);
        StubServerRule.waitUntil(() -> "支付宝支付出错".equals(toast()));
        assertFalse(controller.get().isFinishing());
    }

    @Test
    public void aRefusedRechargeOrderShowsItsMessageAndIsNotPaid() {
        StubServerRule.install("com.eg.android.AlipayGphone");
        // The next call to this path fails with the given message; that message becomes the toast,
        // and the payment request is never sent.
        stub.server.refuseOnce("/order/recharge", "充值功能维护中");
        pay("50", R.id.pay_by_alipay);
        StubServerRule.waitUntil(() -> "充值功能维护中".equals(toast()));
        assertFalse(paths().contains("/payment/pay"));
    }

    @Test
    public void weChatGetsThePayReqOfThePrepay() {
        // WeChat names its pay entry in its manifest; the SDK sends the request there.
        StubServerRule.install("com.tencent.mm").applicationInfo.metaData.putString(
                "com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", "com.tencent.mm.plugin.wallet_index.ui.OrderHandlerUI");
        pay("50", R.id.pay_by_wx);
        // peek does not consume the recorded start, so getNextStartedActivity below can still read
        // it.
        StubServerRule.waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        PayReq req = new PayReq();
        // Rebuilds the PayReq from the extras of the started intent, which shows what the screen
        // handed to the SDK.
        req.fromBundle(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getExtras());
        assertEquals("wx0000000000000000", req.appId);
        assertTrue(req.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", req.packageValue);
    }

    @Test
    public void weChatResultEventsToastAndOnly801Closes() {
        String[] toasts = {"支付成功", "取消了微信支付", "微信支付出错"};
        // Counts down from 803 to 801 so the only code that finishes the activity comes last; if
        // 801 came first, isFinishing would already be true for the other two codes.
        for (int i = 2; i >= 0; i--) {
            EventMessage<Object> event = new EventMessage<>();
            event.code = 801 + i;
            EventBus.getDefault().post(event);
            assertEquals(toasts[i], toast());
            // True only for i == 0 (code 801); for 802 and 803 the screen shows its toast and
            // stays open.
            assertEquals(i == 0, controller.get().isFinishing());
        }
        // Uses contains rather than equals, because the check only needs 904 to be among the
        // posted codes.
        assertTrue(events.codes.contains(904));
    }
}
