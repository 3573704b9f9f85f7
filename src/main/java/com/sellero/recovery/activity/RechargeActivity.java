/*
 * Shows the recharge screen with a header MenuItem labelled with the recharge-title string and
 * starts RechargePresenter with initView. While open it listens on the default EventBus for
 * payment results. Code 801 shows a success toast and calls presenter.finishWithSuccess, 802 and
 * 803 only show a toast, and other codes are ignored.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.RechargeBinding;

import app.core.common.data.event.EventMessage;
import common.util.ToastUtils;
import app.model.MenuItem;
import app.presenter.RechargePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity {
    public RechargeBinding binding;
    public RechargePresenter presenter;

    /**
     * Unlike the other screens, both the enter and the exit animation here are vertical_stay.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.vertical_stay);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.recharge);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.recharge_title));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setUserInfo(menuItem);
        presenter = new RechargePresenter(binding, this);
        presenter.initView();
        // Pairs with the unregister in onDestroy; events posted before this line are not received.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(EventMessage event) {
        if (event.code == 803) {
            ToastUtils.show(this, "微信支付出错");
        } else if (event.code == 802) {
            ToastUtils.show(this, "取消了微信支付");
        } else if (event.code == 801) {
            ToastUtils.show(this, "支付成功");
            presenter.finishWithSuccess();
        }
    }
}
