/*
 * Abstract base for a site detail binding. It holds seven views supplied by the subclass
 * constructor: five text views, a multi-state view and an image view. It also holds three bindable
 * variables, a menu model, a click listener and a nearby-site bean, each with an abstract setter
 * for the subclass to implement.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.NearbySiteListRootBean;

import app.model.MenuItem;

public abstract class SiteDetailBinding extends ViewDataBinding {

  @Bindable
  public MenuItem mModel;
  @Bindable
  public View.OnClickListener mClickListener;
  /**
   * Bindable nearby-site bean, assigned through the abstract setSite.
   */
  @Bindable
  public NearbySiteListRootBean.NearbySiteListBean mSite;
  @NonNull
  public final TextView addressView;
  @NonNull
  public final TextView priceTitleView;
  @NonNull
  public final TextView callView;
  @NonNull
  public final MultiStateView stateView;
  @NonNull
  public final TextView destinationView;
  @NonNull
  public final TextView priceTableView;
  @NonNull
  public final ImageView photoView;

  /**
   * Each argument must go to its matching parameter. Five of them are TextViews, so a swapped
   * argument still compiles but stores the wrong view.
   */
  public SiteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addressView
      , TextView priceTitleView
      , TextView callView
      , MultiStateView stateView
      , TextView destinationView
      , TextView priceTableView
      , ImageView photoView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressView = addressView;
    this.priceTitleView = priceTitleView;
    this.callView = callView;
    this.stateView = stateView;
    this.destinationView = destinationView;
    this.priceTableView = priceTableView;
    this.photoView = photoView;
  }

  public abstract void setModel(@Nullable MenuItem Model);

  public abstract void setOnClickListener(@Nullable View.OnClickListener OnClickListener);

  public abstract void setSite(@Nullable NearbySiteListRootBean.NearbySiteListBean site);
}
