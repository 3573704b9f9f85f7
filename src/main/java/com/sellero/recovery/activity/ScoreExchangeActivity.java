/*
 * Shows the score-exchange screen with only a header MenuItem labelled with the score-exchange
 * string, whose click closes the screen with custom animations. No presenter is created and
 * nothing is loaded.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.ScoreExchangeBinding;

import app.model.MenuItem;

public class ScoreExchangeActivity extends BaseActivity {
    public ScoreExchangeBinding binding;

    /**
     * finish must come before overridePendingTransition for vertical_stay and uncover_to_bottom to
     * apply.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.score_exchange);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.score_exchange));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setModel(menuItem);
    }
}
