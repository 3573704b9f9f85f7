/*
 * Binds one common-problem row: the ProblemBean's title goes into titleText, and the click
 * listener is attached to the whole row layout. Each setter sets one dirty bit and requests a
 * rebind, and executeBindings writes only the parts those bits select. With no included layouts
 * and no observed fields, the row refreshes only through its setters or invalidateAll.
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

import com.sellero.recovery.R;
import com.sellero.recovery.beans.CommonProblemRootBean;

public class CommonProblemItemBindingImpl extends CommonProblemItemBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Three slots: the row layout as root slot 0, the tagged title at 1, and the arrow icon mapped
    // by id at 2.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow_icon, 2);
  }

  @NonNull
  public final TextView titleText;

  public CommonProblemItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  public CommonProblemItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The root view itself is the row layout (slot 0), so the click listener set later covers the
    // whole row.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (RelativeLayout) bindings[0]
        );
    this.titleText = (android.widget.TextView) bindings[1];
    this.titleText.setTag(null);
    this.itemLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x4 is the full-refresh bit; masks 0x5 and 0x6 both include it.
      mDirtyFlags = 0x4L;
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

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Accepts ids 3 and 16 only; other ids return false, and a value of the wrong type makes the
    // cast throw.
    if (3 == variableId) {
      setProblem((com.sellero.recovery.beans.CommonProblemRootBean.ProblemBean) variable);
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
  public void setProblem(@Nullable CommonProblemRootBean.ProblemBean Problem) {
    this.mProblem = Problem;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
    com.sellero.recovery.beans.CommonProblemRootBean.ProblemBean problem = mProblem;
    android.view.View.OnClickListener clickListener = mClickListener;
    java.lang.String problemTitle = null;

    // Example: setProblem sets 0x1. Since 0x1 & 0x5 is nonzero, the title is read and written,
    // while 0x1 & 0x6 is zero, so the listener is left as it is. A null problem writes a null
    // title.
    if ((dirtyFlags & 0x5L) != 0) {
            if (problem != null) {
              // read problem.title
              problemTitle = problem.getTitle();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.titleText, problemTitle);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // Passing a null listener removes any listener previously set on the row.
      this.itemLayout.setOnClickListener(clickListener);
    }
  }
  // dirty flags, all set until the first rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
