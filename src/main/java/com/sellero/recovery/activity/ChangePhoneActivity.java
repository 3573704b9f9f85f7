/*
 * Shows the phone-binding screen with a header MenuItem labelled with the bind-phone string, whose
 * click closes the screen. It reads the current number from the "phone" intent extra and hands it
 * to ChangePhonePresenter.bindPhoneNumber.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.ChangePhoneBinding;

import app.model.MenuItem;
import app.presenter.ChangePhonePresenter;

public class ChangePhoneActivity extends BaseActivity {
    public ChangePhoneBinding binding;
    public ChangePhonePresenter presenter;

    /**
     * The transition override must come after finish so it applies to this close.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.change_phone);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.bind_phone));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setViewModel(menuItem);
        // getStringExtra returns null when the intent has no "phone" extra, and that null reaches
        // bindPhoneNumber unchanged.
        String currentPhone = getIntent().getStringExtra("phone");
        presenter = new ChangePhonePresenter(binding, this);
        presenter.bindPhoneNumber(currentPhone);
    }
}
