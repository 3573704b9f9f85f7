/*
 * Tests how communities are chosen on the contract-community screen: the grid of eight cells, the
 * dialog after a save, the prompt when nothing is chosen, a refused save, and a refused list load
 * followed by a retry. open waits until all eight cells are laid out, and shownChosen reads a
 * cell's chosen state from its text color. The dialog helpers are shared with
 * ServiceItemActivityTest.
 */
package com.sellero.recovery.activity;

import static com.sellero.recovery.activity.ServiceItemActivityTest.message;
import static com.sellero.recovery.activity.ServiceItemActivityTest.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.adapter.ContractCommunityAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ContractCommunityActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private ContractCommunityActivity activity;
    private RecyclerView grid;

    @Before
    public void signIn() {
        stub.signIn("13800000001", "123456");
    }

    private void open() {
        activity = StubServerRule.open(new Intent("com.sellero.recovery.CONTRACT_COMMUNITY"));
        grid = activity.binding.recyclerView;
        // All eight cells must be laid out, because the tests use getChildAt indexes as adapter
        // positions.
        StubServerRule.waitUntil(() -> grid.getChildCount() == 8);
    }

    /** Whether the cell at this position shows its community chosen (white text on the chosen chip). */
    private boolean shownChosen(int position) {
        // findViewHolderForAdapterPosition returns a holder only for laid-out cells, and after
        // open all eight are laid out.
        ContractCommunityAdapter.CommunityViewHolder holder =
                (ContractCommunityAdapter.CommunityViewHolder) grid.findViewHolderForAdapterPosition(position);
        return holder.binding.communityName.getCurrentTextColor() == activity.getColor(R.color.white);
    }

    @Test
    public void chosenCommunitiesAreSavedAndTheScreenCloses() {
        open();
        // The title joins the names of the signed communities.
        assertEquals("翠苑一区   |    文一小区", activity.binding.titleView.getText().toString());
        // the signed communities c1 and c3 show chosen, and a submit with more keeps them
        for (int i = 0; i < 8; i++) {
            assertEquals(i == 0 || i == 2, shownChosen(i));
            // each chip's background redraws its own chip
            View chip = ((ContractCommunityAdapter.CommunityViewHolder) grid.findViewHolderForAdapterPosition(i)).binding.communityName;
            // A drawable's callback is the last view it was set on, so if the chips shared a
            // background every chip except one would fail this check.
            assertSame(chip, chip.getBackground().getCallback());
        }
        // Cells 1 and 3 are added, and cell 5 is clicked twice so it ends unchosen; with c1 and c3
        // kept, the saved ids are c1, c2, c3 and c4.
        grid.getChildAt(1).performClick();
        grid.getChildAt(3).performClick();
        grid.getChildAt(5).performClick();
        grid.getChildAt(5).performClick();

        activity.binding.actionButton.performClick();
        AlertDialog done = waitForDialog();
        synchronized (stub.server) {
            // The account is read under the server's lock, as the store is everywhere in these
            // tests.
            assertEquals("[\"c1\",\"c2\",\"c3\",\"c4\"]", stub.server.account("13800000001").get("communityIds").toString());
        }
        // The negative button closes the screen.
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StubServerRule.waitUntil(activity::isFinishing);
    }

    @Test
    public void nothingChosenAsksBeforeSending() {
        open();
        // Clicking cells 0 and 2 unchooses both signed communities, so nothing is left chosen.
        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        activity.binding.actionButton.performClick();
        assertEquals(activity.getString(R.string.start_yapam_pay_desc), message(waitForDialog()));
        // The prompt comes before any save, so no audit request appears in the log.
        assertFalse(stub.server.served().contains("/account/community-audit 10001"));
    }

    @Test
    public void failedSaveShowsTheMessageAndKeepsTheScreen() {
        open();
        stub.server.refuseOnce("/account/community-audit", "小区审核中，请勿重复提交");
        // Unchoosing cell 0 still leaves c3 chosen, so a save is sent and refused once with the
        // given message.
        grid.getChildAt(0).performClick();
        activity.binding.actionButton.performClick();
        StubServerRule.waitUntil(() -> "小区审核中，请勿重复提交".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void refusedListShowsErrorStateAndItsImageRetries() {
        stub.server.refuseOnce("/account/community", "服务繁忙");
        ContractCommunityActivity screen = StubServerRule.open(new Intent("com.sellero.recovery.CONTRACT_COMMUNITY"));
        StubServerRule.waitUntil(() -> screen.binding.multiStateView.getViewState() == 1);
        // The error view's retry target is the view with id uRecyclerView; clicking it reloads the
        // list, and the eight cells appear.
        screen.binding.multiStateView.getView(1).findViewById(R.id.uRecyclerView).performClick();
        StubServerRule.waitUntil(() -> screen.binding.recyclerView.getChildCount() == 8);
    }
}
