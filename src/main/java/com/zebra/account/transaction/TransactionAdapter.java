/*
 * Binds each transaction to one list row. It reads items directly from the list it is given, which
 * callers take from the presenter, so notifyDataSetChanged after the presenter changes that list
 * is enough to redraw. Rows show title, formatted time, value and unit, with the value colored by
 * the sign of amount. An item of one special type shows only a placeholder.
 */
package com.zebra.account.transaction;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.databinding.ItemTransactionBinding;
import com.zebra.account.transaction.model.Transaction;

import logging.Logger;

import java.util.List;

import util.DateUtils2;

public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.TransactionVh> {
    /**
     * Created lazily from the first parent's context and reused for later rows.
     */
    public LayoutInflater inflater;
    public final List<Transaction> items;
    public final boolean isIncome;

    public TransactionAdapter(List<Transaction> items, boolean isIncome) {
        this.items = items;
        this.isIncome = isIncome;
    }

    @Override
    public void onBindViewHolder(@NonNull TransactionVh holder, int position) {
        holder.bind(items.get(position));
    }

    public static class TransactionVh extends RecyclerView.ViewHolder {
        public final ItemTransactionBinding binding;

        public TransactionVh(@NonNull ItemTransactionBinding binding, boolean isIncome) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Transaction item) {
            try {
                // Reset first because holders are recycled; a holder that last showed the
                // placeholder would otherwise keep it visible for a normal item.
                binding.emptyView.setVisibility(View.GONE);
                // Items of type -15 only show the placeholder view
                if (item.type == -15) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                    return;
                }
                binding.titleTv.setText(item.title);
                // The 1000L literal makes the multiplication run in long arithmetic before the
                // value is formatted.
                binding.timeTv.setText(DateUtils2.format(item.timestamp * 1000L, true));
                binding.valueTv.setText(item.value);
                binding.unitTv.setText(item.unit);
                // Positive amounts get the first color; zero and negative amounts get the second.
                if (item.amount > 0) {
                    binding.valueTv.setTextColor(Color.parseColor("#F34541"));
                } else {
                    binding.valueTv.setTextColor(Color.parseColor("#34C6A4"));
                }
            } catch (Exception e) {
                // If any field fails, the error is logged and the row keeps whatever was set
                // before the failure.
                Logger.error(e);
            }
        }
    }

    @NonNull
    @Override
    public TransactionVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemTransactionBinding binding = ItemTransactionBinding.inflate(inflater, parent, false);
        return new TransactionVh(binding, isIncome);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return items == null ? 0 : items.size();
    }
}
