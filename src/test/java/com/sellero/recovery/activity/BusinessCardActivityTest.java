/*
 * Robolectric tests of the business card screen: a card list whose first entry carries the
 * account's QR image and whose later entries describe invited accounts, checked through the
 * adapter's items and their types. Empty or refused QR answers must show the empty or error state,
 * and the icon or button in each must retry.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.adapter.BusinessCardAdapter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.stream.Collectors;

import app.model.BusinessCardInfo;
import testutil.Pull;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class BusinessCardActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    @Test
    public void qrCardThenInvitedAccountsInPages() {
        stub.signIn("13800000001", "123456");
        BusinessCardActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.BUSINESS_CARD"));
        RecyclerView list = activity.binding.recyclerView;
        // Waiting for more than one child as well as 23 items ensures row 1's view holder is laid
        // out before it is looked up.
        StubServerRule.waitUntil(() -> list.getChildCount() > 1 && list.getAdapter().getItemCount() == 23);
        List<BusinessCardInfo> cards = cards(list);
        assertEquals(stub.server.baseUrl() + "/img/qr_10001.png", cards.get(0).getTitle());
        // types lists distinct card types in first-seen order, so types 1 to 4 all appear, in that
        // order.
        assertEquals("[1, 2, 3, 4]", types(cards));
        assertEquals("23", ((BusinessCardAdapter.FriendTotalViewHolder) list.findViewHolderForAdapterPosition(1))
                .binding.totalView.getText().toString());

        // cards is the adapter's items field itself, so after the next page it holds 26 entries
        // and index 25 is an invited-account card.
        Pull.loadMore(activity.binding.refreshLayout, () -> list.getAdapter().getItemCount() == 26);
        assertEquals(4, cards.get(25).getType());
    }

    @Test
    public void noInvitedAccountGivesTheShareLinkCard() {
        stub.signIn("13800000002", "654321");
        BusinessCardActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.BUSINESS_CARD"));
        RecyclerView list = activity.binding.recyclerView;
        // With no invited accounts the list is the QR card plus one type-5 card, two items in all.
        StubServerRule.waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("[1, 5]", types(cards(list)));
    }

    @Test
    public void emptyQrShowsTheEmptyStateAndItsIconRetries() {
        stub.signIn("13800000001", "123456");
        synchronized (stub.server) {
            // An empty QR URL is written into the stub's account under the server's monitor before
            // the screen opens.
            stub.server.account("13800000001").addProperty("qrCodeUrl", "");
        }
        BusinessCardActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.BUSINESS_CARD"));
        StubServerRule.waitUntil(() -> activity.binding.stateView.getViewState() == 2);
        // The empty state's text and clickable icon are found by id inside view 2 of the state
        // view.
        TextView text = activity.binding.stateView.getView(2).findViewById(R.id.tab_1_text);
        assertEquals(activity.getString(R.string.retry_add_bank_card), text.getText().toString());

        synchronized (stub.server) {
            // Restoring a URL before the click lets the retry succeed, bringing back 23 items and
            // state 0.
            stub.server.account("13800000001").addProperty("qrCodeUrl", "https://qr.example/10001.png");
        }
        activity.binding.stateView.getView(2).findViewById(R.id.tab_1_icon).performClick();
        StubServerRule.waitUntil(() -> activity.binding.recyclerView.getAdapter().getItemCount() == 23);
        assertEquals(0, activity.binding.stateView.getViewState());
    }

    @Test
    public void refusalShowsTheErrorStateAndItsIconRetries() {
        stub.signIn("13800000001", "123456");
        // Only the first QR request is refused, so the retry click reaches a normal answer.
        stub.server.refuseOnce("/qr-code/qr-code", "二维码生成中");
        BusinessCardActivity activity = StubServerRule.open(new Intent("com.sellero.recovery.BUSINESS_CARD"));
        StubServerRule.waitUntil(() -> activity.binding.stateView.getViewState() == 1);
        TextView text = activity.binding.stateView.getView(1).findViewById(R.id.empty_text);
        // The error view shows the server's refusal message as given.
        assertEquals("二维码生成中", text.getText().toString());

        activity.binding.stateView.getView(1).findViewById(R.id.empty_retry_button).performClick();
        StubServerRule.waitUntil(() -> activity.binding.recyclerView.getAdapter().getItemCount() == 23);
    }

    private static List<BusinessCardInfo> cards(RecyclerView list) {
        return ((BusinessCardAdapter) list.getAdapter()).items;
    }

    private static String types(List<BusinessCardInfo> cards) {
        return cards.stream().map(BusinessCardInfo::getType).distinct().collect(Collectors.toList()).toString();
    }
}
