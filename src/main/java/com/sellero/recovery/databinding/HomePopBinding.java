/*
 * Holds the single list view of a popup layout and leaves everything else to ViewDataBinding. It
 * declares no bindable values.
 */
package com.sellero.recovery.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class HomePopBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public HomePopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
