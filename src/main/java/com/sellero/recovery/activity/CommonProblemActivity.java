/*
 * Shows the common-problem screen with a header MenuItem labelled with the common-problem string,
 * whose click finishes the activity with a custom transition. It then builds
 * CommonProblemPresenter on the binding and calls its setup.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.CommonProblemBinding;

import app.model.MenuItem;
import app.presenter.CommonProblemPresenter;

public class CommonProblemActivity extends BaseActivity {
    public CommonProblemBinding binding;
    public CommonProblemPresenter presenter;

    /**
     * Calls finish before overriding the transition, so vertical_stay and uncover_to_bottom
     * replace the default close animation.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.common_problem);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.common_problem));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setViewModel(menuItem);
        presenter = new CommonProblemPresenter(binding, this);
        presenter.setup();
    }
}
