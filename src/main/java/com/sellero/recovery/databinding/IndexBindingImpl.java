/*
 * Binds an index screen layout: three menu beans supply description text for three TextViews, a
 * keyword becomes the title of an included top bar, and one click listener is shared by an icon
 * and four item layouts. Each setter stores its value, sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits under a lock and refreshes only the
 * views whose masks match. The included top bar binding is invalidated, checked for pending work,
 * given the lifecycle owner and executed together with this one.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sellero.recovery.R;

public class IndexBindingImpl extends IndexBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 17 slots hold every view or included binding found by mapBindings. Slot 0 is the
        // root, and its include of main_top_bar is stored at slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"main_top_bar"},
            new int[] {9},
            new int[] {R.layout.main_top_bar});
        // Views located by id rather than by binding tag get slots 10 to 16, which the constructor
        // below casts to the types the base class expects.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.stateView, 10);
        sViewsWithIds.put(com.sellero.recovery.R.id.viewPager, 11);
        sViewsWithIds.put(com.sellero.recovery.R.id.firstLayout, 12);
        sViewsWithIds.put(com.sellero.recovery.R.id.secondTextView, 13);
        sViewsWithIds.put(com.sellero.recovery.R.id.thirdTextView, 14);
        sViewsWithIds.put(com.sellero.recovery.R.id.fourthTextView, 15);
        sViewsWithIds.put(com.sellero.recovery.R.id.firstTextView, 16);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView firstMenuDescText;
    @NonNull
    public final android.widget.TextView secondMenuDescText;
    @NonNull
    public final android.widget.TextView thirdMenuDescText;
    @Nullable
    public final com.sellero.recovery.databinding.MainTopBarBinding topBar;

    public IndexBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 17-slot array that the other
        // constructor consumes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    public IndexBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are registered, which is why onFieldChange always
        // returns false. Each cast must match the view type at that slot, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.sellero.common.view.MultiStateView) bindings[10]
            );
        // Tags are cleared after mapping so the tags mapBindings read do not stay on the views.
        this.iconView.setTag(null);
        this.firstItemLayout.setTag(null);
        this.secondItemLayout.setTag(null);
        this.thirdItemLayout.setTag(null);
        this.fourthItemLayout.setTag(null);
        // The top bar is a child binding, and setContainedBinding links it to this binding.
        this.topBar = (com.sellero.recovery.databinding.MainTopBarBinding) bindings[9];
        setContainedBinding(this.topBar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        rootLayout.setTag(null);
        this.firstMenuDescText = (android.widget.TextView) bindings[2];
        this.firstMenuDescText.setTag(null);
        this.secondMenuDescText = (android.widget.TextView) bindings[4];
        this.secondMenuDescText.setTag(null);
        this.thirdMenuDescText = (android.widget.TextView) bindings[6];
        this.thirdMenuDescText.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 0x20 is enough because every mask tested in executeBindings
                // contains 0x20, so each view is refreshed.
                mDirtyFlags = 0x20L;
        }
        // The included top bar is invalidated too, so its title is redrawn in the same pass.
        topBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included top bar counts as pending for this binding.
        if (topBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id here matches the one its setter passes to notifyPropertyChanged. An unknown id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (9 == variableId) {
            setFirstMenu((com.sellero.recovery.beans.IndexRootBean.IndexMenuBean) variable);
        }
        else if (19 == variableId) {
            setSecondMenu((com.sellero.recovery.beans.IndexRootBean.IndexMenuBean) variable);
        }
        else if (26 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else if (31 == variableId) {
            setThirdMenu((com.sellero.recovery.beans.IndexRootBean.IndexMenuBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstMenu(@Nullable com.sellero.recovery.beans.IndexRootBean.IndexMenuBean firstMenu) {
        // Every setter follows the same order: store the value, set its own bit under the lock,
        // notify listeners of that property id, then schedule executeBindings. A null menu is
        // accepted and later leaves its description null.
        this.mFirstMenu = firstMenu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setSecondMenu(@Nullable com.sellero.recovery.beans.IndexRootBean.IndexMenuBean secondMenu) {
        this.mSecondMenu = secondMenu;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String keyword) {
        this.mKeyword = keyword;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setThirdMenu(@Nullable com.sellero.recovery.beans.IndexRootBean.IndexMenuBean thirdMenu) {
        this.mThirdMenu = thirdMenu;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The top bar gets the same lifecycle owner as this binding.
        topBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so no field change can trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared in one locked step. A setter that runs while views are
        // being updated therefore sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellero.recovery.beans.IndexRootBean.IndexMenuBean firstMenu = mFirstMenu;
        com.sellero.recovery.beans.IndexRootBean.IndexMenuBean secondMenu = mSecondMenu;
        java.lang.String firstMenuDesc = null;
        java.lang.String keyword = mKeyword;
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        com.sellero.recovery.beans.IndexRootBean.IndexMenuBean thirdMenu = mThirdMenu;
        java.lang.String secondMenuDesc = null;
        java.lang.String thirdMenuDesc = null;

        // Example: after setSecondMenu alone the flags are 0x2, which matches 0x22 but not 0x21 or
        // 0x30, so only the second description is read and set. A null menu leaves its description
        // null.
        if ((dirtyFlags & 0x21L) != 0) {
                if (firstMenu != null) {
                    firstMenuDesc = firstMenu.getDesc();
                }
        }
        if ((dirtyFlags & 0x22L) != 0) {
                if (secondMenu != null) {
                    secondMenuDesc = secondMenu.getDesc();
                }
        }
        if ((dirtyFlags & 0x30L) != 0) {
                if (thirdMenu != null) {
                    thirdMenuDesc = thirdMenu.getDesc();
                }
        }
        // One listener is attached to all five clickable views, so the listener receives the
        // clicked view to tell them apart.
        if ((dirtyFlags & 0x28L) != 0) {
            this.iconView.setOnClickListener(onClickListener);
            this.firstItemLayout.setOnClickListener(onClickListener);
            this.secondItemLayout.setOnClickListener(onClickListener);
            this.thirdItemLayout.setOnClickListener(onClickListener);
            this.fourthItemLayout.setOnClickListener(onClickListener);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The keyword becomes the top bar's title. This sets a dirty bit in the top bar, which
            // executeBindingsOn below applies in the same pass.
            this.topBar.setTitle(keyword);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstMenuDescText, firstMenuDesc);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.secondMenuDescText, secondMenuDesc);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.thirdMenuDescText, thirdMenuDesc);
        }
        // Runs the child's pending bindings after its title is set above. Calling it earlier would
        // leave the new title for a later pass.
        executeBindingsOn(topBar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstMenu
        flag 1 (0x2L): secondMenu
        flag 2 (0x4L): keyword
        flag 3 (0x8L): onClickListener
        flag 4 (0x10L): thirdMenu
        flag 5 (0x20L): invalidate all
    */
}
