/*
 * Binds a layout made of a root LinearLayout, a button and an included top bar; the model goes to
 * the top bar and the click listener goes to the button. Setters only record dirty bits and
 * request a rebind. executeBindings later takes a snapshot of the bits, clears them, updates just
 * the views whose bits are set and then runs the top bar's own bindings. The constructor's
 * invalidateAll call schedules the first full pass. The contained top bar is invalidated, checked
 * for pending work and given the lifecycle owner along with this binding.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.sellero.recovery.R;

import app.model.MenuItem;

public class ScoreExchangeBindingImpl extends ScoreExchangeBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // The bindings array has three slots. The top_bar layout included under the root (index 0)
    // lands in slot 2, which the constructor casts to TopBarBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(3);
    sIncludes.setIncludes(0
        , new String[]{"top_bar"}
        , new int[]{2}
        , new int[]{R.layout.top_bar});
    sViewsWithIds = null;
  }

  // dirty flags: 0x1 model, 0x2 click listener, 0x4 invalidate all
  public long mDirtyFlags = -1L;
  @Nullable
  public final TopBarBinding topBar;
  @NonNull
  public final LinearLayout mboundView0;
  @NonNull
  public final Button exchangeButton;

  public ScoreExchangeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  public ScoreExchangeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    super(bindingComponent, root, 0);
    this.topBar = (TopBarBinding) bindings[2];
    setContainedBinding(this.topBar);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.exchangeButton = (Button) bindings[1];
    this.exchangeButton.setTag(null);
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
      // No observable fields are registered, since the local field count passed to super is 0, so
      // field changes never trigger a rebind here.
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
    // 0x5 means model or invalidate-all, and 0x6 means listener or invalidate-all. After only
    // setModel the flags are 0x1; 0x1 & 0x5 is nonzero and 0x1 & 0x6 is zero, so only the top bar
    // is updated.
    if ((dirtyFlags & 0x5L) != 0) {
      this.topBar.setViewModel(model);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      this.exchangeButton.setOnClickListener(clickListener);
    }
    // Runs last so the top bar applies, in the same pass, the model set just above.
    executeBindingsOn(topBar);
  }
}
