/*
 * Uses the service_item layout and its ServiceItemBinding for the contract-community screen,
 * setting the MenuItem label to the contract-community string. The item's click closes the screen.
 * ContractCommunityPresenter is then created on the binding and init is called.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.ServiceItemBinding;

import app.model.MenuItem;
import app.presenter.ContractCommunityPresenter;

public class ContractCommunityActivity extends BaseActivity {
    public ServiceItemBinding binding;
    public ContractCommunityPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.service_item);
        MenuItem menuItem = new MenuItem();
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        menuItem.setLabel(getString(R.string.contract_community));
        // The listener and label are both set before the item is bound, so the order of those two
        // calls does not matter.
        binding.setModel(menuItem);
        presenter = new ContractCommunityPresenter(binding, this);
        presenter.init();
    }

    /**
     * Finish, then the vertical_stay and uncover_to_bottom animations for this close.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
