/*
 * Checks the common-problem list against the stub server: paging, pull-to-refresh, opening a
 * problem's detail, and the empty and error states. Tests change the server's store under the
 * server's lock before opening the screen. They also count entries in the served log to see how
 * many list pages were requested. stored and requests read the store and the log back for the
 * assertions.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.sellero.recovery.adapter.ProblemAdapter;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import testutil.Pull;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class CommonProblemActivityTest {
    /**
     * The entry the served log holds for each list-page request made in these tests.
     */
    private static final String LIST = "/article/index 10001";

    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        stub.signIn("13800000001", "123456");
    }

    @Test
    public void pagesLoadAndAProblemOpensItsDetail() {
        CommonProblemActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.COMMON_PROBLEM"));
        RecyclerView list = activity.binding.problemList;
        // The first page holds 20 problems.
        StubServerRule.waitUntil(() -> list.getChildCount() > 0 && list.getAdapter().getItemCount() == 20);

        // The second page adds 3 more, for 23 in all.
        Pull.loadMore(activity.binding.refreshLayout, () -> list.getAdapter().getItemCount() == 23);
        // Another load-more sends no request and only returns the layout to None, so the count of
        // LIST entries stays at 2.
        Pull.loadMore(activity.binding.refreshLayout, () -> activity.binding.refreshLayout.getState() == RefreshState.None);
        assertEquals("the page count stops load-more", 2, requests(LIST));
        // Refresh sends a third request and resets the list to its first 20.
        Pull.refresh(activity.binding.refreshLayout, () -> requests(LIST) == 3 && list.getAdapter().getItemCount() == 20);

        // After the refresh the first child need not be adapter position 0, so its position is
        // read before its title is looked up.
        int shown = list.getChildAdapterPosition(list.getChildAt(0));
        String title = ((ProblemAdapter) list.getAdapter()).problems.get(shown).getTitle();
        list.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellero.recovery.PROBLEM_DETAIL", detail.getAction());
        ProblemDetailActivity screen = StubServerRule.open(detail);
        StubServerRule.waitUntil(() -> screen.binding.multiStateView.getViewState() == 0);
        assertEquals(title, screen.binding.textView.getText().toString());
        String html = shadowOf(screen.binding.webView).getLastLoadDataWithBaseURL().data;
        // The WebView HTML must contain the content field of the stored article whose id the
        // detail intent carries.
        assertTrue(html, html.contains(stored("articles", detail.getStringExtra("id"), "content")));
    }

    @Test
    public void noProblemsShowsTheEmptyState() {
        // The store is changed under the server's lock, as every read of the store in these tests
        // also is.
        synchronized (stub.server) {
            // An empty articles array makes the list load empty, and the state view shows 2.
            stub.server.store().add("articles", new JsonArray());
        }
        CommonProblemActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.COMMON_PROBLEM"));
        StubServerRule.waitUntil(() -> activity.binding.stateView.getViewState() == 2);
    }

    @Test
    public void refusalShowsTheErrorState() {
        // refuseOnce fails the next request to this path with the given message; the list then
        // stays empty and the state view shows 1.
        stub.server.refuseOnce("/article/index", "服务繁忙");
        CommonProblemActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.COMMON_PROBLEM"));
        StubServerRule.waitUntil(() -> activity.binding.stateView.getViewState() == 1);
        assertEquals(0, activity.binding.problemList.getAdapter().getItemCount());
    }

    /**
     * Scans one store array for the entry whose id equals the given id and returns that entry's
     * field as a string; if no entry matches, it throws an AssertionError that names both.
     */
    private String stored(String list, String id, String field) {
        synchronized (stub.server) {
            for (JsonElement e : stub.server.store().getAsJsonArray(list)) {
                if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                    return e.getAsJsonObject().get(field).getAsString();
                }
            }
        }
        throw new AssertionError("no " + id + " in " + list);
    }

    private int requests(String request) {
        // Counts only exact matches, so the LIST count includes every page and refresh request and
        // nothing else.
        return (int) stub.server.served().stream().filter(request::equals).count();
    }
}
