/*
 * Shows message beans as data-bound rows; tapping a row opens a detail screen. Unlike the home
 * adapters, it reports no clicks to a listener. Instead, the click handler builds an Intent from
 * the tapped bean's id and starts it from the stored context.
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
import com.sellero.recovery.beans.MessageListRootBean;
import com.sellero.recovery.databinding.MessageItemBinding;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    public Context context;
    public List<MessageListRootBean.MessageBean> messages;
    public LayoutInflater inflater;
    public MessageAdapter(List<MessageListRootBean.MessageBean> messages, Context context) {
        this.context = context;
        this.messages = messages;
        inflater = LayoutInflater.from(context);
    }

    @androidx.annotation.NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@androidx.annotation.NonNull  ViewGroup parent, int viewType) {
        MessageItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.message_item, parent, false);
        return new MessageViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@androidx.annotation.NonNull MessageViewHolder holder, int position) {
        // The bean is captured rather than the position, so the click opens the message this row
        // was bound to.
        MessageListRootBean.MessageBean bean = messages.get(position);
        holder.binding.setMessage(bean);
        holder.binding.setOnClickListener(v -> handleItemClick(bean,v));
    }



    @Override
    public int getItemCount() {
        return messages.size();
    }


    public class MessageViewHolder extends RecyclerView.ViewHolder{
        public MessageItemBinding binding;

        public MessageViewHolder(MessageItemBinding b) {
            super(b.getRoot());
            binding = b;
        }
    }

    private void handleItemClick(MessageListRootBean.MessageBean bean, View v) {
        switch (v.getId()) {
            case R.id.container:
                // The Intent names only an action string, so the platform resolves it to whichever
                // activity declares that action in an intent filter. The target reads the message
                // id from the "id" extra.
                final Intent intent = new Intent("com.sellero.recovery.MESSAGE_DETAIL");
                intent.putExtra("id", bean.getId());
                // The context must be an AppCompatActivity, or the cast after this call throws.
                // The transition override has to come right after startActivity to apply to this
                // launch.
                context.startActivity(intent);
                ((AppCompatActivity)context).overridePendingTransition(R.anim.in_right_to_left, R.anim.none);
                break;
        }
    }
}
