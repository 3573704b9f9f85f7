/*
 * Robolectric tests of the bill list and bill detail screens against a stub server that pages
 * bills and logs every path it serves. As these tests use the state view, 0 shows the list, 1 an
 * error, 2 the empty state, and 3 holds until the first page answers.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sellero.recovery.databinding.BillBinding;
import com.sellero.recovery.databinding.BillDetailBindingImpl;

import com.google.gson.JsonArray;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    /**
     * Holds whichever activity a test built, so close can destroy it; every test must set it.
     */
    private ActivityController<?> controller;

    @After
    public void close() {
        controller.destroy();
    }

    private BillBinding openBills() {
        stub.signIn("13800000001", "123456");
        ActivityController<BillActivity> bills = Robolectric.buildActivity(BillActivity.class, new Intent("com.sellero.recovery.BILL")).setup();
        controller = bills;
        BillBinding binding = bills.get().binding;
        // Returns once the state leaves 3, whatever the outcome, so callers can assert the list,
        // empty or error state.
        StubServerRule.waitUntil(() -> binding.stateView.getViewState() != 3);
        return binding;
    }

    private long billRequests() {
        // Counts served paths starting with /bill/index, whatever the query, so every page and
        // refresh request is included.
        return stub.server.served().stream().filter(s -> s.startsWith("/bill/index")).count();
    }

    @Test
    public void billsPageOnUntilThePageCountAndRefreshFromPageOne() {
        BillBinding binding = openBills();
        assertEquals(0, binding.stateView.getViewState());
        assertEquals(10, binding.recyclerView.getAdapter().getItemCount());

        binding.refreshLayout.autoLoadMore();
        // Pages hold 10 bills and the list stops at 14: load-more adds the last 4, a further
        // load-more sends no request, and the two-second idle gives one time to appear.
        StubServerRule.waitUntil(() -> binding.recyclerView.getAdapter().getItemCount() == 14);
        binding.refreshLayout.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, billRequests());
        assertEquals(14, binding.recyclerView.getAdapter().getItemCount());

        // Refresh restarts at page one, so the list drops back to 10 rows at the cost of a third
        // request.
        binding.refreshLayout.autoRefresh();
        StubServerRule.waitUntil(() -> binding.recyclerView.getAdapter().getItemCount() == 10);
        assertEquals(3, billRequests());
    }

    @Test
    public void billDetailShowsItsTitleKeepsTheIdAndBackCloses() {
        Intent intent = new Intent("com.sellero.recovery.BILL_DETAIL").putExtra("id", "B500");
        ActivityController<BillDetailActivity> detail = Robolectric.buildActivity(BillDetailActivity.class, intent).setup();
        controller = detail;
        BillDetailBindingImpl binding = (BillDetailBindingImpl) detail.get().binding;
        assertEquals("账单详情", binding.topBar.titleText.getText().toString());
        // The id extra is kept on the activity even though the detail opens without signing in.
        assertEquals("B500", detail.get().billId);

        binding.topBar.backImage.performClick();
        assertTrue(detail.get().isFinishing());
    }

    // ---- rules the bill list rests on

    @Test
    public void noBillsShowTheEmptyState() {
        // The stub's data is replaced while holding the server's monitor, before the screen is
        // opened.
        synchronized (stub.server) {
            stub.server.store().add("bills", new JsonArray());
        }
        assertEquals(2, openBills().stateView.getViewState());
    }

    @Test
    public void aRefusedFirstPageShowsTheErrorState() {
        // Only the first request to /bill/index is refused, which is the first page, so the error
        // state shows instead of the list.
        stub.server.refuseOnce("/bill/index", "账单服务维护中");
        assertEquals(1, openBills().stateView.getViewState());
    }
}
