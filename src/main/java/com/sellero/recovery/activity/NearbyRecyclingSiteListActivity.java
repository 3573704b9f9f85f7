/*
 * Shows the list of nearby recycling sites with a header MenuItem labelled with the nearby-site
 * string, whose click closes the screen. It then builds NearbySitePresenter on the binding and
 * calls setupViews.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.NearbyRecyclingSitListBinding;

import app.model.MenuItem;
import app.presenter.NearbySitePresenter;

public class NearbyRecyclingSiteListActivity extends BaseActivity {
    public NearbyRecyclingSitListBinding binding;
    public NearbySitePresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.nearby_recycling_sit_list);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.nearby_recycling_site));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setViewModel(menuItem);
        presenter = new NearbySitePresenter(binding, this);
        presenter.setupViews();
    }

    /**
     * The transition override comes after finish so vertical_stay and uncover_to_bottom replace
     * the default animation for this close.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
