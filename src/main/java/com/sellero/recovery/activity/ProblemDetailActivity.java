/*
 * Shows one common problem with a header MenuItem labelled with the common-problem string, whose
 * click closes the screen. It keeps the "id" intent extra in problemId and has
 * ProblemDetailPresenter load it through loadArticle.
 */
package com.sellero.recovery.activity;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sellero.common.base.BaseActivity;
import com.sellero.recovery.R;
import com.sellero.recovery.databinding.ProblemDetailBinding;

import app.model.MenuItem;
import app.presenter.ProblemDetailPresenter;

public class ProblemDetailActivity extends BaseActivity {
    public ProblemDetailBinding binding;
    public ProblemDetailPresenter presenter;
    public String problemId;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.problem_detail);
        MenuItem menuItem = new MenuItem();
        menuItem.setLabel(getString(R.string.common_problem));
        menuItem.setOnClickListener(v -> {
            closeWithTransition(v);
        });
        binding.setData(menuItem);
        // Null if the intent carries no "id" extra, and that null is passed to loadArticle
        // unchanged.
        problemId = getIntent().getStringExtra("id");
        presenter = new ProblemDetailPresenter(binding, this);
        presenter.loadArticle(problemId);
    }


    private void closeWithTransition(View v) {
        finish();
        overridePendingTransition(R.anim.vertical_stay, R.anim.uncover_to_bottom);
    }
}
