/*
 * RecyclerView adapter for a bill list. Each row binds one BillBean into the bill_item layout and
 * is styled by the sign of its amount. Positive amounts take the income style and show the full
 * type text in a small label. Zero or negative amounts take the expense style and show only the
 * first character of the type in a larger label. The adapter reads the list it is given and never
 * modifies it.
 */
package com.sellero.recovery.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sellero.recovery.R;
import com.sellero.recovery.beans.BillListRootBean;
import com.sellero.recovery.databinding.BillItemBinding;

import java.math.BigDecimal;
import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.BillListViewHolder> {

    public List<BillListRootBean.BillBean> bills;
    public LayoutInflater inflater;
    public Context context;

    public BillListAdapter(List<BillListRootBean.BillBean> bills, Context context) {
        this.context = context;
        this.bills = bills;
        inflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public BillListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BillItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.bill_item, parent, false);
        return new BillListViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull BillListViewHolder holder, int position) {
        BillListRootBean.BillBean billBean = bills.get(position);
        holder.binding.setBill(billBean);
        // getAmount() must be a decimal string, because new BigDecimal throws
        // NumberFormatException on anything else. For example, "12.50" compares above zero and
        // takes the income style, while "0" or "-3" takes the expense style.
        if (new BigDecimal(billBean.getAmount()).compareTo(BigDecimal.ZERO) > 0) {
            holder.binding.amountView.setTextColor(context.getResources().getColor(R.color.blue));
            holder.binding.titleView.setBackground(context.getResources().getDrawable(R.drawable.bill_income_bg));
            // Both branches set color, background, size and text, so a recycled holder never keeps
            // the other branch's style.
            holder.binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
            holder.binding.titleView.setText(billBean.getType());
        } else {
            holder.binding.amountView.setTextColor(Color.parseColor("#F0AB00"));
            holder.binding.titleView.setBackground(context.getResources().getDrawable(R.drawable.bill_expense_bg));
            holder.binding.titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f);
            // Shows only the first character, so the type must be non-empty here; a type "Refund"
            // shows "R".
            holder.binding.titleView.setText(billBean.getType().substring(0, 1));
        }
    }

    @Override
    public int getItemCount() {
        return bills.size();
    }

    /**
     * Keeps the row's binding so onBindViewHolder can reach its views directly.
     */
    public class BillListViewHolder extends RecyclerView.ViewHolder {

        public BillItemBinding binding;

        public BillListViewHolder(BillItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
