/*
 * Shows one order, taken from the "orderId" intent extra, through OrderDetailPresenter. While open
 * it listens on the default EventBus for payment results. Codes 801, 802 and 803 each show a
 * toast, and only 801 also calls presenter.onPaySuccess. Registration in initView pairs with
 * unregistration in onDestroy.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.OrderDetailBinding;

import app.core.common.data.event.EventMessage;
import common.util.ToastUtils;
import app.model.MenuItem;
import app.presenter.OrderDetailPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OrderDetailActivity extends BaseActivity {
    public OrderDetailBinding binding;
    public OrderDetailPresenter presenter;

    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.order_detail);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.order_list));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setViewModel(menuItem);
        // Null when the intent has no "orderId" extra; initView on the presenter receives it as
        // is.
        String orderId = getIntent().getStringExtra("orderId");
        presenter = new OrderDetailPresenter(binding, this);
        presenter.initView(orderId);
        // Registered after the presenter is created, so an 801 event always finds presenter set.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        // 802 and 803 only show a message; other codes fall through with no effect.
        if (event.code == 803) {
            ToastUtils.show(this, "微信支付出错");
        } else if (event.code == 802) {
            ToastUtils.show(this, "取消了微信支付");
        } else if (event.code == 801) {
            ToastUtils.show(this, "支付成功");
            presenter.onPaySuccess();
        }
    }
}
