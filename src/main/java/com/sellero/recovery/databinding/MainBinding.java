package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.common.view.NoScrollViewPager;

/**
 * Main layout binding: a view pager and four tab radio buttons that share one click listener
 * variable. MainBindingImpl implements the setter.
 */
public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final NoScrollViewPager viewPager;
    @NonNull
    public final RadioButton firstTabButton;
    @NonNull
    public final RadioButton secondTabButton;
    @NonNull
    public final RadioButton thirdTabButton;
    @NonNull
    public final RadioButton fourthTabButton;
    @Bindable
    public android.view.View.OnClickListener mOnClickListener;
    public MainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , NoScrollViewPager viewPager, RadioButton firstTabButton, RadioButton secondTabButton
        , RadioButton thirdTabButton, RadioButton fourthTabButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewPager = viewPager;
        this.firstTabButton = firstTabButton;
        this.secondTabButton = secondTabButton;
        this.thirdTabButton = thirdTabButton;
        this.fourthTabButton = fourthTabButton;
    }
    public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener);
}
