/*
 * Lists nearby sites as data-bound rows, loads each site's image into the row, and opens a site
 * detail screen on tap. Each bind sets the bean on the binding, starts an image load into
 * iconView, and installs a click lambda. The lambda carries the bean itself, and handleItemClick
 * turns its id into an Intent extra.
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
import com.sellero.recovery.beans.NearbySiteListRootBean;
import com.sellero.recovery.databinding.NearbySiteItemBinding;

import app.util.image.loader.ImageLoader;

import java.util.List;

public class NearbySiteAdapter extends RecyclerView.Adapter<NearbySiteAdapter.NearbySiteViewHolder> {
    public List<NearbySiteListRootBean.NearbySiteListBean> sites;
    public Context context;
    public LayoutInflater inflater;

    public NearbySiteAdapter(List<NearbySiteListRootBean.NearbySiteListBean> sites, Context context) {
        this.sites = sites;
        this.context = context;
        // The inflater comes from the stored context and is reused for every row.
        inflater = LayoutInflater.from(this.context);
    }

    @androidx.annotation.NonNull
    @Override
    public NearbySiteViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        final NearbySiteItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.nearby_site_item, parent, false);
        return new NearbySiteViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull NearbySiteViewHolder holder, int position) {
        NearbySiteListRootBean.NearbySiteListBean site = sites.get(position);
        holder.binding.setSite(site);
        // The image is loaded again on each bind, so a recycled row shows the current site's
        // picture, not the old one.
        ImageLoader.load(context, site.getImage(), holder.binding.iconView);
        // Capturing the site bean means the tap opens the site this row currently shows.
        holder.binding.setOnClickListener(v -> handleItemClick(site, v));
    }

    @Override
    public int getItemCount() {
        return sites.size();
    }

    public class NearbySiteViewHolder extends RecyclerView.ViewHolder {
        public NearbySiteItemBinding binding;

        public NearbySiteViewHolder(NearbySiteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private void handleItemClick(NearbySiteListRootBean.NearbySiteListBean site, View v) {
        switch (v.getId()) {
            case R.id.container:
                // The action string is resolved by intent filter; the detail screen reads the site
                // id from the "id" extra.
                final Intent intent = new Intent("com.sellero.recovery.SITE_DETAIL");
                intent.putExtra("id", site.getId());
                // The context must be an AppCompatActivity for the cast. The slide-in transition
                // applies to the launch just made because it is called right after startActivity.
                context.startActivity(intent);
                ((AppCompatActivity) context).overridePendingTransition(R.anim.in_right_to_left, R.anim.none);
                break;
        }
    }
}
