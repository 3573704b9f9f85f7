/*
 * Shows the service-item screen on the service_item layout, the same one ContractCommunityActivity
 * uses. A header MenuItem labelled with the service-item string closes the screen on click.
 * ServiceItemPresenter is created on the binding and its bind is called.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.ServiceItemBinding;

import app.model.MenuItem;
import app.presenter.ServiceItemPresenter;

public class ServiceItemActivity extends BaseActivity {
    public ServiceItemBinding binding;
    public ServiceItemPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.service_item);
        MenuItem menuItem = new MenuItem();
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        menuItem.setLabel(getString(R.string.service_item));
        binding.setModel(menuItem);
        presenter = new ServiceItemPresenter(binding, this);
        presenter.bind();
    }

    /**
     * Finishes and then swaps in vertical_stay and uncover_to_bottom for the default close
     * animation.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
