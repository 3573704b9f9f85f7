/*
 * Shows orders in the reception hall as data-bound rows with a member avatar and an order image.
 * Tapping a row opens the order detail screen. Binding sets the order, a click lambda holding the
 * bean, and two image loads. The click handler sends the order id in the same "orderId" extra and
 * action string that OrderListAdapter uses for its detail links.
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
import com.sellero.recovery.beans.OrderBean;
import com.sellero.recovery.databinding.ReceptionHallItemBinding;

import app.util.image.loader.ImageLoader;

import java.util.List;

public class ReceptionHallAdapter extends RecyclerView.Adapter<ReceptionHallAdapter.ReceptionHallViewHolder> {

    public List<OrderBean> orders;
    public Context context;
    public LayoutInflater inflater;

    public ReceptionHallAdapter(List<OrderBean> orders, Context context) {
        this.orders = orders;
        this.context = context;
        // The inflater is derived from the context once and shared by every created holder.
        inflater = LayoutInflater.from(context);
    }

    @androidx.annotation.NonNull
    @Override
    public ReceptionHallViewHolder onCreateViewHolder(@androidx.annotation.NonNull  ViewGroup parent, int viewType) {
        ReceptionHallItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.reception_hall_item, parent, false);
        return new ReceptionHallViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull ReceptionHallViewHolder holder, int position) {
        OrderBean order = orders.get(position);
        holder.binding.setOrder(order);
        // The lambda holds this row's order, so a tap opens the order currently shown.
        holder.binding.setOnClickListener(v -> handleItemClick(order,v));
        // The avatar and the order image are loaded on each bind so recycled rows show the current
        // order's pictures.
        ImageLoader.load(context, order.getMemberImage(), holder.binding.avatarView);
        ImageLoader.load(context, order.getOrderImage(), holder.binding.iconView);
    }



    @Override
    public int getItemCount() {
        return orders.size();
    }

    private void handleItemClick(OrderBean order, View v) {
        switch (v.getId()) {
            case R.id.container:
                // The action string is resolved through intent filters, and the detail screen
                // reads the id under "orderId".
                final Intent intent = new Intent("com.sellero.recovery.ORDER_DETAIL");
                intent.putExtra("orderId", order.getId());
                // The context has to be an AppCompatActivity for the cast. The slide-in transition
                // follows startActivity directly so it applies to this launch.
                context.startActivity(intent);
                ((AppCompatActivity)context).overridePendingTransition(R.anim.in_right_to_left, R.anim.none);
                break;
        }
    }

    public class ReceptionHallViewHolder extends RecyclerView.ViewHolder{

        public ReceptionHallItemBinding binding;

        public ReceptionHallViewHolder(ReceptionHallItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
