/*
 * Inflates the business card layout through data binding and passes the binding and this activity
 * to BusinessCardPresenter, whose initView sets up the screen.
 */
package com.sellero.recovery.activity;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.BusinessCardBinding;

import app.presenter.BusinessCardPresenter;

public class BusinessCardActivity extends BaseActivity {
    public BusinessCardBinding binding;
    public BusinessCardPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.business_card);
        presenter = new BusinessCardPresenter(binding, this);
        presenter.initView();
    }
}
