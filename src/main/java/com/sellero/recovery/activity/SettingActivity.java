/*
 * Settings screen: it inflates the settings layout through data binding and gives it a header
 * model whose click closes the screen. It then hands the binding to SettingPresenter, whose bind()
 * sets up the rest.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.SettingBinding;

import app.model.MenuItem;
import app.presenter.SettingPresenter;

public class SettingActivity extends BaseActivity {

    public SettingBinding binding;
    public SettingPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.setting);
        MenuItem item = new MenuItem();
        item.setLabel(getString(R.string.settings_title));
        item.setOnClickListener(this::onBackClick);
        binding.setModel(item);
        presenter = new SettingPresenter(binding, this);
        presenter.bind();
    }

    private void onBackClick(View v) {
        finish();
        // Called right after finish() so the exit uses these animations: this screen slides away
        // downward while the one beneath stays still.
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
