/*
 * Shows the comment detail for one order with a header MenuItem labelled with the comment-detail
 * string, whose click closes the screen. It reads the "orderId" intent extra and asks
 * OrderCommentPresenter to load that order.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.CommentDetailBinding;

import app.model.MenuItem;
import app.presenter.OrderCommentPresenter;

public class CommentDetailActivity extends BaseActivity {
    public CommentDetailBinding binding;
    public OrderCommentPresenter presenter;

    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.comment_detail);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.comment_detail));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setViewModel(menuItem);
        // Null when no "orderId" extra was sent; loadOrder receives it as is.
        String orderId = getIntent().getStringExtra("orderId");

        // This constructor takes the activity first and the binding second, the reverse of the
        // other presenters here.
        presenter = new OrderCommentPresenter(this, binding);
        presenter.loadOrder(orderId);
    }
}
