/*
 * Adapter for a business card screen built from one list of BusinessCardInfo entries, each giving
 * its row kind through getType(). getItemViewType passes that type straight through.
 * onCreateViewHolder maps types 1 to 5 to the header, friend total, friend title, friend item and
 * no-friend layouts. onBindViewHolder fills only the header, total and friend item rows, each from
 * a different field of the entry. Title and no-friend rows show their layouts exactly as inflated.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.databinding.BusinessCardFriendItemBinding;
import com.sellero.recovery.databinding.BusinessCardFriendTitleBinding;
import com.sellero.recovery.databinding.BusinessCardFriendTotalBinding;
import com.sellero.recovery.databinding.BusinessCardHeaderBinding;
import com.sellero.recovery.databinding.BusinessCardNoFriendBinding;

import app.util.image.loader.ImageLoader;
import app.model.BusinessCardInfo;

import java.util.List;

public class BusinessCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<BusinessCardInfo> items;
    public LayoutInflater inflater;
    public Context context;

    public BusinessCardAdapter(Context context, List<BusinessCardInfo> items) {
        this.items = items;
        this.context = context;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The entry's type is used as the view type. RecyclerView therefore reuses a holder only
        // for entries of the same kind and passes this same value to onCreateViewHolder.
        return items.get(position).getType();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder class, which onCreateViewHolder chose from the view type.
        // FriendTitleViewHolder and NoFriendViewHolder match no branch and get nothing bound.
        if (holder instanceof HeaderViewHolder) {
            HeaderViewHolder headerViewHolder = (HeaderViewHolder) holder;
            // For the header row, the entry's title field is the source that ImageLoader loads
            // into the QR code view.
            ImageLoader.load(context, items.get(position).getTitle(), headerViewHolder.binding.qrCodeView);
        } else if (holder instanceof FriendTotalViewHolder) {
            FriendTotalViewHolder totalViewHolder = (FriendTotalViewHolder) holder;
            // The total row shows the entry's description field rather than its title.
            totalViewHolder.binding.setTotal(items.get(position).getDescription());
        } else if (holder instanceof FriendItemViewHolder) {
            FriendItemViewHolder itemViewHolder = (FriendItemViewHolder) holder;
            // A friend row binds the entry's user object, and the layout reads what it shows from
            // that object.
            itemViewHolder.binding.setUser(items.get(position).getUser());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Stays null for any type outside 1 to 5, so the type of every entry must be one of those
        // five.
        RecyclerView.ViewHolder viewHolder = null;
        if (viewType == 1) {
            BusinessCardHeaderBinding binding = DataBindingUtil.inflate(inflater, R.layout.business_card_header, parent, false);
            viewHolder = new HeaderViewHolder(binding);
        } else if (viewType == 2) {
            BusinessCardFriendTotalBinding binding = DataBindingUtil.inflate(inflater, R.layout.business_card_friend_total, parent, false);
            viewHolder = new FriendTotalViewHolder(binding);
        } else if (viewType == 3) {
            BusinessCardFriendTitleBinding binding = DataBindingUtil.inflate(inflater, R.layout.business_card_friend_title, parent, false);
            viewHolder = new FriendTitleViewHolder(binding);
        } else if (viewType == 4) {
            BusinessCardFriendItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.business_card_friend_item, parent, false);
            viewHolder = new FriendItemViewHolder(binding);
        } else if (viewType == 5) {
            BusinessCardNoFriendBinding binding = DataBindingUtil.inflate(inflater, R.layout.business_card_no_friend, parent, false);
            viewHolder = new NoFriendViewHolder(binding);
        }
        return viewHolder;
    }

    /**
     * These holders only keep their binding. onBindViewHolder tells them apart by class, so each
     * view type needs its own holder class.
     */
    public class HeaderViewHolder extends RecyclerView.ViewHolder {

        public BusinessCardHeaderBinding binding;

        public HeaderViewHolder(BusinessCardHeaderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class FriendTotalViewHolder extends RecyclerView.ViewHolder {

        public BusinessCardFriendTotalBinding binding;

        public FriendTotalViewHolder(BusinessCardFriendTotalBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class FriendTitleViewHolder extends RecyclerView.ViewHolder {

        public BusinessCardFriendTitleBinding binding;

        public FriendTitleViewHolder(BusinessCardFriendTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class FriendItemViewHolder extends RecyclerView.ViewHolder {

        public BusinessCardFriendItemBinding binding;

        public FriendItemViewHolder(BusinessCardFriendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public class NoFriendViewHolder extends RecyclerView.ViewHolder {

        public BusinessCardNoFriendBinding binding;

        public NoFriendViewHolder(BusinessCardNoFriendBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
