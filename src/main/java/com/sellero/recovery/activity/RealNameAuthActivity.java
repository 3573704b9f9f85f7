/*
 * Shows the real-name authentication screen with a header MenuItem labelled with the
 * real-name-auth string, whose click closes the screen. It starts RealNameAuthPresenter with
 * initView and forwards every activity result to that presenter.
 */
package com.sellero.recovery.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.RealNameAuthBinding;

import app.model.MenuItem;
import app.presenter.RealNameAuthPresenter;

public class RealNameAuthActivity extends BaseActivity {
    public RealNameAuthBinding binding;
    public RealNameAuthPresenter presenter;

    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.real_name_auth);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.real_name_auth));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setData(menuItem);
        presenter = new RealNameAuthPresenter(binding, this);
        // Results come back only for activities launched from this screen, so presenter is set
        // before any onActivityResult call reaches it.
        presenter.initView();
    }

    /**
     * Every result is passed to the presenter unfiltered.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Relies on presenter having been created in initView.
        presenter.onActivityResult(requestCode, resultCode, data);
    }
}
