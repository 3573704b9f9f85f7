/*
 * Shows the bill list screen. It inflates the bill layout through data binding and binds a header
 * MenuItem labelled with the bill-management string, whose click closes the screen. It then hands
 * the binding to BillListPresenter and sets up the recycler.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.BillBinding;

import app.model.MenuItem;
import app.presenter.BillListPresenter;

public class BillActivity extends BaseActivity {
    public BillBinding binding;
    public BillListPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.bill);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.bill_manage));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setItem(menuItem);
        // The presenter is built after the binding and its item are set, since it works on that
        // binding.
        presenter = new BillListPresenter(binding, this);
        presenter.setUpRecycler();
    }


    /**
     * overridePendingTransition must follow finish to replace the default exit animation with
     * vertical_stay and uncover_to_bottom.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
