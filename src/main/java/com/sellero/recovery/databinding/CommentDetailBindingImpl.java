/*
 * Fills the comment-detail layout from an OrderCommentBean and an AddressBean, and forwards a
 * MenuItem view model to the included top bar. Each setter sets one dirty bit and requests a
 * rebind; executeBindings calls only the getters for dirty inputs and writes the category, time
 * and address text. None of the variables is observed, so changes inside a bean appear only after
 * its setter is called again or invalidateAll runs.
 */
package com.sellero.recovery.databinding;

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
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.R;
import com.sellero.recovery.beans.AddressBean;
import com.sellero.recovery.beans.OrderCommentBean;

import app.model.MenuItem;

import per.wsj.library.AndRatingBar;

public class CommentDetailBindingImpl extends CommentDetailBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Thirteen slots: 0 to 3 are tagged views, 4 is the included top bar, and 5 to 12 are the
    // views mapped by id below.
    sIncludes = new ViewDataBinding.IncludedLayouts(13);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar"},
        new int[] {4},
        new int[] {R.layout.top_bar});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.state_view, 5);
    sViewsWithIds.put(R.id.avatar_image, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.comment_list, 8);
    sViewsWithIds.put(R.id.service_rating, 9);
    sViewsWithIds.put(R.id.quality_rating, 10);
    sViewsWithIds.put(R.id.attitude_rating, 11);
    sViewsWithIds.put(R.id.speed_rating, 12);
  }

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final TopBarBinding topBar;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView addressText;

  public CommentDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  public CommentDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 0 means nothing is observed, which is why onFieldChange returns
    // false. The superclass arguments come from the id-mapped slots; for example, slot 11 is
    // attitude_rating according to sViewsWithIds.
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (RecyclerView) bindings[8]
        , (AndRatingBar) bindings[9]
        , (MultiStateView) bindings[5]
        , (ImageView) bindings[6]
        , (AndRatingBar) bindings[11]
        , (AndRatingBar) bindings[12]
        , (AndRatingBar) bindings[10]
        );
    this.topBar = (com.sellero.recovery.databinding.TopBarBinding) bindings[4];
    setContainedBinding(this.topBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.categoryText = (android.widget.TextView) bindings[1];
    this.categoryText.setTag(null);
    this.timeText = (android.widget.TextView) bindings[2];
    this.timeText.setTag(null);
    this.addressText = (android.widget.TextView) bindings[3];
    this.addressText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 is the full-refresh bit and appears in every mask in executeBindings (0x9, 0xa, 0xc).
      mDirtyFlags = 0x8L;
    }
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
    if (topBar.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Unknown ids return false, and a value of the wrong type makes the cast throw.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (27 == variableId) {
      setViewModel((MenuItem) variable);
    }
    else if (1 == variableId) {
      setAddress((com.sellero.recovery.beans.AddressBean) variable);
    }
    else if (18 == variableId) {
      setOrderComment((com.sellero.recovery.beans.OrderCommentBean) variable);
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
  public void setAddress(@Nullable AddressBean Address) {
    this.mAddress = Address;
    synchronized(this) {
      // Bit 0x2 matches only mask 0xa, so a new address rewrites addressText and nothing else.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public void setOrderComment(@Nullable OrderCommentBean OrderComment) {
    this.mOrderComment = OrderComment;
    synchronized(this) {
      // Bit 0x4 matches mask 0xc, which rewrites both the category and the time text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(18);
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
    com.sellero.recovery.beans.AddressBean address = mAddress;
    com.sellero.recovery.beans.OrderCommentBean orderComment = mOrderComment;
    java.lang.String addressAddress = null;
    java.lang.String orderCommentCategoryName = null;
    java.lang.String orderCommentCreateTime = null;

    // Example: after setAddress alone, dirtyFlags is 0x2. Since 0x2 & 0xa is nonzero the address
    // is read, while 0x2 & 0xc is zero, so the comment getters are skipped.
    if ((dirtyFlags & 0xaL) != 0) {
            if (address != null) {
              // read address.address
              addressAddress = address.getAddress();
            }
    }
    if ((dirtyFlags & 0xcL) != 0) {
            // A null orderComment leaves both strings null, and they are still written to the
            // views.
            if (orderComment != null) {
              // read orderComment.categoryName
              orderCommentCategoryName = orderComment.getCategoryName();
              // read orderComment.createTime
              orderCommentCreateTime = orderComment.getCreateTime();
            }
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.topBar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      TextViewBindingAdapter.setText(this.categoryText, orderCommentCategoryName);
      TextViewBindingAdapter.setText(this.timeText, orderCommentCreateTime);
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // Unlike the two views above, this one calls TextView.setText directly rather than going
      // through the binding adapter.
      this.addressText.setText(addressAddress);
    }
    // Runs the top bar's pending bindings after this layout's own.
    executeBindingsOn(topBar);
  }
  // dirty flags, all set until the first rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
