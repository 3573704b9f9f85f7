/*
 * Binds the common-problem layout, whose only data is a MenuItem view model forwarded to the
 * included top bar. The state view, refresh layout and list are mapped by id and are not filled
 * here. setViewModel sets bit 0x1 and invalidateAll sets 0x2; executeBindings pushes the view
 * model when either bit is set, then runs the top bar's bindings.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.R;

import app.model.MenuItem;

public class CommonProblemBindingImpl extends CommonProblemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Five slots: root 0, the included top bar at 1, and three id-mapped views at 2 to 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar"},
        new int[] {1},
        new int[] {R.layout.top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.state_view, 2);
    sViewsWithIds.put(R.id.refresh_layout, 3);
    sViewsWithIds.put(R.id.problem_list, 4);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final TopBarBinding topBar;

  public CommonProblemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public CommonProblemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // No fields are observed, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (MultiStateView) bindings[2]
        , (RecyclerView) bindings[4]
        , (SmartRefreshLayout) bindings[3]
        );
    this.topBar = (com.sellero.recovery.databinding.TopBarBinding) bindings[1];
    setContainedBinding(this.topBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2 is the full-refresh bit; together with 0x1 it forms mask 0x3 in executeBindings.
      mDirtyFlags = 0x2L;
    }
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Also reports pending work while the top bar has some, so callers checking
      // hasPendingBindings see both.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (topBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 27 is accepted; any other id returns false.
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
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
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
    MenuItem viewModel = mViewModel;
    // Runs on a new view model (0x1) or a full refresh (0x2); a null view model is passed on as
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      this.topBar.setViewModel(viewModel);
    }
    executeBindingsOn(topBar);
  }
  // dirty flags, all set until the first rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
