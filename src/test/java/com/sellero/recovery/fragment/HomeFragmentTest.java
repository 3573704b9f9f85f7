/*
 * Tests the reception hall page of the main screen: paging, the category, time, distance and area
 * filter popups, opening an order, and behaviour when the first load is refused. The hall's
 * controller is taken from the fragment at index 1 of MainActivity's presenter. Its orders list,
 * page counters and popup fields are read directly while the stub server answers "/hall/index"
 * requests. pick() drives a popup by clicking its tab, laying out the list by hand and clicking a
 * row. It then waits for a new hall request, which each choice must trigger.
 */
package com.sellero.recovery.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.activity.MainActivity;
import com.sellero.recovery.adapter.ReceptionHallAdapter;
import com.sellero.recovery.databinding.ReceptionHallItemBinding;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sellero.recovery.beans.OrderBean;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.presenter.ReceptionHallHomeController;
import app.util.LocalStorage;
import testutil.Pull;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private MainActivity activity;

    private ReceptionHallHomeController open() {
        stub.signIn("13800000001", "123456");
        activity = Robolectric.buildActivity(MainActivity.class, new Intent("com.sellero.recovery.MAIN")).setup().get();
        ReceptionHallHomeController hall = ((HomeFragment) activity.presenter.fragments.get(1)).controller;
        // The first page holds 20 orders; tests start only after it has arrived.
        StubServerRule.waitUntil(() -> hall.orders.size() == 20);
        return hall;
    }

    private long hallRequests() {
        // The trailing space keeps other paths that begin with "/hall/index" out of the count.
        return stub.server.served().stream().filter(s -> s.startsWith("/hall/index ")).count();
    }

    /** Opens a filter tab and picks the row with this text from its popup list. */
    private void pick(ReceptionHallHomeController hall, View tab, PopupWindowRef popup, String row) {
        // The request count is taken before the click so the wait below can tell when the choice's
        // reload has gone out.
        long before = hallRequests();
        tab.performClick();
        // The popup is read through the ref only after the tab click, because that click is what
        // fills the controller's popup field.
        RecyclerView list = popup.get().getContentView().findViewById(R.id.popList);
        // The popup's list is not laid out by itself here, so it is measured at width 1080 exactly
        // and height at most 1920. After layout, its rows exist as children that can be searched
        // and clicked.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < list.getChildCount(); i++) {
            View child = list.getChildAt(i);
            // Each row is a ViewGroup whose first child is the TextView holding the row's text.
            if (row.equals(((TextView) ((android.view.ViewGroup) child).getChildAt(0)).getText().toString())) {
                child.performClick();
                StubServerRule.waitUntil(() -> hallRequests() > before);
                return;
            }
        }
        // Reached only when no row has that text.
        throw new AssertionError("no row " + row);
    }

    /**
     * A lambda reading the controller's field at call time, so pick() sees a popup created by the
     * tab click rather than the null held before it.
     */
    private interface PopupWindowRef {
        PopupWindow get();
    }

    @Test
    public void pagesFiltersAndOpensAnOrder() {
        ReceptionHallHomeController hall = open();
        assertEquals(20, hall.binding.recyclerView.getAdapter().getItemCount());
        // totalCount is the number of pages the server reports.
        assertEquals(2, hall.totalCount);

        // Page two brings six more orders, for 26 in all.
        Pull.loadMore(hall.binding.refreshView, () -> hall.orders.size() == 26);
        long requests = hallRequests();
        // Both pages are loaded, so a further pull must end without sending a request; the
        // unchanged count below proves it.
        Pull.loadMore(hall.binding.refreshView, () -> hall.binding.refreshView.getState() == RefreshState.None);
        assertEquals(requests, hallRequests());
        assertEquals(26, hall.orders.size());

        pick(hall, hall.binding.categoryLayout, () -> hall.categoryPopup, "废纸");
        // Choosing a category reloads from page one, and only that category's six orders come
        // back.
        StubServerRule.waitUntil(() -> hall.orders.size() == 6);
        assertEquals(1, hall.currentPage);
        assertEquals("废纸", hall.binding.categoryText.getText().toString());
        for (OrderBean order : hall.orders) {
            assertEquals("废纸", order.getCategoryName());
        }

        View first = hall.binding.recyclerView.getLayoutManager().findViewByPosition(0);
        ReceptionHallItemBinding row = ((ReceptionHallAdapter.ReceptionHallViewHolder) hall.binding.recyclerView.getChildViewHolder(first)).binding;
        // The view holder's binding wraps the very row view shown in the list.
        assertSame(first.findViewById(R.id.avatar_view), row.avatarView);
        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellero.recovery.ORDER_DETAIL", detail.getAction());
        // Tapping a row opens the order detail for that row's order id.
        assertEquals(hall.orders.get(0).getId(), detail.getStringExtra("orderId"));
    }

    @Test
    public void beforeAFirstLoadTheCategoryTabToastsAndTheAreaTabOpensNothing() {
        stub.signIn("13800000001", "123456");
        // The first hall query fails, so no page has loaded when the tabs are tapped.
        stub.server.refuseOnce("/hall/index", "服务繁忙");
        activity = Robolectric.buildActivity(MainActivity.class, new Intent("com.sellero.recovery.MAIN")).setup().get();
        ReceptionHallHomeController hall = ((HomeFragment) activity.presenter.fragments.get(1)).controller;
        StubServerRule.waitUntil(() -> hall.binding.statusLayout.getViewState() == 1);
        hall.binding.categoryLayout.performClick();
        // With no loaded answer, the category tab only shows the no_category toast.
        assertEquals(activity.getString(R.string.no_category), ShadowToast.getTextOfLatestToast());
        hall.binding.areaLayout.performClick();
        // The area tab creates no popup at all.
        assertNull(hall.areaPopup);
    }

    @Test
    public void filtersNarrowPageOneAndAnEmptyAnswerShowsTheTip() {
        // The location is saved before open() so the hall's first request already runs with it.
        LocalStorage.saveLocation("120.1551", "30.276798");
        ReceptionHallHomeController hall = open();
        String today = java.time.LocalDate.now().toString();

        pick(hall, hall.binding.timeLayout, () -> hall.datePopup, "今天");
        StubServerRule.waitUntil(() -> hall.orders.size() == 7);
        // The "今天" row sets timeId to "1", and all seven orders returned carry today's reserve
        // date.
        assertEquals("1", hall.timeId);
        for (OrderBean order : hall.orders) {
            assertEquals(today, order.getReserveDate());
        }

        pick(hall, hall.binding.distanceLayout, () -> hall.distancePopup, "一公里");
        // The distance filter narrows the result further while the date filter stays applied, and
        // the page resets to one.
        StubServerRule.waitUntil(() -> hall.orders.size() < 7);
        assertEquals(1, hall.currentPage);
        assertTrue(!hall.orders.isEmpty());
        for (OrderBean order : hall.orders) {
            // Distances come back as whole-number strings, and none exceeds 1000.
            assertTrue(Integer.parseInt(order.getDistance()) <= 1000);
            assertEquals(today, order.getReserveDate());
        }

        pick(hall, hall.binding.areaLayout, () -> hall.areaPopup, "西湖区");
        // The area choice matches no order, so the status layout switches to state 1 with the
        // no-match tip.
        StubServerRule.waitUntil(() -> hall.binding.statusLayout.getViewState() == 1);
        assertEquals("西湖区", hall.binding.areaText.getText().toString());
        assertEquals("暂无符合条件的订单", hall.tipText.getText().toString());
    }
}
