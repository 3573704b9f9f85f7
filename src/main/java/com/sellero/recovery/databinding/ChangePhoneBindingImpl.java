/*
 * Binds the phone-change layout to a ChangePhoneEntity, a MenuItem view model and a click
 * listener, and keeps three text views in sync with the entity in both directions. Each setter
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits and pushes only the affected values into the views and the included top bar. Entity
 * property changes arrive through onFieldChange and onEntityChanged, which set one bit per
 * property, while the three InverseBindingListeners copy user edits back into the entity.
 */
package com.sellero.recovery.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.sellero.recovery.R;
import com.sellero.recovery.entity.ChangePhoneEntity;

import app.model.MenuItem;

public class ChangePhoneBindingImpl extends ChangePhoneBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven bound slots; slot 6 is the top_bar include hung under root slot 0, so mapBindings
    // fills bindings[6] with its TopBarBinding.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(0, 
        new String[] {"top_bar"},
        new int[] {6},
        new int[] {R.layout.top_bar});
    // No extra views are mapped by id, so every slot here is either a tagged bound view or the
    // include.
    sViewsWithIds = null;
  }

  @NonNull
  public final LinearLayout rootLayout;

  @Nullable
  public final TopBarBinding topBar;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final EditText codeEdit;

  // Two-way binding: writes the edited text back into the entity
  public InverseBindingListener tipTextListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after tipText changes and copies its text into entity.setOldPhone. Nothing is written
      // while no entity is set.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(tipText);
      ChangePhoneEntity entity = mEntity;
      boolean entityJavaLangObjectNull = false;

      entityJavaLangObjectNull = (entity) != (null);
      if (entityJavaLangObjectNull) {
        entity.setOldPhone(((java.lang.String) callbackArg_0));
      }
    }
  };
  public InverseBindingListener phoneEditListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Runs after phoneEdit changes; its text goes to entity.setNewPhone.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(phoneEdit);
      ChangePhoneEntity entity = mEntity;
      boolean entityJavaLangObjectNull = false;

      entityJavaLangObjectNull = (entity) != (null);
      if (entityJavaLangObjectNull) {
        entity.setNewPhone(((java.lang.String) callbackArg_0));
      }
    }
  };
  public InverseBindingListener codeEditListener = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Same pattern as the phone listener, sending codeEdit's text to entity.setVerifyCode; edits
      // made while mEntity is null are dropped.
      String callbackArg_0 = TextViewBindingAdapter.getTextString(codeEdit);
      ChangePhoneEntity entity = mEntity;
      boolean entityJavaLangObjectNull = false;

      entityJavaLangObjectNull = (entity) != (null);
      if (entityJavaLangObjectNull) {
        entity.setVerifyCode(((java.lang.String) callbackArg_0));
      }
    }
  };

  public ChangePhoneBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the view tree and returns the seven-slot array that the other constructor
    // unpacks.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public ChangePhoneBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // A local field count of 1 means only the entity is observed, under local field id 0 (see
    // setEntity and onFieldChange). Slots 4 and 5 are the send-code and submit buttons.
    super(bindingComponent, root, 1
        , (Button) bindings[4]
        , (Button) bindings[5]
        );
    // setContainedBinding links the top bar to this binding, so its rebinds follow this one.
    this.topBar = (com.sellero.recovery.databinding.TopBarBinding) bindings[6];
    setContainedBinding(this.topBar);
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Each bound view's tag is cleared once the view has been picked out of the array.
    this.rootLayout.setTag(null);
    this.tipText = (android.widget.TextView) bindings[1];
    this.tipText.setTag(null);
    this.phoneEdit = (android.widget.EditText) bindings[2];
    this.phoneEdit.setTag(null);
    this.codeEdit = (android.widget.EditText) bindings[3];
    this.codeEdit.setTag(null);
    this.sendCodeButton.setTag(null);
    this.submitButton.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first executeBindings installs the text watchers and writes
    // every value.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x40 is the full-refresh bit, and every block in executeBindings tests a mask that
      // contains it. It overwrites, rather than ORs, any pending bits, because a full refresh
      // covers them all.
      mDirtyFlags = 0x40L;
    }
    // The included top bar is invalidated as well, so it also rebinds fully.
    topBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work if this binding has dirty bits or the top bar still has pending
      // bindings.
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
   * Routes a variable id to its typed setter and returns false for ids this layout does not
   * declare. A value of the wrong type makes the cast throw ClassCastException.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (8 == variableId) {
      setEntity((com.sellero.recovery.entity.ChangePhoneEntity) variable);
    }
    else if (27 == variableId) {
      setViewModel((MenuItem) variable);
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
  public void setViewModel(@Nullable MenuItem ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
      // Bit 0x2 reaches only the topBar.setViewModel block (mask 0x42).
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(27);
    super.requestRebind();
  }

  @Override
  public void setOnClickListener(@Nullable View.OnClickListener clickListener) {
    this.mClickListener = clickListener;
    synchronized(this) {
      // Bit 0x4 reaches only the button-listener block (mask 0x44).
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(16);
    super.requestRebind();
  }

  @Override
  public void setEntity(@Nullable ChangePhoneEntity entity) {
    // Registers the entity as observed local field 0, replacing any earlier registration, so its
    // property changes call onFieldChange.
    updateRegistration(0, entity);
    this.mEntity = entity;
    synchronized(this) {
      // Bit 0x1 is in all three entity text masks, so a new entity rewrites tipText, phoneEdit and
      // codeEdit.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(8);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    topBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onEntityChanged((com.sellero.recovery.entity.ChangePhoneEntity) object, fieldId);
    }
    return false;
  }
  /**
   * fieldId 0 means any property may have changed, so it sets the same bit as replacing the
   * entity; each other id sets one bit. Example: fieldId 14 sets 0x10, which matches only mask
   * 0x51, so the next rebind reads getNewPhone and rewrites phoneEdit alone. Likewise 15 gives
   * 0x8, which leads through 0x49 to oldPhone and tipText, and 5 gives 0x20, which leads through
   * 0x61 to verifyCode and codeEdit. Unknown ids return false, so no rebind is requested.
   */
  public final boolean onEntityChanged(ChangePhoneEntity Entity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    if (fieldId == 15) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 14) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 5) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so bits set while binding is in progress
    // are kept for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String entityVerifyCode = null;
    java.lang.String entityNewPhone = null;
    com.sellero.recovery.entity.ChangePhoneEntity entity = mEntity;
    MenuItem viewModel = mViewModel;
    java.lang.String entityOldPhone = null;
    android.view.View.OnClickListener clickListener = mClickListener;

    // 0x79 is the union of the three entity masks, so the getters are skipped when none of them
    // applies. A null entity leaves all three strings null, and they are still written to the
    // views.
    if ((dirtyFlags & 0x79L) != 0) {
      if ((dirtyFlags & 0x51L) != 0 && entity != null) {
        // read entity.newPhone
        entityNewPhone = entity.getNewPhone();
      }
      if ((dirtyFlags & 0x61L) != 0 && entity != null) {
        // read entity.verifyCode
        entityVerifyCode = entity.getVerifyCode();
      }
      if ((dirtyFlags & 0x49L) != 0 && entity != null) {
        // read entity.oldPhone
        entityOldPhone = entity.getOldPhone();
      }
    }
    // Mask 0x42 fires on a new view model or a full refresh.
    if ((dirtyFlags & 0x42L) != 0) {
      this.topBar.setViewModel(viewModel);
    }
    if ((dirtyFlags & 0x49L) != 0) {
      TextViewBindingAdapter.setText(this.tipText, entityOldPhone);
    }
    // The watchers are attached only on a full refresh (0x40), so ordinary property changes do not
    // reinstall them.
    if ((dirtyFlags & 0x40L) != 0) {
      TextViewBindingAdapter.setTextWatcher(this.tipText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tipTextListener);
              TextViewBindingAdapter.setTextWatcher(this.phoneEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, phoneEditListener);
              TextViewBindingAdapter.setTextWatcher(this.codeEdit, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, codeEditListener);
    }
    // The adapter's setText skips the write when the content is unchanged, so the watcher does not
    // feed the same value back into the entity.
    if ((dirtyFlags & 0x51L) != 0) {
      TextViewBindingAdapter.setText(this.phoneEdit, entityNewPhone);
    }
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.codeEdit, entityVerifyCode);
    }
    if ((dirtyFlags & 0x44L) != 0) {
      // Both buttons share one listener, which receives the clicked view and can use it to tell
      // the two apart.
      this.sendCodeButton.setOnClickListener(clickListener);
      this.submitButton.setOnClickListener(clickListener);
    }
    // Runs the top bar's pending bindings after this layout's own.
    executeBindingsOn(topBar);
  }
  // dirty flags, all set until the first rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
