/*
 * Binds a screen made of an included top bar, an action button and three views placed by id. The
 * model goes to the top bar and the click listener goes to the action button. The recycler,
 * multi-state and title views get no bindings here and are only exposed as fields. Setters mark
 * dirty bits and request a rebind, and executeBindings applies the marked changes and then runs
 * the top bar's bindings. Invalidation, pending checks and the lifecycle owner are also passed on
 * to the top bar.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.R;

import app.model.MenuItem;

public class ServiceItemBindingImpl extends ServiceItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has six slots: 0 is the root, 1 the action button, 2 the included top
    // bar, and 3 to 5 the views placed by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(6);
    sIncludes.setIncludes(0
        , new String[]{"top_bar"}
        , new int[]{2}
        , new int[]{R.layout.top_bar});
    // mapBindings places the view with each of these ids in the given slot. For example,
    // recyclerView goes in slot 5, which the constructor passes to the superclass as the
    // RecyclerView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.multiStateView, 3);
    sViewsWithIds.put(R.id.title_view, 4);
    sViewsWithIds.put(R.id.recyclerView, 5);
  }

  @Nullable
  public final TopBarBinding topBar;
  @NonNull
  public final LinearLayout mboundView0;
  // dirty flags: 0x1 model, 0x2 click listener, 0x4 invalidate all
  public long mDirtyFlags = -1L;

  public ServiceItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  public ServiceItemBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[5]
        , (MultiStateView) bindings[3]
        , (Button) bindings[1]
        , (TextView) bindings[4]
    );
    this.topBar = (TopBarBinding) bindings[2];
    setContainedBinding(this.topBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Among the superclass views only the action button has its tag cleared; it is the one view
    // here that executeBindings updates.
    this.actionButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x4L;
    }
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (16 == variableId) {
      setOnClickListener((View.OnClickListener) variable);
    } else if (27 == variableId) {
      setModel((MenuItem) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
    super.setLifecycleOwner(owner);
    topBar.setLifecycleOwner(owner);
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
    this.mClickListener = OnClickListener;
    synchronized (this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setModel(@Nullable MenuItem Model) {
    this.mModel = Model;
    synchronized (this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    MenuItem model = mModel;
    View.OnClickListener clickListener = mClickListener;
    // Bit 0x4 from invalidateAll falls in both masks. So the first pass after construction sets
    // both the top bar model and the button listener, even while they are still null.
    if ((dirtyFlags & 0x5L) != 0) {
      this.topBar.setViewModel(model);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.actionButton.setOnClickListener(clickListener);
    }
    executeBindingsOn(topBar);
  }
}
