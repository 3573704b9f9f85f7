/*
 * Tests the profile page of the main screen: binding of the account's profile, the screen each
 * menu row starts, the label and colour for each auth status, dropping an answer that arrives
 * after the activity is destroyed, and a refused profile query. The fragment is taken from index 3
 * of MainActivity's presenter. Tests change the server's stored account under its lock and call
 * loadUserInfo again to reload.
 */
package com.sellero.recovery.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.sellero.recovery.R;
import com.sellero.recovery.activity.MainActivity;
import com.sellero.recovery.databinding.MyBindingImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import app.presenter.MinePresenter;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class MyFragmentTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private MainActivity activity;

    private MyFragment open() {
        stub.signIn("13800000001", "123456");
        activity = Robolectric.buildActivity(MainActivity.class, new Intent("com.sellero.recovery.MAIN")).setup().get();
        return (MyFragment) activity.presenter.fragments.get(3);
    }

    @Test
    public void bindsTheProfileAndEachMenuItemStartsItsScreen() {
        MyFragment mine = open();
        MyBindingImpl binding = (MyBindingImpl) mine.binding;
        // The nick name is the last field the tests wait on before reading the others.
        StubServerRule.waitUntil(() -> "李师傅".contentEquals(binding.nickNameText.getText()));
        assertEquals("13800000001", binding.phoneText.getText().toString());
        // The region joins province and city with two spaces.
        assertEquals("浙江省  杭州市", binding.regionText.getText().toString());
        assertEquals("1280.50", binding.integralText.getText().toString());
        assertEquals(activity.getString(R.string.text_auth_pass), binding.topLabel.getText().toString());
        // The passed auth status is shown in blue.
        assertEquals(activity.getColor(R.color.blue), binding.topLabel.getCurrentTextColor());

        // items and actions are parallel arrays: the row at each index must start the action
        // suffix at the same index.
        View[] items = {binding.nearbySiteLayout, binding.billLayout, binding.walletLayout, binding.serviceItemLayout,
                binding.helpLayout, binding.cardLayout, binding.realNameAuthLayout, binding.messageLayout,
                binding.settingsLayout, binding.communityLayout};
        String[] actions = {"NEARBY_SITE_LIST", "BILL", "WALLET_HOME", "SERVICE_ITEM", "COMMON_PROBLEM",
                "BUSINESS_CARD", "REAL_NAME_AUTH", "MY_MESSAGE", "SETTING", "CONTRACT_COMMUNITY"};
        for (int i = 0; i < items.length; i++) {
            items[i].performClick();
            assertEquals("com.sellero.recovery." + actions[i], shadowOf(activity).getNextStartedActivity().getAction());
        }
    }

    @Test
    public void eachAuthStatusShowsItsText() {
        MinePresenter presenter = open().presenter;
        String first = activity.getString(R.string.text_auth_pass);
        StubServerRule.waitUntil(() -> first.contentEquals(presenter.binding.topLabel.getText()));
        // statuses and texts pair up by index. The loop starts from the passed state, so each step
        // must change the label.
        int[] statuses = {0, 5, 20};
        int[] texts = {R.string.text_not_auth, R.string.text_auth_wait, R.string.text_auth_reason};
        for (int i = 0; i < statuses.length; i++) {
            synchronized (stub.server) {
                stub.server.account("13800000001").addProperty("authStatus", statuses[i]);
            }
            String text = activity.getString(texts[i]);
            // loadUserInfo takes a callback; an empty one is enough here because the test polls
            // the label.
            presenter.loadUserInfo(() -> { });
            StubServerRule.waitUntil(() -> text.contentEquals(presenter.binding.topLabel.getText()));
            // Every status other than passed shares the deep grey colour.
            assertEquals(activity.getColor(R.color.text_gray_deep), presenter.binding.topLabel.getCurrentTextColor());
        }
    }

    @Test
    public void aProfileThatArrivesAfterTheScreenClosedIsDropped() throws Exception {
        stub.signIn("13800000001", "123456");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent("com.sellero.recovery.MAIN")).setup();
        MyFragment mine = (MyFragment) controller.get().presenter.fragments.get(3);
        MyBindingImpl binding = (MyBindingImpl) mine.binding;
        StubServerRule.waitUntil(() -> "李师傅".contentEquals(binding.nickNameText.getText()));
        // the server holds the answer until the screen is gone
        synchronized (stub.server) {
            stub.server.account("13800000001").addProperty("nickName", "王师傅");
            mine.presenter.loadUserInfo(() -> { });
            // The pause, stop and destroy run while this thread still holds the lock, so the
            // profile answer cannot be sent before the activity is gone.
            controller.pause().stop().destroy();
        }
        // The sleep gives the server time to send its held answer once the lock is released. The
        // idle then delivers any resulting main-thread work.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        // The late answer carried "王师傅", but the destroyed screen keeps the old name.
        assertEquals("李师傅", binding.nickNameText.getText().toString());
    }

    @Test
    public void aRefusalShowsTheServersMessage() {
        stub.server.refuseOnce("/account/index", "账号已冻结");
        open();
        // A refused profile query shows the server's message as a toast.
        StubServerRule.waitUntil(() -> "账号已冻结".equals(ShadowToast.getTextOfLatestToast()));
    }
}
