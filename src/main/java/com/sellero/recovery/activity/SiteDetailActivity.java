/*
 * Station detail screen: it binds the detail layout with a header model whose click closes the
 * screen with a slide-down exit. It then asks SiteDetailPresenter to load the station whose id
 * comes in the launching intent's "id" extra.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.SiteDetailBinding;

import app.model.MenuItem;
import app.presenter.SiteDetailPresenter;

public class SiteDetailActivity extends BaseActivity {

    public SiteDetailBinding binding;
    public SiteDetailPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.site_detail);
        MenuItem item = new MenuItem();
        item.setLabel(getString(R.string.site_detail));
        item.setOnClickListener(this::onBackClick);
        binding.setModel(item);

        // Null if the caller put no "id" extra; the value goes to loadStation unchanged.
        String stationId = getIntent().getStringExtra("id");
        presenter = new SiteDetailPresenter(binding, this);
        presenter.loadStation(stationId);
    }

    private void onBackClick(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
