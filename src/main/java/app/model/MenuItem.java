/*
 * Pairs a text label with a View.OnClickListener. The listener's setter is named
 * setOnClickListener, not setClickListener.
 */
package app.model;

import android.view.View;

public class MenuItem {
    public String label;
    public View.OnClickListener clickListener;

    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setOnClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
    }
}
