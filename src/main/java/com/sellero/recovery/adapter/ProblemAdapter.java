/*
 * Lists common problems as data-bound rows and opens a problem detail screen when a row is tapped.
 * The adapter holds the caller's list and reads from it on each bind and count. Each bind installs
 * a lambda that carries the problem bean, and the click handler turns that bean's id into an
 * Intent extra.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.CommonProblemRootBean;
import com.sellero.recovery.databinding.CommonProblemItemBinding;

import java.util.List;

public class ProblemAdapter extends RecyclerView.Adapter<ProblemAdapter.ProblemViewHolder> {

    public List<CommonProblemRootBean.ProblemBean> problems;
    public Context context;
    public LayoutInflater inflater;

    public ProblemAdapter(List<CommonProblemRootBean.ProblemBean> problems, Context context) {
        this.problems = problems;
        this.context = context;
        // Built once from the context; every row inflation reuses it.
        inflater = LayoutInflater.from(context);
    }

    @androidx.annotation.NonNull
    @Override
    public ProblemViewHolder onCreateViewHolder(@androidx.annotation.NonNull  ViewGroup parent, int viewType) {
        CommonProblemItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.common_problem_item, parent, false);
        return new ProblemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ProblemViewHolder holder, int position) {
        CommonProblemRootBean.ProblemBean bean = problems.get(position);
        holder.binding.setProblem(bean);
        // The bean is captured so the tap opens the problem this row displays, even if the holder
        // is recycled later and rebound.
        holder.binding.setOnClickListener(v -> handleItemClick(bean,v));
    }



    @Override
    public int getItemCount() {
        return problems.size();
    }

    private void handleItemClick(CommonProblemRootBean.ProblemBean bean,View v) {
        switch (v.getId()) {
            // Other view ids are ignored; only the container starts navigation.
            case R.id.container:
                // The action string is matched against intent filters; the detail screen takes the
                // problem id from the "id" extra.
                final Intent intent = new Intent("com.sellero.recovery.PROBLEM_DETAIL");
                intent.putExtra("id", bean.getId());
                // The cast requires the context to be an AppCompatActivity. The transition set
                // right after startActivity is the one used for this launch.
                context.startActivity(intent);
                ((AppCompatActivity)context).overridePendingTransition(R.anim.in_right_to_left, R.anim.none);
                break;
        }
    }

    public class ProblemViewHolder extends RecyclerView.ViewHolder {

        public CommonProblemItemBinding binding;

        public ProblemViewHolder(CommonProblemItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
