/*
 * Subclass of the platform media controller that only passes the context to its constructor; all
 * behaviour is inherited.
 */
package com.sellero.recovery.player;

import android.content.Context;

/**
 * The video screen's play controls (play/pause, seek bar, times) over the player view.
 */
public class MediaController extends android.widget.MediaController {

    public MediaController(Context context) {
        super(context);
    }
}
