/*
 * Tests the wallet home screen against StubServerRule's server: the balance shown after loading,
 * the rules dialog, the links to recharge and withdrawal, and reloads driven by EventBus codes.
 * start() builds the activity and waits until its state view leaves state 3, and close() destroys
 * it through the kept controller after each test. A successful load shows state 0 and a failed one
 * shows state 1, which is why errorText reads from view 1.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.WalletHomeBindingImpl;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import app.api.ApiClient;
import app.core.common.data.event.EventMessage;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class WalletHomeActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private ActivityController<WalletHomeActivity> controller;

    @After
    public void close() {
        controller.destroy();
    }

    /**
     * Every test must go through start(), directly or via openWallet(), because close() uses the
     * controller it sets.
     */
    private WalletHomeActivity start() {
        controller = Robolectric.buildActivity(WalletHomeActivity.class, new Intent("com.sellero.recovery.WALLET_HOME")).setup();
        WalletHomeActivity activity = controller.get();
        // Waits until the first load has ended one way or the other before the test asserts.
        StubServerRule.waitUntil(() -> activity.binding.stateView.getViewState() != 3);
        return activity;
    }

    private WalletHomeActivity openWallet() {
        stub.signIn("13800000001", "123456");
        return start();
    }

    private static void post(int code) {
        EventMessage<String> message = new EventMessage<>();
        message.code = code;
        EventBus.getDefault().post(message);
    }

    private static String errorText(WalletHomeActivity activity) {
        return ((TextView) activity.binding.stateView.getView(1).findViewById(R.id.errorText)).getText().toString();
    }

    @Test
    public void walletShowsTheBalanceOpensItsItemsAndReloads() {
        WalletHomeActivity activity = openWallet();
        assertEquals(0, activity.binding.stateView.getViewState());
        // The total shows the bare amount, while the withdrawal value adds the ￥ prefix.
        assertEquals("1280.50", ((WalletHomeBindingImpl) activity.binding).totalValueText.getText().toString());
        assertEquals("￥1280.50", ((WalletHomeBindingImpl) activity.binding).withdrawalsValueText.getText().toString());

        activity.findViewById(R.id.rechargeDescription).performClick();
        Dialog rules = ShadowDialog.getLatestDialog();
        // The dialog shows the rulesRecovery description held in the server store.
        assertEquals(stub.server.store().getAsJsonObject("wallet").getAsJsonObject("rulesRecovery").get("description").getAsString(),
                ((TextView) rules.findViewById(android.R.id.message)).getText().toString());
        rules.dismiss();

        // The view named refreshView starts the recharge action, and withdrawalText starts
        // withdrawal.
        activity.findViewById(R.id.refreshView).performClick();
        assertEquals("com.sellero.recovery.RECHARGE", shadowOf(activity).getNextStartedActivity().getAction());
        activity.findViewById(R.id.withdrawalText).performClick();
        assertEquals("com.sellero.recovery.WITHDRAWAL", shadowOf(activity).getNextStartedActivity().getAction());

        // Only the next wallet load is refused; posting 904 makes the screen reload, and the
        // refusal message is shown as the error text.
        stub.server.refuseOnce("/wallet/index", "钱包维护中");
        post(904);
        StubServerRule.waitUntil(() -> activity.binding.stateView.getViewState() == 1);
        assertEquals("钱包维护中", errorText(activity));

        // Tapping this view in the error state retries, and because the refusal applied only once,
        // the load succeeds and state 0 returns.
        activity.binding.stateView.getView(1).findViewById(R.id.uRecyclerView).performClick();
        StubServerRule.waitUntil(() -> activity.binding.stateView.getViewState() == 0);
    }

    // ---- rules the wallet rests on

    @Test
    public void onlyEvent904Reloads() {
        WalletHomeActivity activity = openWallet();
        // Counts the requests served after the first load, so any reload caused by 831 would show
        // up as a higher count.
        int loads = stub.server.served().size();
        post(831);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, activity.binding.stateView.getViewState());
        assertEquals(loads, stub.server.served().size());
    }

    @Test
    public void anUnreachableServerShowsTheLoadFailure() {
        stub.signIn("13800000001", "123456");
        // Points the client at a port on loopback where nothing listens, so the load fails with no
        // server message and the generic failure string is shown.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, "http://127.0.0.1:1");
        WalletHomeActivity activity = start();
        assertEquals(1, activity.binding.stateView.getViewState());
        assertEquals(activity.getString(R.string.app_load_failure), errorText(activity));
    }
}
