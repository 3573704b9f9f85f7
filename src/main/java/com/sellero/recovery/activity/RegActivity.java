/*
 * Inflates the registration layout through data binding, creates RegisterPresenter on that binding
 * and this activity, and calls bindView.
 */
package com.sellero.recovery.activity;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.RegBinding;

import app.presenter.RegisterPresenter;

public class RegActivity extends BaseActivity {
    public RegBinding binding;
    public RegisterPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.reg);
        presenter = new RegisterPresenter(binding, this);
        presenter.bindView();
    }
}
