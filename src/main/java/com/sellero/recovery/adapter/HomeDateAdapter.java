/*
 * Lists date beans as data-bound rows and hands the index of a tapped row to the IntCallback. The
 * adapter reads the caller's list directly for each row and for the count. Because of that, the
 * list must stay in step with the notify calls made on this adapter.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.DateBean;
import com.sellero.recovery.databinding.HomeDateItemBinding;

import app.util.IntCallback;

import java.util.List;

public class HomeDateAdapter extends RecyclerView.Adapter<HomeDateAdapter.HomeDateViewHolder> {
    public Context context;
    public List<DateBean> dates;
    public LayoutInflater inflater;
    public IntCallback listener;

    public HomeDateAdapter(Context context, List<DateBean> dates,IntCallback listener) {
        this.context = context;
        this.dates = dates;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }


    @androidx.annotation.NonNull
    @Override
    public HomeDateViewHolder onCreateViewHolder(@androidx.annotation.NonNull  ViewGroup parent, int viewType) {
        // Passing false for attachToRoot leaves it to RecyclerView to add the row to the parent.
        HomeDateItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_date_item, parent, false);
        return new HomeDateViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull HomeDateViewHolder holder, int position) {
        holder.binding.setDate(dates.get(position));
        // The position captured here is the one from the latest bind of this holder.
        holder.binding.setOnClickListener(v -> handleItemClick(position,v));
    }



    @Override
    public int getItemCount() {
        return dates.size();
    }

    private void handleItemClick(int position,View v) {
        // Only the container id triggers the callback. The listener is used without a null check,
        // so passing null makes a tap fail.
        switch (v.getId()) {
            case R.id.container:
                listener.onResult(position);
                break;
        }
    }

    public class HomeDateViewHolder extends RecyclerView.ViewHolder {

        public HomeDateItemBinding binding;

        public HomeDateViewHolder(HomeDateItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
