/*
 * Shows the submit-success screen with a header MenuItem whose click closes it. A separate click
 * listener on the binding opens the MAIN action when the clicked view is btn_continue.
 */
package com.sellero.recovery.activity;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.RealAuthSubmitSuccessBinding;

import app.model.MenuItem;

public class RealAuthSubmitSuccessActivity extends BaseActivity {
    public RealAuthSubmitSuccessBinding binding;

    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.real_auth_submit_success);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.submit_success));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setData(menuItem);
        // The layout gets this listener through the binding. onContinueClick filters by view id,
        // so clicks on any other view wired to it do nothing.
        binding.setOnClickListener(v -> {
            onContinueClick(v);
        });
    }

    private void onContinueClick(View v) {
        if (v.getId() == R.id.btn_continue) {
            // Opens the main action and finishes, with uncover_from_bottom entering and
            // vertical_stay exiting, the reverse of the pair used by closeWithTransition.
            startActivity(new Intent("com.sellero.recovery.MAIN"));
            finish();
            overridePendingTransition(R.anim.uncover_from_bottom, R.anim.vertical_stay);
        }
    }
}
