/*
 * Withdrawal screen: it binds the layout with a top-bar model whose click closes the screen with a
 * slide-down exit. It then hands the binding to WithdrawalPresenter, whose initView() sets up the
 * rest.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.WithdrawalBinding;

import app.model.MenuItem;
import app.presenter.WithdrawalPresenter;

public class WithdrawalActivity extends BaseActivity {

    public WithdrawalBinding binding;
    public WithdrawalPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.withdrawal);
        MenuItem item = new MenuItem();
        item.setLabel(getString(R.string.withdrawal_title));
        item.setOnClickListener(this::onBackClick);
        // This layout names its header variable topBarViewModel, so the header model is passed
        // through this setter.
        binding.setTopBarViewModel(item);
        presenter = new WithdrawalPresenter(binding, this);
        presenter.initView();
    }

    private void onBackClick(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
