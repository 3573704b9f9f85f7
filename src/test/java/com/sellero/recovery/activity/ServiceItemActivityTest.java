/*
 * Tests the service category picker for a signed-in account against StubServerRule's server. The
 * grid loads six categories from the server store. Tapping a chip toggles it, and the title lists
 * the checked names. The action button sends the checked ids, which the tests read back from the
 * stored account. An empty category list puts the multi-state view into state 2, and tapping its
 * image loads the list again. waitForDialog and message are package-level helpers: one waits for a
 * shown AlertDialog, the other reads the dialog's text.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.sellero.recovery.R;
import com.sellero.recovery.adapter.ServiceItemAdapter;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class ServiceItemActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Before
    public void signIn() {
        stub.signIn("13800000001", "123456");
    }

    @Test
    public void chosenCategoriesAreCheckedTogglesAndSubmitCloses() {
        ServiceItemActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.SERVICE_ITEM"));
        RecyclerView grid = activity.binding.recyclerView;
        // The categories come from the server, so the test waits until all six chips are laid out.
        StubServerRule.waitUntil(() -> grid.getChildCount() == 6);
        // The title starts with the names of the categories the account already has, the first two
        // chips.
        assertEquals("废纸   |    塑料", activity.binding.titleView.getText().toString());
        for (int i = 0; i < 6; i++) {
            // each chip's background redraws its own chip
            View chip = ((ServiceItemAdapter.ServiceItemViewHolder) grid.findViewHolderForAdapterPosition(i)).binding.serviceName;
            // A drawable calls back only the last view it was set on, so this check shows no two
            // chips share one background.
            assertSame(chip, chip.getBackground().getCallback());
        }

        grid.getChildAt(0).performClick();
        grid.getChildAt(2).performClick();
        // Tapping chip 0 unchecks the first category and tapping chip 2 checks the third, which
        // leaves the second and third in the title.
        assertEquals("塑料   |    金属", activity.binding.titleView.getText().toString());

        activity.binding.actionButton.performClick();
        AlertDialog done = waitForDialog();
        // The stored ids are JSON strings, the second and third categories.
        assertEquals("[\"2\",\"3\"]", categoryIds());
        // The negative button of the done dialog is the one that finishes the screen.
        done.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        StubServerRule.waitUntil(activity::isFinishing);
    }

    @Test
    public void nothingCheckedAsksBeforeSending() {
        ServiceItemActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.SERVICE_ITEM"));
        RecyclerView grid = activity.binding.recyclerView;
        StubServerRule.waitUntil(() -> grid.getChildCount() == 6);
        grid.getChildAt(0).performClick();
        grid.getChildAt(1).performClick();
        // Unchecking both pre-checked chips leaves the title empty.
        assertEquals("", activity.binding.titleView.getText().toString());

        activity.binding.actionButton.performClick();
        AlertDialog ask = waitForDialog();
        assertEquals(activity.getString(R.string.nothing_item_checked), message(ask));
        // No confirm-service entry is served before the dialog is answered.
        assertFalse(stub.server.served().contains("/account/confirm-service 10001"));

        // Confirming sends the empty choice, which the stand-in refuses with its message.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        StubServerRule.waitUntil(() -> "请选择服务类目".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        assertFalse(activity.isFinishing());
        // The refusal left the account's stored ids as they were.
        assertEquals("[\"1\",\"2\"]", categoryIds());
    }

    @Test
    public void emptyListShowsEmptyStateAndItsImageRetries() {
        JsonArray categories;
        // Takes the same server lock that categoryIds holds while reading, so the swap does not
        // interleave with other store access.
        synchronized (stub.server) {
            categories = stub.server.store().getAsJsonArray("categories");
            // Keeps the original array so it can be put back, and stores an empty one so the first
            // load comes back empty.
            stub.server.store().add("categories", new JsonArray());
        }
        ServiceItemActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.SERVICE_ITEM"));
        StubServerRule.waitUntil(() -> activity.binding.multiStateView.getViewState() == 2);

        synchronized (stub.server) {
            stub.server.store().add("categories", categories);
        }
        // The list is restored first, so the retry from the empty image loads six chips and the
        // view returns to state 0.
        activity.binding.multiStateView.getView(2).findViewById(R.id.emptyImage).performClick();
        StubServerRule.waitUntil(() -> activity.binding.recyclerView.getChildCount() == 6);
        assertEquals(0, activity.binding.multiStateView.getViewState());
    }

    private String categoryIds() {
        synchronized (stub.server) {
            return stub.server.account("13800000001").get("categoryIds").toString();
        }
    }

    static AlertDialog waitForDialog() {
        // Both tests are needed: the latest dialog may be of another type or not yet showing.
        StubServerRule.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && ShadowDialog.getLatestDialog().isShowing());
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    static String message(AlertDialog dialog) {
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }
}
