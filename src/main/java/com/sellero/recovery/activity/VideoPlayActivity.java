/*
 * Plays the video at the URL passed in the intent's "url" extra. initView binds the layout and
 * stores the URL, then initPlayer wires the video view with a media controller, a buffering
 * overlay and listeners, setting the path last. Playback starts only when the view reports it is
 * prepared. The pause and destroy callbacks pause and stop the view, and a playback error shows a
 * dialog.
 */
package com.sellero.recovery.activity;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.VideoPlayBinding;
import com.sellero.recovery.player.MediaController;

public class VideoPlayActivity extends BaseActivity {

    public VideoPlayBinding binding;
    public MediaController mediaController;
    public String videoUrl;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.video_play);
        videoUrl = getIntent().getStringExtra("url");
        initPlayer();
    }

    /**
     * The path is set last, so every listener, including onPrepared, is attached before loading
     * begins.
     */
    public final void initPlayer() {
        // The play button acts as a back button on this screen: a tap closes it with the
        // slide-down exit.
        binding.playButton.setOnClickListener(this::onBackClick);
        mediaController = new MediaController(this);
        binding.videoView.setMediaController(mediaController);
        // Inflated with no parent; the video view shows it as the overlay while the stream
        // buffers.
        View bufferingView = LayoutInflater.from(this).inflate(R.layout.video_buffering, null, false);
        binding.videoView.setBufferingIndicator(bufferingView);
        binding.videoView.setOnPreparedListener(this::onPrepared);
        binding.videoView.setOnInfoListener((what, extra) -> {

        });
        binding.videoView.setOnCompletionListener(() -> {

        });
        binding.videoView.setOnVideoSizeChangedListener((width, height) -> {

        });
        binding.videoView.setOnErrorListener(this::onError);
        binding.videoView.setDisplayAspectRatio(1);
        binding.videoView.setVideoPath(videoUrl);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.stopPlayback();
    }

    /**
     * Starting here rather than right after setVideoPath means play() is never issued before the
     * stream is ready.
     */
    private void onPrepared(int preparedTime) {
        binding.videoView.start();
    }

    /**
     * Shows a dialog with a fixed title, message and a single dismiss button, then returns false;
     * the screen stays open.
     */
    private boolean onError(int errorCode) {
        AlertDialog.Builder dialog = new AlertDialog.Builder(this);
        dialog.setTitle("提示");
        dialog.setMessage("视频加载出错，请稍后再试。");
        dialog.setPositiveButton("确定", null);
        dialog.create().show();
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.videoView.pause();
    }

    private void onBackClick(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
