/*
 * Shows a single message with a header MenuItem labelled with the message-detail string, whose
 * click closes the screen. It keeps the "id" intent extra in messageId and asks
 * MessageDetailPresenter to load it with loadArticle.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.MessageDetailBinding;

import app.model.MenuItem;
import app.presenter.MessageDetailPresenter;

public class MessageDetailActivity extends BaseActivity {
    public MessageDetailBinding binding;
    public MessageDetailPresenter presenter;
    public String messageId;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.message_detail);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.message_detail));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        // The MenuItem goes into the binding's setPresenter variable; the MessageDetailPresenter
        // below is a separate object.
        binding.setPresenter(menuItem);
        // Null when no "id" extra was sent, and that null reaches loadArticle unchanged.
        messageId = getIntent().getStringExtra("id");
        presenter = new MessageDetailPresenter(binding, this);
        presenter.loadArticle(messageId);
    }


    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
