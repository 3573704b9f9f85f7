/*
 * Switches one frame among the content children and three lazily built state views. The
 * constructor reads the layout ids and start state; onFinishInflate applies that state once the
 * XML children exist. setViewState asks getView for the target view, inflating its layout on first
 * use, then shows it and hides the rest. isStateView tells state views from content children by
 * identity against stateViews.
 */
package com.sellero.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.sellero.recovery.R;

/**
 * Shows one of four states over the same space: 0 content (the children given in the layout),
 * 1 error, 2 empty, 3 loading. The error, empty and loading layouts are named by the attributes
 * msv_errorView, msv_emptyView and msv_loadingView, and are inflated when first asked for.
 */
public class MultiStateView extends FrameLayout {
    /** Layout of each state view by state; index 0 (content) is unused. */
    private final int[] stateLayouts = new int[4];
    /**
     * Null until a state is first asked for, and stays null when its layout id is 0.
     */
    private final View[] stateViews = new View[4];
    /**
     * States run 0 to 3; other values overflow the arrays in getView.
     */
    private int viewState;

    public MultiStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MultiStateView);
        stateLayouts[1] = a.getResourceId(R.styleable.MultiStateView_msv_errorView, 0);
        stateLayouts[2] = a.getResourceId(R.styleable.MultiStateView_msv_emptyView, 0);
        stateLayouts[3] = a.getResourceId(R.styleable.MultiStateView_msv_loadingView, 0);
        // Without the attribute the view starts in state 0, content.
        viewState = a.getInt(R.styleable.MultiStateView_msv_viewState, 0);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The start state is applied here, not in the constructor, because only now are the
        // layout's children added.
        setViewState(viewState);
    }

    /** The view of a state: the first content child for 0, else the state's layout, or null if none is given. */
    public View getView(int state) {
        if (state == 0) {
            // The first child that is not a state view counts as content; null if there is none.
            for (int i = 0; i < getChildCount(); i++) {
                if (!isStateView(getChildAt(i))) {
                    return getChildAt(i);
                }
            }
            return null;
        }
        if (stateViews[state] == null && stateLayouts[state] != 0) {
            // Inflated without attaching so addView can append it last, above the content; its
            // visibility is set first so it never flashes.
            View view = LayoutInflater.from(getContext()).inflate(stateLayouts[state], this, false);
            view.setVisibility(state == viewState ? VISIBLE : GONE);
            stateViews[state] = view;
            addView(view);
        }
        return stateViews[state];
    }

    public int getViewState() {
        return viewState;
    }

    public void setViewState(int state) {
        viewState = state;
        View shown = getView(state);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // All content children are shown only in state 0. A state with no layout hides
            // everything: setViewState(2) without msv_emptyView leaves the frame blank.
            boolean visible = isStateView(child) ? child == shown : state == 0;
            child.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    private boolean isStateView(View child) {
        // Identity checks against nulls never match a real child, so missing states are harmless.
        return child == stateViews[1] || child == stateViews[2] || child == stateViews[3];
    }
}
