/*
 * Displays a list of category beans as data-bound rows and reports a tapped row to the IntCallback
 * as its index. The caller's list is kept by reference, and getItemCount reads its size on each
 * call, so changes show after the usual RecyclerView notify calls.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.CategoryBean;
import com.sellero.recovery.databinding.HomeCategoryItemBinding;

import app.util.IntCallback;

import java.util.List;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.HomeCategoryViewHolder> {
    public Context context;
    public List<CategoryBean> categories;
    public LayoutInflater inflater;
    public IntCallback listener;

    public HomeCategoryAdapter(Context context, List<CategoryBean> categories,IntCallback listener) {
        this.context = context;
        this.categories = categories;
        // The inflater is built once from the context and reused for every row.
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @androidx.annotation.NonNull
    @Override
    public HomeCategoryViewHolder onCreateViewHolder(@androidx.annotation.NonNull  ViewGroup parent, int viewType) {
        HomeCategoryItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_category_item, parent, false);
        return new HomeCategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull HomeCategoryViewHolder holder, int position) {
        holder.binding.setCategory(categories.get(position));
        // The lambda captures this bind's position, so the callback receives the index the row had
        // when it was last bound.
        holder.binding.setOnClickListener(v -> handleItemClick(position,v));
    }



    @Override
    public int getItemCount() {
        return categories.size();
    }


    private void handleItemClick(int position,View v) {
        // Only a click on the view with id container reaches the listener; any other id does
        // nothing. The listener is called without a null check, so it must be set before rows can
        // be tapped.
        switch (v.getId()) {
            case R.id.container:
                listener.onResult(position);
                break;
        }
    }



    public class HomeCategoryViewHolder extends RecyclerView.ViewHolder {

        public HomeCategoryItemBinding binding;

        public HomeCategoryViewHolder(HomeCategoryItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
