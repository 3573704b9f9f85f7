/*
 * Opens the comment-detail screen for an order id against the stub server and checks what it
 * shows. The tests cover the ratings and texts, the image list, the error state for an order with
 * no comment, and handing the tapped image to the media viewer. open builds the activity with the
 * id as the "orderId" extra, waits for loading to settle and flushes pending bindings, so the
 * assertions see loaded values.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;

import com.sellero.common.MediaViewerActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.CommentDetailBindingImpl;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.media.MediaAttachment;
import testutil.StubServerRule;

@RunWith(RobolectricTestRunner.class)
public class CommentDetailActivityTest {
    @Rule
    public StubServerRule stub = new StubServerRule();

    private CommentDetailActivity activity;

    @Before
    public void signIn() {
        stub.signIn("13800000001", "123456");
    }

    private void open(String orderId) {
        Intent intent = new Intent("com.sellero.recovery.ORDER_COMMENT_DETAIL").putExtra("orderId", orderId);
        activity = Robolectric.buildActivity(CommentDetailActivity.class, intent).setup().get();
        // Waits until the state view leaves 3; the tests then expect 0 for a loaded comment and 1
        // for a refusal.
        StubServerRule.waitUntil(() -> activity.binding.stateView.getViewState() != 3);
        // Data binding applies changes on a later frame, and executing them here puts the loaded
        // values into the views before any assertion.
        activity.binding.executePendingBindings();
    }

    @Test
    public void commentDetailShowsTheComment() {
        open("O1108");
        CommentDetailBindingImpl binding = (CommentDetailBindingImpl) activity.binding;
        assertEquals(0, binding.stateView.getViewState());
        assertEquals(5f, binding.serviceRating.getRating(), 0f);     // language
        assertEquals(4.5f, binding.qualityRating.getRating(), 0f);   // clothing
        assertEquals(5f, binding.attitudeRating.getRating(), 0f);    // price
        assertEquals(4f, binding.speedRating.getRating(), 0f);       // time
        assertEquals("师傅准时上门，称重公道，服务很好。", binding.titleText.getText().toString());
        assertEquals("废纸", binding.categoryText.getText().toString());
        assertEquals("杭州市湖墅南路334号1幢", binding.addressText.getText().toString());
        // The comment list holds two items, the same two images the viewer test expects.
        assertEquals(2, binding.commentList.getAdapter().getItemCount());
        // The avatar loads asynchronously, so it is waited for instead of checked at once.
        StubServerRule.waitUntil(() -> binding.avatarImage.getDrawable() != null);
    }

    @Test
    public void refusalShowsTheErrorState() {
        open("O1109");   // no comment yet
        assertEquals(1, activity.binding.stateView.getViewState());
    }

    @Test
    public void tappingTheSecondImageOpensTheViewerThere() {
        open("O1108");
        // The second child of the comment list holds the second image.
        ImageView second = activity.binding.commentList.getChildAt(1).findViewById(R.id.fei_media_net_image_view);
        second.performClick();
        Intent show = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.sellero.common.FEI_SHOW_MEDIA", show.getAction());
        // The started intent carries the whole image list, with each path made absolute with the
        // stub server's base URL, so the viewer receives both images and not only the tapped one.
        List<MediaAttachment> files = (List<MediaAttachment>) show.getSerializableExtra("files");
        assertEquals(stub.server.baseUrl() + "/img/comment1.png", files.get(0).getImagePath());
        assertEquals(stub.server.baseUrl() + "/img/comment2.png", files.get(1).getImagePath());

        MediaViewerActivity viewer = Robolectric.buildActivity(MediaViewerActivity.class, show).setup().get();
        // The viewer opens at index 1, the tapped image, and its adapter holds both pages.
        assertEquals(1, viewer.pager.getCurrentItem());
        assertEquals(2, viewer.pager.getAdapter().getCount());
        // The first child of the pager must also get a drawable, so images load inside the viewer
        // as well.
        StubServerRule.waitUntil(() -> ((ImageView) viewer.pager.getChildAt(0)).getDrawable() != null);
    }
}
