/*
 * Shows orders as data-bound rows with a cover image and a member avatar. One tapped button is
 * routed to a listener, and several other views open the order detail screen. Bind fills both
 * images and sets one click lambda for the row, carrying the bean and its position.
 * handleItemClick then branches on the clicked view's id.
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
import com.sellero.recovery.databinding.OrderListItemBinding;

import app.util.image.loader.ImageLoader;

import java.util.List;

public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderListViewHolder> {

    public List<OrderBean> orders;
    public Context context;
    public LayoutInflater inflater;
    /**
     * May be null; the action branch checks for that before calling it.
     */
    public OrderListItemListener listener;

    public OrderListAdapter(List<OrderBean> orders, Context context, OrderListItemListener listener) {
        this.orders = orders;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
    }

    @androidx.annotation.NonNull
    @Override
    public OrderListViewHolder onCreateViewHolder(@androidx.annotation.NonNull ViewGroup parent, int viewType) {
        OrderListItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.order_list_item, parent, false);
        return new OrderListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull OrderListViewHolder holder, int position) {
        OrderBean order = orders.get(position);
        holder.binding.setOrder(order);
        // Both images are reloaded on each bind, so recycled rows do not keep a previous order's
        // pictures.
        ImageLoader.load(context, order.getOrderImage(), holder.binding.ivCover);
        ImageLoader.load(context, order.getMemberImage(), holder.binding.civAvatar);
        // The bean drives navigation, and the position is what the listener gets for the action
        // button.
        holder.binding.setOnClickListener(v -> handleItemClick(order, position, v));
    }


    @Override
    public int getItemCount() {
        return orders.size();
    }

    public class OrderListViewHolder extends RecyclerView.ViewHolder {
        public OrderListItemBinding binding;

        public OrderListViewHolder(OrderListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }

    private void handleItemClick(OrderBean order, int position, View v) {
        switch (v.getId()) {

            // Only btnAction reports to the listener, passing the position captured at bind time;
            // with no listener set, a tap on it does nothing.
            case R.id.btnAction:
                if (listener != null) {
                    listener.onItemAction(position);
                }
                break;
            // The order number, the row container and the view-detail link all share this branch
            // and open the same detail screen. The order id goes in the "orderId" extra, and the
            // context must be an AppCompatActivity for the cast.
            case R.id.tvOrderNumber:
            case R.id.container:
            case R.id.tvViewDetail:
                final Intent intent = new Intent("com.sellero.recovery.ORDER_DETAIL");
                intent.putExtra("orderId", order.getId());
                context.startActivity(intent);
                ((AppCompatActivity) context).overridePendingTransition(R.anim.in_right_to_left, R.anim.none);
                break;
        }
    }
    /**
     * Implemented by the screen that owns the list to react to the action button of the row at the
     * given position.
     */
    public interface  OrderListItemListener {
        void onItemAction(int position);
    }
}
