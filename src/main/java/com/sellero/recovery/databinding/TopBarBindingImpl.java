/*
 * Binds the top bar to a menu item. setViewModel stores the item, sets bit 0x1 and requests a
 * rebind. executeBindings then copies the item's label into the title and its click listener onto
 * the back image. The enclosing screen bindings drive it through invalidateAll, hasPendingBindings
 * and executeBindingsOn.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.model.MenuItem;

public class TopBarBindingImpl extends TopBarBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id map, mapBindings fills the three slots only from tagged
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // dirty bits: 0x1 view model, 0x2 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout mboundView0;

    public TopBarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TopBarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The back image and title are bound views, so their tags are cleared along with the
        // root's.
        this.backImage.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x2 still refreshes everything, because the checks in
                // executeBindings use mask 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (27 == variableId) {
            setViewModel((MenuItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MenuItem ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener viewModelClickListener = null;
        String viewModelGetLabel = null;
        MenuItem viewModel = mViewModel;

        // With a null view model both values stay null, so the back image loses its listener and
        // the title shows no text.
        if ((dirtyFlags & 0x3L) != 0) {


                if (viewModel != null) {
                    // read viewModel.getClickListener()
                    viewModelClickListener = viewModel.getClickListener();
                    // read viewModel.getLabel()
                    viewModelGetLabel = viewModel.getLabel();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The item's getters are read once per pass and the item is not observed, so later
            // changes inside it appear only after setViewModel or invalidateAll.
            this.backImage.setOnClickListener(viewModelClickListener);
            TextViewBindingAdapter.setText(this.titleText, viewModelGetLabel);
        }
    }
}
