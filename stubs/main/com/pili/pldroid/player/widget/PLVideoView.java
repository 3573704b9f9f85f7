// Stand-in for PLDroid Player's PLVideoView (com.pili.pldroid.player.widget), a video renderer that
// is not served: a plain VideoView whose PLDroid-style listeners are called from VideoView's own.
package com.pili.pldroid.player.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.VideoView;

public class PLVideoView extends VideoView {

    public interface OnPreparedListener {
        void onPrepared(int preparedTime);
    }

    public interface OnInfoListener {
        void onInfo(int what, int extra);
    }

    public interface OnCompletionListener {
        void onCompletion();
    }

    public interface OnVideoSizeChangedListener {
        void onVideoSizeChanged(int width, int height);
    }

    public interface OnErrorListener {
        boolean onError(int errorCode);
    }

    private OnVideoSizeChangedListener sizeListener;

    public PLVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The size listener hears the video's size when it is prepared (VideoView has no size listener of its own). */
    public void setOnPreparedListener(OnPreparedListener listener) {
        super.setOnPreparedListener(mp -> {
            if (sizeListener != null && mp != null) {
                sizeListener.onVideoSizeChanged(mp.getVideoWidth(), mp.getVideoHeight());
            }
            listener.onPrepared(0);
        });
    }

    public void setOnInfoListener(OnInfoListener listener) {
        super.setOnInfoListener((mp, what, extra) -> {
            listener.onInfo(what, extra);
            return true;
        });
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        super.setOnCompletionListener(mp -> listener.onCompletion());
    }

    public void setOnVideoSizeChangedListener(OnVideoSizeChangedListener listener) {
        sizeListener = listener;
    }

    /** Like PLVideoView, shows no error notice of its own whatever the listener answers. */
    public void setOnErrorListener(OnErrorListener listener) {
        super.setOnErrorListener((mp, what, extra) -> {
            listener.onError(what);
            return true;
        });
    }

    /** Does nothing: the plain VideoView draws no buffering state. */
    public void setBufferingIndicator(View view) {
    }

    /** Does nothing: the plain VideoView always fits the video inside the view, keeping its ratio. */
    public void setDisplayAspectRatio(int ratio) {
    }
}
