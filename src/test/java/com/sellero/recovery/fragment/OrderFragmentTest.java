/*
 * Tests the order tab of the main screen: four pages, one per status group, each with its own
 * OrderListPresenter. It covers loading, empty state with retry, paged load-more, and how EventBus
 * messages keep the pages consistent. open() selects tab 2 and waits until every page has left
 * state 3. Tests then change order statuses in the server store under its lock and post events or
 * retry to make the pages reload.
 */
package com.sellero.recovery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sellero.recovery.R;
import com.sellero.recovery.activity.MainActivity;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sellero.recovery.beans.OrderBean;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.core.common.data.event.EventMessage;
import app.presenter.OrderListPresenter;
import testutil.Pull;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class OrderFragmentTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private MainActivity activity;

    private List<OrderListPresenter> open(String phone, String password) {
        stub.signIn(phone, password);
        activity = Robolectric.buildActivity(MainActivity.class, new Intent("com.sellero.recovery.MAIN")).setup().get();
        activity.selectTab(2);
        List<OrderListPresenter> pages = ((OrderFragment) activity.presenter.fragments.get(2)).presenters;
        // All four pages load at once, so the wait covers every presenter, not only the visible
        // one.
        StubServerRule.waitUntil(() -> pages.stream().allMatch(p -> p.binding.multiStateView.getViewState() != 3));
        return pages;
    }

    /** Sets the status of the stored order with this id, under the server's lock. */
    private void setStatus(String id, int status) {
        synchronized (stub.server) {
            for (JsonElement e : stub.server.store().getAsJsonArray("orders")) {
                JsonObject order = e.getAsJsonObject();
                if (order.get("id").getAsString().equals(id)) {
                    // Every stored order with a matching id is updated; the loop does not stop at
                    // the first match.
                    order.addProperty("status", status);
                }
            }
        }
    }

    /**
     * Builds an EventMessage with the given code and data and posts it on the default EventBus,
     * which the pages are registered on.
     */
    private static void post(int code, Object data) {
        EventMessage<Object> event = new EventMessage<>();
        event.code = code;
        event.data = data;
        EventBus.getDefault().post(event);
    }

    @Test
    public void eachStatusPageLoadsItsOrdersAndAnOrderOpensItsDetail() {
        List<OrderListPresenter> pages = open("13800000001", "123456");
        // sizes and titles are indexed like the pages: all, waiting, deal, finished.
        int[] sizes = {9, 3, 2, 4};
        String[] titles = {"全部", "待上门", "已成交", "已完成"};
        OrderFragment fragment = (OrderFragment) activity.presenter.fragments.get(2);
        for (int i = 0; i < 4; i++) {
            assertEquals(titles[i], fragment.binding.tabLayout.getTabAt(i).getText().toString());
            assertEquals(0, pages.get(i).binding.multiStateView.getViewState());
            assertEquals(sizes[i], pages.get(i).orders.size());
        }
        for (OrderBean order : pages.get(3).orders) {
            // The finished page holds orders with status 110 or 300.
            assertTrue(order.getStatus() == 110 || order.getStatus() == 300);
        }

        fragment.binding.viewPager.setCurrentItem(1);
        // The pager switch is drained on the main looper so page 1's rows are laid out before the
        // first one is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        pages.get(1).binding.recyclerView.getLayoutManager().findViewByPosition(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellero.recovery.ORDER_DETAIL", detail.getAction());
        assertEquals(pages.get(1).orders.get(0).getId(), detail.getStringExtra("orderId"));
    }

    @Test
    public void anEmptyStatusShowsTheEmptyViewAndItsIconRetries() {
        // This second account has no orders on the deal page, so that page shows empty state 2.
        List<OrderListPresenter> pages = open("13800000002", "654321");
        OrderListPresenter deals = pages.get(2);
        assertEquals(2, deals.binding.multiStateView.getViewState());

        // Status 100 is what places an order on the deal page, so after the retry O1120 appears
        // there.
        setStatus("O1120", 100);
        deals.binding.multiStateView.getView(2).findViewById(R.id.empty_icon).performClick();
        // Tapping the empty icon reloads, passing through state 3 before reaching 0.
        assertEquals(3, deals.binding.multiStateView.getViewState());
        StubServerRule.waitUntil(() -> deals.binding.multiStateView.getViewState() == 0);
        assertEquals("O1120", deals.orders.get(0).getId());
    }

    @Test
    public void loadMoreAppendsUntilThePageCount() {
        synchronized (stub.server) {
            com.google.gson.JsonArray orders = stub.server.store().getAsJsonArray("orders");
            JsonObject model = orders.get(orders.size() - 1).getAsJsonObject();
            // The 21 copies of the last stored order get ids P0 to P20 and collectorId 10001, so
            // they count for the signed-in collector. The waiting page's three orders become 24.
            for (int i = 0; i < 21; i++) {
                JsonObject copy = model.deepCopy();
                copy.addProperty("id", "P" + i);
                copy.addProperty("collectorId", "10001");
                orders.add(copy);
            }
        }
        List<OrderListPresenter> pages = open("13800000001", "123456");
        OrderListPresenter waiting = pages.get(1);
        assertEquals(20, waiting.orders.size());
        // 24 orders at 20 per page give a first page of 20 and a pageCount of 2.
        assertEquals(2, waiting.pageCount);

        Pull.loadMore(waiting.binding.refreshLayout, () -> waiting.orders.size() == 24);
        long requests = stub.server.served().size();
        // After the second page, a further pull must end without sending any request.
        Pull.loadMore(waiting.binding.refreshLayout, () -> waiting.binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(requests, stub.server.served().size());
    }

    @Test
    public void dealAndFinishEventsKeepThePagesInStep() {
        List<OrderListPresenter> pages = open("13800000001", "123456");

        setStatus("O1101", 100);
        // Event 901 carries no data and reloads pages. O1101, now status 100, leaves waiting (3 to
        // 2) and joins deal (2 to 3).
        post(901, null);
        StubServerRule.waitUntil(() -> pages.get(1).orders.size() == 2 && pages.get(2).orders.size() == 3);

        setStatus("O1104", 110);
        post(902, "O1104");
        // Event 902 carries the order id. It removes that order from the deal page by the time
        // post returns, which is why no wait precedes this assert.
        assertTrue(pages.get(2).orders.stream().noneMatch(o -> o.getId().equals("O1104")));
        OrderBean finished = pages.get(0).orders.stream().filter(o -> o.getId().equals("O1104")).findFirst().get();
        assertEquals(110, finished.getStatus());
        // On the all page, the same order's status is updated in place to 110, whose text is the
        // order_status_cancel string.
        assertEquals(activity.getString(R.string.order_status_cancel), finished.getStatusText());
        // The finished page reloads and gains the order, going from 4 to 5.
        StubServerRule.waitUntil(() -> pages.get(3).orders.size() == 5);
    }
}
