/*
 * Shows service items as data-bound rows whose name is drawn selected or normal from each bean's
 * choice flag, and reports a tapped row's position to a listener. The adapter loads only the
 * appearance. Changing which items are chosen is left to the listener's owner, which must update
 * the beans and notify the adapter before a row looks different.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.ServiceItemRootBean;
import com.sellero.recovery.databinding.AllServiceItemBinding;

import java.util.List;

public class ServiceItemAdapter extends RecyclerView.Adapter<ServiceItemAdapter.ServiceItemViewHolder> {
    public Context context;
    public List<ServiceItemRootBean.ServiceItemBean> services;
    public LayoutInflater inflater;
    public ServiceItemClickListener listener;
    public Drawable selectedBackground;
    public Drawable normalBackground;

    public ServiceItemAdapter(Context context, List<ServiceItemRootBean.ServiceItemBean> services, ServiceItemClickListener listener) {
        this.context = context;
        this.services = services;
        inflater = LayoutInflater.from(this.context);
        this.listener = listener;

        // Both backgrounds are loaded once here; each row gets its own copy, since a drawable keeps
        // one view's bounds.
        selectedBackground = this.context.getResources().getDrawable(R.drawable.service_item_selected);
        // The constant states of these two drawables are the source of every row background.
        normalBackground = this.context.getResources().getDrawable(R.drawable.service_item_normal);
    }

    @androidx.annotation.NonNull
    @Override
    public ServiceItemViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        AllServiceItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.all_service_item, parent, false);
        return new ServiceItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ServiceItemViewHolder holder, int position) {
        ServiceItemRootBean.ServiceItemBean bean = services.get(position);

        holder.binding.setItem(bean);

        // Both branches set the background and the text colour, because a recycled holder keeps
        // whatever the previous row set. With bean.isChoice() true the name is white on the
        // selected background; otherwise it is font_gray on the normal one.
        if (bean.isChoice()) {
            holder.binding.serviceName.setBackground(selectedBackground.getConstantState().newDrawable());
            holder.binding.serviceName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.serviceName.setBackground(normalBackground.getConstantState().newDrawable());
            holder.binding.serviceName.setTextColor(context.getResources().getColor(R.color.font_gray));
        }

        // The captured position is from this bind, so after selection changes the adapter must
        // rebind the rows to refresh both look and index.
        holder.binding.setOnClickListener(v -> handleItemClick(position, v));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class ServiceItemViewHolder extends RecyclerView.ViewHolder {

        public AllServiceItemBinding binding;

        public ServiceItemViewHolder(AllServiceItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }

    private void handleItemClick(int position, View v) {
        switch (v.getId()) {
            // Only clicks on the view with id serviceItemView are reported. The listener is called
            // without a null check, so it must be set.
            case R.id.serviceItemView:
                listener.onItemClick(position);
                break;
        }
    }

    /**
     * The owner receives the tapped row's adapter position and decides what selection means.
     */
    public interface ServiceItemClickListener {
        void onItemClick(int position);
    }
}
