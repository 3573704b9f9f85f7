/*
 * Tests the index page of the main screen: menu texts from the home query, the rotating banner
 * with its indicator dots, the tiles that switch tabs or start screens, a missing business banner,
 * and a refused query with retry. The fragment is taken from index 0 of MainActivity's presenter.
 * Its multi-state view is polled until the query answer is bound.
 */
package com.sellero.recovery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonNull;
import com.sellero.recovery.activity.MainActivity;
import com.sellero.recovery.databinding.IndexBindingImpl;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import app.presenter.IndexPresenter;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class IndexFragmentTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private MainActivity activity;

    private IndexFragment open() {
        stub.signIn("13800000001", "123456");
        activity = Robolectric.buildActivity(MainActivity.class, new Intent("com.sellero.recovery.MAIN")).setup().get();
        return (IndexFragment) activity.presenter.fragments.get(0);
    }

    /**
     * Returns the index of the dot whose bitmap is the presenter's selected-dot bitmap. Bitmaps
     * are compared by identity, so only the dot holding that same object counts; it returns -1
     * when none does.
     */
    private static int selectedDot(IndexPresenter presenter) {
        for (int i = 0; i < presenter.binding.firstLayout.getChildCount(); i++) {
            ImageView dot = (ImageView) presenter.binding.firstLayout.getChildAt(i);
            if (((BitmapDrawable) dot.getDrawable()).getBitmap() == presenter.selectedDot) {
                return i;
            }
        }
        return -1;
    }

    @Test
    public void loadsTheMenusTurnsTheBannersAndOpensTheTiles() {
        IndexFragment index = open();
        IndexBindingImpl binding = (IndexBindingImpl) index.binding;
        StubServerRule.waitUntil(() -> binding.multiStateView.getViewState() == 0);
        // The three descriptions are built from the home answer: nearby order count, orders in
        // progress, and balance.
        assertEquals("附近有26个待接订单", binding.firstMenuDescText.getText().toString());
        assertEquals("进行中5单", binding.secondMenuDescText.getText().toString());
        assertEquals("余额￥1280.50", binding.thirdMenuDescText.getText().toString());
        // The icon is visible because the stored answer includes a business banner.
        assertEquals(View.VISIBLE, binding.iconView.getVisibility());

        // One dot exists per banner, and the first is selected at start.
        assertEquals(3, binding.firstLayout.getChildCount());
        assertEquals(0, selectedDot(index.presenter));
        // Three seconds of main-looper time advance the banner one page, and the selected dot
        // follows it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertEquals(1, selectedDot(index.presenter));
        // Six more seconds bring nine in total. With three banners, the pager goes 0, 1, 2, and
        // wraps back to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertEquals(0, selectedDot(index.presenter));

        // The second and third tiles switch MainActivity's own pager to pages 1 and 2 and check
        // the matching bottom tab.
        binding.secondItemLayout.performClick();
        assertEquals(1, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.tabHome.isChecked());
        binding.thirdItemLayout.performClick();
        assertEquals(2, activity.binding.viewPager.getCurrentItem());
        assertTrue(activity.binding.tabOrder.isChecked());
        // The fourth and first tiles start screens by action instead of switching tabs.
        binding.fourthItemLayout.performClick();
        assertEquals("com.sellero.recovery.WALLET_HOME", shadowOf(activity).getNextStartedActivity().getAction());
        binding.firstItemLayout.performClick();
        assertEquals("com.sellero.recovery.BILL", shadowOf(activity).getNextStartedActivity().getAction());
    }

    @Test
    public void noBusinessBannerHidesTheIcon() {
        // The store is changed under the server's lock so no request can read it half-changed.
        synchronized (stub.server) {
            // With businessBanner set to JSON null, the icon is hidden.
            stub.server.store().add("businessBanner", JsonNull.INSTANCE);
        }
        IndexFragment index = open();
        StubServerRule.waitUntil(() -> index.binding.multiStateView.getViewState() == 0);
        assertEquals(View.GONE, index.binding.iconView.getVisibility());
    }

    @Test
    public void aRefusalShowsItsMessageAndRetryReloads() {
        stub.server.refuseOnce("/hall/home", "系统维护中");
        IndexFragment index = open();
        StubServerRule.waitUntil(() -> index.binding.multiStateView.getViewState() == 1);
        View error = index.binding.multiStateView.getView(1);
        // The error text is the server's message with the tap-to-retry hint appended.
        assertEquals("系统维护中，点击图标重试", ((TextView) error.findViewById(com.sellero.recovery.R.id.error_content)).getText().toString());

        error.findViewById(com.sellero.recovery.R.id.refresh).performClick();
        // The retry click puts the view into state 3 at once, before the reload answers.
        assertEquals(3, index.binding.multiStateView.getViewState());
        StubServerRule.waitUntil(() -> index.binding.multiStateView.getViewState() == 0);
        assertEquals("附近有26个待接订单", ((IndexBindingImpl) index.binding).firstMenuDescText.getText().toString());
    }
}
