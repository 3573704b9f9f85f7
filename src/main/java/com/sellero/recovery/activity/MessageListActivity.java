/*
 * Shows the message center list with a header MenuItem labelled with the message-center string,
 * whose click closes the screen. It then creates MessageListPresenter on the binding and calls
 * init.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.MessageListBinding;

import app.model.MenuItem;
import app.presenter.MessageListPresenter;

public class MessageListActivity extends BaseActivity {
    public MessageListBinding binding;
    public MessageListPresenter presenter;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.message_list);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.message_center));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setViewModel(menuItem);
        presenter = new MessageListPresenter(binding, this);
        presenter.init();
    }

    /**
     * Runs finish and then overrides the transition with vertical_stay and uncover_to_bottom; the
     * override must follow finish.
     */
    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }

}
