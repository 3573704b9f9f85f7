/*
 * Keeps the home screen's filter bar in step with a HomeTabEntity, a query string and one click
 * listener. Setters and entity property callbacks only store values, raise bits in mDirtyFlags and
 * ask for a rebind. executeBindings later takes and clears those bits under the lock, then writes
 * only the views whose masks match them. The included top bar binding is invalidated, given the
 * lifecycle owner and executed together with this one, so its pending work counts as this
 * binding's own.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class HomeBindingImpl extends HomeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 of the 18-slot binding array is the root layout, and it includes the top bar
        // layout, whose binding lands in slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"main_top_bar"},
            new int[] {9},
            new int[] {com.sellero.recovery.R.layout.main_top_bar});
        // Views with ids but no expressions get slots 10 to 17. The constructor casts these slots
        // by position, so changing a number here means changing the matching cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.popupAnchor, 10);
        sViewsWithIds.put(com.sellero.recovery.R.id.ivCategory, 11);
        sViewsWithIds.put(com.sellero.recovery.R.id.ivTime, 12);
        sViewsWithIds.put(com.sellero.recovery.R.id.ivDistance, 13);
        sViewsWithIds.put(com.sellero.recovery.R.id.ivArea, 14);
        sViewsWithIds.put(com.sellero.recovery.R.id.stateView, 15);
        sViewsWithIds.put(com.sellero.recovery.R.id.refreshView, 16);
        sViewsWithIds.put(com.sellero.recovery.R.id.recyclerView, 17);
    }
    @Nullable
    public final MainTopBarBinding mainTopBar;
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public HomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 18-entry array indexed by the
        // slots declared above, before the main constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    public HomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the entity, which setEntity registers
        // as field 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.sellero.common.view.MultiStateView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            );
        // Views found through their layout tags get those tags cleared once they are mapped.
        this.areaLayout.setTag(null);
        this.areaText.setTag(null);
        this.categoryLayout.setTag(null);
        this.categoryText.setTag(null);
        this.distanceLayout.setTag(null);
        this.distanceText.setTag(null);
        // Marks the top bar binding as owned by this one, which is why the overrides below forward
        // invalidation, lifecycle and execution to it.
        this.mainTopBar = (MainTopBarBinding) bindings[9];
        setContainedBinding(this.mainTopBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeLayout.setTag(null);
        this.timeText.setTag(null);
        setRootTag(root);
        // Must come after mainTopBar is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. The value 0x80 overlaps every mask in
                // executeBindings (0xc1, 0x84, 0x89, 0xa1, 0x82, 0x91), so the next pass rewrites
                // all views.
                mDirtyFlags = 0x80L;
        }
        mainTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending if any flag of its own is still set, or if the top bar has work of its own.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mainTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mainTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 8, 26 and 16 route to the entity, query and listener setters. Any other id returns
        // false, and a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (8 == variableId) {
            setEntity((com.sellero.recovery.entity.HomeTabEntity) variable);
        }
        else if (26 == variableId) {
            setQuery((java.lang.String) variable);
        }
        else if (16 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.sellero.recovery.entity.HomeTabEntity Entity) {
        // Registering under local field 0 moves observation to the new entity, so its property
        // changes arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            // Bit 0x1 is in every entity mask, so swapping the entity refreshes all four labels.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setQuery(@Nullable java.lang.String Query) {
        this.mQuery = Query;
        synchronized(this) {
            // The query feeds only the top bar title, through mask 0x82.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // The same listener goes to all four filter layouts under mask 0x84.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 is observed. Any other id returns false and does not request a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.sellero.recovery.entity.HomeTabEntity) object, fieldId);
        }
        return false;
    }
    /**
     * Gives each entity property id its own bit, so only the affected label is redrawn. For
     * example, id 4 sets 0x8, which only mask 0x89 matches, so just categoryText changes. Id 0
     * sets 0x1 for the whole entity, and unknown ids return false.
     */
    public final boolean onChangeEntity(com.sellero.recovery.entity.HomeTabEntity Entity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 6) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags in one locked step means a setter running during this
            // pass leaves a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sellero.recovery.entity.HomeTabEntity entity = mEntity;
        java.lang.String query = mQuery;
        android.view.View.OnClickListener clickListener = mOnClickListener;
        // The labels start null, so a null entity clears the text rather than keeping the old
        // values.
        java.lang.String entityAreaName = null;
        java.lang.String entityCategoryName = null;
        java.lang.String entityDistanceName = null;
        java.lang.String entityTimeName = null;

        // 0xf9 is the union of the four entity masks, so all getter calls are skipped when only
        // the query or the listener changed.
        if ((dirtyFlags & 0xf9L) != 0) {
            if ((dirtyFlags & 0x89L) != 0) {
                if (entity != null) {
                    // read entity.categoryName
                    entityCategoryName = entity.getCategory();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {
                if (entity != null) {
                    // read entity.distanceName
                    entityDistanceName = entity.getDistance();
                }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                if (entity != null) {
                    // read entity.areaName
                    entityAreaName = entity.getArea();
                }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                if (entity != null) {
                    // read entity.timeName
                    entityTimeName = entity.getTime();
                }
            }
        }
        // Each write uses the same mask as its read, so a view is touched only when its value
        // above was refreshed.
        if ((dirtyFlags & 0xc1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.areaText, entityAreaName);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.areaLayout.setOnClickListener(clickListener);
            this.categoryLayout.setOnClickListener(clickListener);
            this.distanceLayout.setOnClickListener(clickListener);
            this.timeLayout.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoryText, entityCategoryName);
        }
        if ((dirtyFlags & 0xa1L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.distanceText, entityDistanceName);
        }
        if ((dirtyFlags & 0x82L) != 0) {
            this.mainTopBar.setTitle(query);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, entityTimeName);
        }
        // Runs the top bar's pending work in this same pass, so the title set above is applied
        // now.
        executeBindingsOn(mainTopBar);
    }
    // dirty flags: 0x1 entity, 0x2 query, 0x4 click listener, 0x8-0x40 entity properties, 0x80 full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
