/*
 * Declares the main screen binding: a NoScrollViewPager and four RadioButton tabs, all final and
 * set once in the constructor, plus a bindable click listener that implementations apply to the
 * tabs.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.common.view.NoScrollViewPager;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final RadioButton tabHome;
    @NonNull
    public final RadioButton tabIndex;
    @NonNull
    public final RadioButton tabMy;
    @NonNull
    public final RadioButton tabOrder;
    /**
     * Shared by all four tabs once applied, and a null value removes their click handling.
     */
    @Bindable
    public android.view.View.OnClickListener mOnClickListener;
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoScrollViewPager viewPager, RadioButton tabHome, RadioButton tabIndex
        , RadioButton tabMy, RadioButton tabOrder) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.tabHome = tabHome;
        this.tabIndex = tabIndex;
        this.tabMy = tabMy;
        this.tabOrder = tabOrder;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
}
