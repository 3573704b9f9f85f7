/*
 * Wallet home screen: it binds the layout with a header model whose click closes the screen with a
 * slide-down exit, and lets WalletPresenter fill the view. It also listens on the default EventBus
 * so that a matching event makes the presenter reload. Registration happens at the end of initView
 * and is undone in onDestroy.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.WalletHomeBinding;

import app.core.common.data.event.EventMessage;
import app.model.MenuItem;
import app.presenter.WalletPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WalletHomeActivity extends BaseActivity {

    public WalletHomeBinding binding;
    public WalletPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.wallet_home);
        MenuItem item = new MenuItem();
        item.setLabel(getString(R.string.wallet_title));
        item.setOnClickListener(this::onBackClick);
        binding.setViewModel(item);
        presenter = new WalletPresenter(binding, this);
        presenter.bindView();
        // Registered only after the presenter exists, because a delivered event calls
        // presenter.reload().
        EventBus.getDefault().register(this);
    }

    private void onBackClick(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handleEventBusMessage(EventMessage msg) {
        // Only events with code 904 trigger a reload; every other code is ignored here.
        if (msg.code == 904) {
            presenter.reload();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

}
