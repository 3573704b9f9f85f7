package com.sellero.common.view;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

/**
 * A spinner in a dialog that a tap outside does not close. Made by new Builder().build(context)
 * or .create(context); showDialog/showLoading show it, dismissDialog/dismissLoading/hideLoading
 * close it, as Dialog's show/dismiss do.
 */
public class FeiLoadingDialog extends Dialog {

    public FeiLoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
        setCanceledOnTouchOutside(false);
    }

    public void showDialog() {
        show();
    }

    public void showLoading() {
        show();
    }

    public void dismissDialog() {
        dismiss();
    }

    public void dismissLoading() {
        dismiss();
    }

    public void hideLoading() {
        dismiss();
    }

    public static class Builder {

        public FeiLoadingDialog build(Context context) {
            return new FeiLoadingDialog(context);
        }

        public FeiLoadingDialog create(Context context) {
            return build(context);
        }
    }
}
