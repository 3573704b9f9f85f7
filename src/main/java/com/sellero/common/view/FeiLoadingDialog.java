/*
 * A dialog whose content is one indeterminate ProgressBar; the Builder only wraps the constructor
 * and holds no settings.
 */
package com.sellero.common.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner in a dialog that a tap outside does not close, made by new Builder().build(context).
 */
public class FeiLoadingDialog extends Dialog {

    public FeiLoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        // Only touches outside are blocked; the back key can still cancel it.
        setCanceledOnTouchOutside(false);
    }

    public static class Builder {

        public FeiLoadingDialog build(Context context) {
            return new FeiLoadingDialog(context);
        }
    }
}
