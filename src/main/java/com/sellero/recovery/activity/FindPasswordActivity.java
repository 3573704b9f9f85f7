/*
 * Inflates the find-password layout through data binding and hands it to FindPasswordPresenter,
 * calling init. This activity sets no header item or close handler itself.
 */
package com.sellero.recovery.activity;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.FindPasswordBinding;

import app.presenter.FindPasswordPresenter;

public class FindPasswordActivity extends BaseActivity {
    public FindPasswordBinding binding;
    public FindPasswordPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.find_password);
        presenter = new FindPasswordPresenter(binding, this);
        presenter.init();
    }
}
