/*
 * Renders distance beans as data-bound rows and passes the index of a tapped row back through the
 * IntCallback. The adapter reads size and items straight from the list it was given. Clicks travel
 * from the binding's listener variable to handleItemClick, which acts only on the container view.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.DistanceBean;
import com.sellero.recovery.databinding.HomeDistanceItemBinding;

import app.util.IntCallback;

import java.util.List;

public class HomeDistanceAdapter extends RecyclerView.Adapter<HomeDistanceAdapter.HomeDistanceViewHolder> {
    public Context context;
    public List<DistanceBean> distances;
    public LayoutInflater inflater;
    public IntCallback listener;

    public HomeDistanceAdapter(Context context, List<DistanceBean> distances, IntCallback listener) {
        this.context = context;
        this.distances = distances;
        // One inflater, made from the context, serves every onCreateViewHolder call.
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @androidx.annotation.NonNull
    @Override
    public HomeDistanceViewHolder onCreateViewHolder(@androidx.annotation.NonNull  ViewGroup parent, int viewType) {
        HomeDistanceItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_distance_item, parent, false);
        return new HomeDistanceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull HomeDistanceViewHolder holder, int position) {
        holder.binding.setDistance(distances.get(position));
        // A new lambda is set on each bind, so a recycled holder never keeps the previous row's
        // position.
        holder.binding.setOnClickListener(v -> handleItemClick(position,v));
    }



    @Override
    public int getItemCount() {
        return distances.size();
    }


    private void handleItemClick(int position,View v) {
        // Views with any id other than container are ignored. The listener must not be null, since
        // it is called unchecked.
        switch (v.getId()) {
            case R.id.container:
                listener.onResult(position);
                break;
        }
    }


    public class HomeDistanceViewHolder extends RecyclerView.ViewHolder {

        public HomeDistanceItemBinding binding;

        public HomeDistanceViewHolder(HomeDistanceItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
