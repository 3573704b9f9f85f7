/*
 * Adapter for a selectable list of communities. Each row binds a CommunityBean and takes the
 * selected or normal background and text color from the bean's choice flag. Clicks go through the
 * binding to onItemChildClick, which reports the row position to the CommunityClickListener only
 * when the clicked view is the name view. The adapter never changes the choice flags itself, so a
 * row's look changes only when that row is bound again.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.ContractCommunityRootBean;
import com.sellero.recovery.databinding.AllCommunityItemBinding;

import java.util.List;

public class ContractCommunityAdapter extends RecyclerView.Adapter<ContractCommunityAdapter.CommunityViewHolder> {

    public List<ContractCommunityRootBean.CommunityBean> communities;
    public LayoutInflater inflater;
    public Context context;
    public CommunityClickListener listener;
    public Drawable selectedDrawable, unselectedDrawable;

    public ContractCommunityAdapter(Context context, List<ContractCommunityRootBean.CommunityBean> communities, CommunityClickListener listener) {
        this.context = context;
        this.communities = communities;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        // Loaded once; each row gets its own copy, since a drawable keeps one view's bounds.
        selectedDrawable = this.context.getResources().getDrawable(R.drawable.service_item_selected);
        unselectedDrawable = this.context.getResources().getDrawable(R.drawable.service_item_normal);
    }

    @NonNull
    @Override
    public CommunityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AllCommunityItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.all_community_item, parent, false);
        return new CommunityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull CommunityViewHolder holder, int position) {
        ContractCommunityRootBean.CommunityBean communityBean = communities.get(position);
        holder.binding.setItem(communityBean);
        // Both branches set background and text color, so a recycled row never keeps the previous
        // bean's look.
        if (communityBean.isChoice()) {
            holder.binding.communityName.setBackground(selectedDrawable.getConstantState().newDrawable());
            holder.binding.communityName.setTextColor(context.getResources().getColor(R.color.white));
        } else {
            holder.binding.communityName.setBackground(unselectedDrawable.getConstantState().newDrawable());
            holder.binding.communityName.setTextColor(context.getResources().getColor(R.color.text_gray_deep));
        }
        // The position is captured at bind time; if rows are inserted or removed without a rebind,
        // clicks report the old index.
        holder.binding.setOnClickListener((v) -> onItemChildClick(position, v));
    }

    private void onItemChildClick(int position, View v) {
        // The binding's click listener can fire for more than one view; only a click on the view
        // with id nameView counts as a selection.
        if (v.getId() == R.id.nameView) {
            listener.onCommunitySelected(position);
        }
    }

    @Override
    public int getItemCount() {
        return communities.size();
    }

    public class CommunityViewHolder extends RecyclerView.ViewHolder {

        public AllCommunityItemBinding binding;

        public CommunityViewHolder(AllCommunityItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives the adapter position of the clicked community, which is its index in the
     * communities list.
     */
    public interface CommunityClickListener {
        void onCommunitySelected(int position);
    }
}
