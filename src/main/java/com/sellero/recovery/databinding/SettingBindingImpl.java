/*
 * Binds the settings screen: one click listener is attached to the agreement text, the call layout
 * and the logout button, and the model is handed to the included top bar. Setters record dirty
 * bits and request a rebind. executeBindings takes a snapshot of the bits, clears them, applies
 * only the marked updates and then runs the top bar's bindings. Invalidation, pending checks and
 * the lifecycle owner are also passed to the top bar so the parent and child stay in step.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.yalantis.ucrop.R;

import app.model.MenuItem;

public class SettingBindingImpl extends SettingBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has eight slots: root 0, call layout 1, logout button 2, agreement text
    // 3, top bar 4 from the include, and 5 to 7 from the id map below.
    sIncludes = new ViewDataBinding.IncludedLayouts(8);
    sIncludes.setIncludes(0
        , new String[]{"top_bar"}
        , new int[]{4}
        , new int[]{com.sellero.recovery.R.layout.top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.sellero.recovery.R.id.scrollView, 5);
    sViewsWithIds.put(R.id.bottom, 6);
    sViewsWithIds.put(com.sellero.recovery.R.id.description_view, 7);
  }

  @NonNull
  public final RelativeLayout mboundView0;
  // dirty flags: 0x1 model, 0x2 click listener, 0x4 invalidate all
  public long mDirtyFlags = -1L;

  public SettingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  public SettingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[3]
        , (LinearLayout) bindings[6]
        , (RelativeLayout) bindings[1]
        , (Button) bindings[2]
        , (NestedScrollView) bindings[5]
        , (TextView) bindings[7]
        , (TopBarBinding) bindings[4]
    );
    this.agreementText.setTag(null);
    this.callLayout.setTag(null);
    this.logoutButton.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Done after super because the topBar field is set only by the superclass constructor.
    setContainedBinding(this.topBar);
    setRootTag(root);
    // Replaces the initial -1 flags with 0x4, so the first pass sets every binding.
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
      // No local observable fields exist, so every field-change callback is ignored.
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
    // The same listener receives clicks from all three views, so it has to tell them apart by the
    // View it is passed. The mask 0x6 covers a new listener or invalidate-all.
    if ((dirtyFlags & 0x6L) != 0) {
      this.agreementText.setOnClickListener(clickListener);
      this.callLayout.setOnClickListener(clickListener);
      this.logoutButton.setOnClickListener(clickListener);
    }
    // A model change (0x1) or invalidate-all (0x4) passes the model to the top bar; a
    // listener-only change (0x2) skips this step.
    if ((dirtyFlags & 0x5L) != 0) {
      this.topBar.setViewModel(model);
    }
    executeBindingsOn(topBar);
  }
}
