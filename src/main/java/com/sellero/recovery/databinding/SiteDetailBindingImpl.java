/*
 * Binds a site-detail screen from three inputs: a menu model, a click listener and a site bean.
 * Each setter stores its value, sets its bit in mDirtyFlags and requests a rebind. executeBindings
 * then refreshes only the views whose inputs changed: the site texts, the listeners on the call
 * and destination views, and the model handed to an included top-bar binding. The included binding
 * is invalidated and given the lifecycle owner together with this one. Its pending work counts as
 * this binding's, and its bindings run at the end of each pass.
 */
package com.sellero.recovery.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.NearbySiteListRootBean;

import app.model.MenuItem;

public class SiteDetailBindingImpl extends SiteDetailBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots in all; the top_bar layout is included in the root (slot 0), and
        // its binding lands in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"top_bar"},
            new int[] {8},
            new int[] {com.sellero.recovery.R.layout.top_bar});
        // Slots 9 to 12 are filled by id lookup, and the constructor casts them to the
        // superclass's state view, image view and two text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.sellero.recovery.R.id.state_view, 9);
        sViewsWithIds.put(com.sellero.recovery.R.id.distance_view, 10);
        sViewsWithIds.put(com.sellero.recovery.R.id.data_layout, 11);
        sViewsWithIds.put(com.sellero.recovery.R.id.site_decripe, 12);
    }
    // dirty bits: 0x1 model, 0x2 click listener, 0x4 site, 0x8 full rebind
    public long mDirtyFlags = -1L;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView descriptionView;
    @Nullable
    public final TopBarBinding mboundView8;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView phoneView;
    @NonNull
    public final TextView timeView;

    public SiteDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The slot array comes from mapBindings, and each cast index must match the slot plan above. A
     * changed view type in the layout fails here with ClassCastException.
     */
    public SiteDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            , (TextView) bindings[4]
            , (MultiStateView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[12]
            , (ImageView) bindings[10]
            );
        this.addressView.setTag(null);
        this.callView.setTag(null);
        // Slot 8 holds the binding built for the included top_bar layout, not a view.
        this.mboundView8 = (TopBarBinding) bindings[8];
        setContainedBinding(this.mboundView8);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameView = (TextView) bindings[1];
        this.nameView.setTag(null);
        this.timeView = (TextView) bindings[2];
        this.timeView.setTag(null);
        this.phoneView = (TextView) bindings[3];
        this.phoneView.setTag(null);
        this.descriptionView = (TextView) bindings[7];
        this.descriptionView.setTag(null);
        this.destinationView.setTag(null);
        setRootTag(root);
        // This replaces the -1 start value with the full-rebind bit, so the first pass fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings contains 0x8, so this refreshes the texts, the
                // listeners and the top-bar model.
                mDirtyFlags = 0x8L;
        }
        // The included top bar is invalidated as well, so its title and back listener are rebuilt
        // too.
        mboundView8.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView8.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView8.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the numeric variable id, and the matching setter fires
        // notifyPropertyChanged with the same id. An unknown id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException at the cast.
        if (27 == variableId) {
            setModel((MenuItem) variable);
        }
        else if (16 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else if (3 == variableId) {
            setSite((NearbySiteListRootBean.NearbySiteListBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable MenuItem Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Override
    public void setOnClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setSite(@Nullable NearbySiteListRootBean.NearbySiteListBean Site) {
        this.mSite = Site;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under the same lock the setters use means a setter that runs during
        // this pass marks the next pass instead of being cleared.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean descriptionEmpty = false;
        MenuItem model = mModel;
        View.OnClickListener clickListener = mClickListener;
        NearbySiteListRootBean.NearbySiteListBean site = mSite;
        String siteName = null;
        String siteAddress = null;
        String siteDescription = null;
        String timeViewValue = null;
        String siteSitePhone = null;
        String phoneViewValue = null;
        String descriptionViewValue = null;

        // 0xc is the site bit 0x4 plus full rebind 0x8. After only setSite, 0x4 & 0xc = 0x4, so
        // the texts refresh, while 0x4 & 0xa = 0 leaves the listeners alone.
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null site every string stays null, and TextUtils.isEmpty(null) is true, so
            // the description gets the placeholder. The phone text is built by concatenation, so
            // it shows the prefix followed by the text null.
            if (site != null) {
                // read site.getOperatingTime()
                timeViewValue = site.getOperatingTime();
                // read site.getName()
                siteName = site.getName();
                // read site.getAddress()
                siteAddress = site.getAddress();
                // read site.getDescription()
                siteDescription = site.getDescription();
                // read site.getPhone()
                siteSitePhone = site.getPhone();
            }

            // read TextUtils.isEmpty(site.getDescription())
            descriptionEmpty = TextUtils.isEmpty(siteDescription);
            if((dirtyFlags & 0xcL) != 0) {
                if(descriptionEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read ("电话：" + site.getPhone())
            phoneViewValue = ("电话：" + siteSitePhone);
        }
        // Empty covers both null and zero length, so a blank-string description also gets the
        // placeholder.
        if ((dirtyFlags & 0xcL) != 0) {
            // show a placeholder when the site has no description
            descriptionViewValue = descriptionEmpty ? "暂无数据" : siteDescription;
        }
            if ((dirtyFlags & 0xcL) != 0) {
                // All five texts are rewritten together whenever the site or full-rebind bit is
                // set, even if only one field of the bean differs.
                TextViewBindingAdapter.setText(this.addressView, siteAddress);
                TextViewBindingAdapter.setText(this.nameView, siteName);
                TextViewBindingAdapter.setText(this.timeView, timeViewValue);
                TextViewBindingAdapter.setText(this.phoneView, phoneViewValue);
                TextViewBindingAdapter.setText(this.descriptionView, descriptionViewValue);
            }
        if ((dirtyFlags & 0xaL) != 0) {
            // 0xa is the listener bit 0x2 plus full rebind; both views share one listener, so the
            // handler must tell them apart by view.
            this.callView.setOnClickListener(clickListener);
            this.destinationView.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // 0x9 is the model bit 0x1 plus full rebind; the top bar stores the model and requests
            // its own rebind.
            this.mboundView8.setViewModel(model);
        }
        // Runs the top bar's pending bindings in this same pass, so a model handed over above
        // reaches its title and back button now.
        executeBindingsOn(mboundView8);
    }
}
