/*
 * Inflates the login layout through data binding, creates LoginPresenter on that binding and this
 * activity, and calls attach. Nothing else is set up in the activity.
 */
package com.sellero.recovery.activity;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.LoginBinding;

import app.presenter.LoginPresenter;

public class LoginActivity extends BaseActivity {
    public LoginBinding binding;
    public LoginPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.login);
        presenter = new LoginPresenter(binding, this);
        presenter.attach();
    }
}
