/*
 * Declares the comment-detail screen binding. It exposes the title, avatar, state view, comment
 * list and four AndRatingBar widgets, plus three bindable variables: a MenuItem view model, an
 * OrderCommentBean and an AddressBean. A subclass implements the abstract setters to store each
 * value and schedule a rebind.
 */
package com.sellero.recovery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.common.view.MultiStateView;
import com.sellero.recovery.beans.AddressBean;
import com.sellero.recovery.beans.OrderCommentBean;

import app.model.MenuItem;

import per.wsj.library.AndRatingBar;

public abstract class CommentDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final AndRatingBar serviceRating;

  @NonNull
  public final MultiStateView stateView;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final AndRatingBar attitudeRating;

  @NonNull
  public final AndRatingBar speedRating;

  @NonNull
  public final AndRatingBar qualityRating;

  @Bindable
  public MenuItem mViewModel;

  @Bindable
  public OrderCommentBean mOrderComment;

  @Bindable
  public AddressBean mAddress;

  /**
   * Hands the binding component, root and observed-field count to ViewDataBinding and keeps the
   * eight views the caller located, in the order of this parameter list.
   */
  public CommentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, RecyclerView commentList, AndRatingBar serviceRating,
      MultiStateView stateView, ImageView avatarImage, AndRatingBar attitudeRating,
      AndRatingBar speedRating, AndRatingBar qualityRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.commentList = commentList;
    this.serviceRating = serviceRating;
    this.stateView = stateView;
    this.avatarImage = avatarImage;
    this.attitudeRating = attitudeRating;
    this.speedRating = speedRating;
    this.qualityRating = qualityRating;
  }

  public abstract void setViewModel(@Nullable MenuItem viewModel);

  public abstract void setOrderComment(@Nullable OrderCommentBean orderComment);

  public abstract void setAddress(@Nullable AddressBean address);
}
