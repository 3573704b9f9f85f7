/*
 * Adapter for a list of AreaBean rows in the home_area_item layout. Each bind sets the area and a
 * click handler on the binding. A click on the view with id areaView reports the row position to
 * the IntCallback given to the constructor.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.AreaBean;
import com.sellero.recovery.databinding.HomeAreaItemBinding;

import app.util.IntCallback;

import java.util.List;

public class HomeAreaAdapter extends RecyclerView.Adapter<HomeAreaAdapter.HomeAreaViewHolder> {

    public List<AreaBean> areas;
    public Context context;
    public LayoutInflater inflater;
    public IntCallback listener;

    public HomeAreaAdapter(Context context, List<AreaBean> areas, IntCallback listener) {
        this.context = context;
        this.areas = areas;
        this.listener = listener;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public HomeAreaViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeAreaItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_area_item, parent, false);
        return new HomeAreaViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAreaViewHolder holder, int position) {
        holder.binding.setArea(areas.get(position));
        // The position is fixed when the row is bound, so the reported index stays current only
        // until the list changes without a rebind.
        holder.binding.setOnClickListener((v) -> onItemClick(position, v));
    }

    private void onItemClick(int position, View v) {
        // Clicks from any other view id are dropped without calling the listener.
        if (v.getId() == R.id.areaView) {
            listener.onResult(position);
        }
    }

    @Override
    public int getItemCount() {
        return areas.size();
    }

    /**
     * Holds the row's binding so each bind can set the area and the click handler on it directly.
     */
    public class HomeAreaViewHolder extends RecyclerView.ViewHolder {

        public HomeAreaItemBinding binding;

        public HomeAreaViewHolder(HomeAreaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
