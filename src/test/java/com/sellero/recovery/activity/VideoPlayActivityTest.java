/*
 * Tests the video screen. The url extra becomes the VideoView path, playback starts once the
 * prepared listener runs, the play button finishes the activity, and an error shows a dialog
 * notice. Robolectric's ShadowVideoView exposes the listeners the activity set, so the tests call
 * them directly with a bare MediaPlayer instead of loading any media.
 */
package com.sellero.recovery.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayActivityTest {

    private VideoPlayActivity open() {
        Intent intent = new Intent("com.sellero.recovery.VIDEO_PLAY").putExtra("url", "http://127.0.0.1/video/order2.mp4");
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void videoPlaysWhenPreparedAndThePlayButtonCloses() {
        VideoPlayActivity activity = open();
        ShadowVideoView video = shadowOf(activity.binding.videoView);
        assertEquals("http://127.0.0.1/video/order2.mp4", video.getVideoPath());
        // Calling the prepared listener is what moves the view to START; nothing is actually
        // loaded.
        video.getOnPreparedListener().onPrepared(new MediaPlayer());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());

        activity.binding.playButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void errorShowsTheNotice() {
        VideoPlayActivity activity = open();
        // Calls the error listener directly; the check is only on the message of the latest
        // dialog.
        shadowOf(activity.binding.videoView).getOnErrorListener().onError(new MediaPlayer(), 1, -1004);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("视频加载出错，请稍后再试。", message.getText().toString());
    }
}
