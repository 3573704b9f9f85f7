/*
 * Declares the video-play binding: it exposes the layout's video view and play button as fields
 * and defines no bindable variables.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pili.pldroid.player.widget.PLVideoView;

public abstract class VideoPlayBinding extends ViewDataBinding {
    @NonNull
    public final PLVideoView videoView;
    @NonNull
    public final ImageButton playButton;

    /**
     * Only stores the two views cast from slots 1 and 2 by the implementation.
     */
    public VideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount, PLVideoView videoView, ImageButton playButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.videoView = videoView;
        this.playButton = playButton;
    }
}
