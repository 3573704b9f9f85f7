/*
 * Shows the bill detail screen with a header MenuItem labelled with the bill-detail string, whose
 * click closes the screen. It keeps the "id" intent extra in the public billId field, and no
 * presenter or load is started here.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.BillDetailBinding;

import app.model.MenuItem;

public class BillDetailActivity extends BaseActivity {
    public BillDetailBinding binding;
    public String billId;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.bill_detail);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.bill_detail));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setItem(menuItem);
        // Null when the launching intent has no "id" extra.
        billId = getIntent().getStringExtra("id");
    }


    /**
     * Finishes first and then sets vertical_stay and uncover_to_bottom as the animations for this
     * close, in place of the defaults.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
