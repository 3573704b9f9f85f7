/*
 * Turns a ViewPager's swipe handling on or off with one flag, starting off; page changes by code
 * work either way.
 */
package com.sellero.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager that pages only through setCurrentItem while swiping is off, as it is at first.
 */
public class NoScrollViewPager extends ViewPager {
    private boolean scrollEnabled = false;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so while off, super is never asked and the pager neither takes
        // touches from its children nor scrolls.
        return scrollEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false while off leaves the touch unconsumed for views behind the pager.
        return scrollEnabled && super.onTouchEvent(ev);
    }
}
