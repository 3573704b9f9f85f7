/*
 * Drives the message list screen through Robolectric against the stub server. Each test signs in,
 * opens the screen by its intent action and polls with waitUntil until the rows that load in the
 * background appear. The first test pages through the list and checks that a load-more past the
 * last page sends no request. It then follows a tapped row into the detail screen and compares the
 * bound title and description with the tapped bean. The other tests cover a refresh that empties
 * the list before its answer arrives, and a refused first load that turns the state view to its
 * error state.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sellero.recovery.adapter.MessageAdapter;
import com.sellero.recovery.beans.MessageListRootBean;
import com.sellero.recovery.databinding.MessageDetailBindingImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Pull;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class MessageListActivityTest {
    /**
     * The rule supplies the server all three tests talk to; its served() log lists every request
     * it answered, which the load-more check counts.
     */
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        // Runs before each test, so every screen opens for this signed-in account.
        stub.signIn("13800000001", "123456");
    }

    @Test
    public void pagedMessagesAndAMessageOpensItsDetail() {
        MessageListActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.MY_MESSAGE"));
        RecyclerView list = activity.binding.recyclerView;
        // The first page holds 20 rows; waiting for a laid-out child as well makes sure
        // getChildAt(0) exists for the click further down.
        StubServerRule.waitUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 20);
        // One load-more brings the next page: 20 + 3 = 23, so the stub holds no further page.
        Pull.loadMore(activity.binding.refreshLayout, () -> list.getAdapter().getItemCount() == 23);
        // past the last page the load-more ends without a request
        long requests = stub.server.served().size();
        Pull.loadMore(activity.binding.refreshLayout, () -> activity.binding.refreshLayout.getState() == RefreshState.None);
        assertEquals(requests, stub.server.served().size());

        // After the load-more the first laid-out child need not be position 0, so its adapter
        // position picks the matching bean.
        int shown = list.getChildAdapterPosition(list.getChildAt(0));
        MessageListRootBean.MessageBean first = ((MessageAdapter) list.getAdapter()).messages.get(shown);
        list.getChildAt(0).performClick();
        // Robolectric records the started intent instead of launching it, so the test opens it by
        // hand next.
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellero.recovery.MESSAGE_DETAIL", detail.getAction());
        assertEquals(first.getId(), detail.getStringExtra("id"));

        MessageDetailActivity screen = StubServerRule.open(detail);
        MessageDetailBindingImpl binding = (MessageDetailBindingImpl) screen.binding;
        // Polling on the title waits out the detail request; view state 0 is the content state,
        // where a refusal gives 1 (see the last test).
        StubServerRule.waitUntil(() -> first.getTitle().equals(binding.mboundView1.getText().toString()));
        assertEquals(0, binding.stateView.getViewState());
        assertEquals(first.getDescription(), binding.mboundView2.getText().toString());
    }

    @Test
    public void aRefreshEmptiesTheShownListAtOnce() {
        MessageListActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.MY_MESSAGE"));
        RecyclerView list = activity.binding.recyclerView;
        StubServerRule.waitUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 20);
        // Calling the presenter starts a reload without a pull gesture; the adapter is expected to
        // be emptied before the answer arrives.
        activity.presenter.loadFirstPage();
        // scrolling before the answer binds no row of the emptied list
        list.scrollBy(0, 3000);
        // The reload answers with the same first page of 20.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 20);
    }

    @Test
    public void refusalShowsTheErrorState() {
        // Only the next /message/index request is refused, with this message, and the screen's
        // first load is that request.
        stub.server.refuseOnce("/message/index", "服务繁忙");
        MessageListActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.MY_MESSAGE"));
        // View state 1 is the error layout.
        StubServerRule.waitUntil(() -> activity.binding.stateView.getViewState() == 1);
    }
}
