/*
 * Binds exchange records from the presenter's list into recycler rows. Each row holder keeps its
 * binding and the status text colors it had when created, so bind can undo per-record coloring on
 * recycled rows. Any exception while binding a row is logged instead of thrown.
 */
package com.zebra.account.transaction;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.databinding.ItemExchangeRecordBinding;
import com.zebra.account.transaction.model.ExchangeRecord;

import androidx.annotation.NonNull;

import logging.Logger;

import java.util.List;

import app.ui.view.ImageViewExtKt;

public class ExchangeRecordAdapter extends RecyclerView.Adapter<ExchangeRecordAdapter.ExchangeRecordVh> {

    private final List<ExchangeRecord> records;
    /**
     * Created from the first parent's context and reused for later rows.
     */
    private LayoutInflater inflater;

    public ExchangeRecordAdapter(List<ExchangeRecord> records) {
        this.records = records;
    }

    @Override
    public void onBindViewHolder(@NonNull ExchangeRecordAdapter.ExchangeRecordVh holder, int position) {
        holder.bind(records.get(position));
    }

    @NonNull
    @Override
    public ExchangeRecordAdapter.ExchangeRecordVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        ItemExchangeRecordBinding binding = ItemExchangeRecordBinding.inflate(inflater, parent, false);
        return new ExchangeRecordVh(binding);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return records == null ? 0 : records.size();
    }

    public static class ExchangeRecordVh extends RecyclerView.ViewHolder {
        public final ItemExchangeRecordBinding binding;
        /**
         * Status text colors as inflated, captured once per holder.
         */
        private final ColorStateList defaultStatusColors;

        public ExchangeRecordVh(@NonNull ItemExchangeRecordBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.defaultStatusColors = binding.statusTv.getTextColors();
        }

        public void bind(ExchangeRecord exchangeRecord) {
            try {
                // Hidden first so that a recycled row previously shown as special does not keep
                // the special view.
                binding.specialView.setVisibility(View.GONE);
                // Type -15 only shows the special view and skips every other field.
                if (exchangeRecord.type == -15) {
                    binding.specialView.setVisibility(View.VISIBLE);
                    return;
                }
                binding.titleTv.setText(exchangeRecord.title);
                binding.exchangeTimeTv.setText(exchangeRecord.exchangeTimeMsg);
                binding.doneTimeTv.setText(exchangeRecord.doneTimeMsg);
                // The done-time and account lines collapse when their text is empty.
                binding.doneTimeTv.setVisibility(TextUtils.isEmpty(exchangeRecord.doneTimeMsg) ? View.GONE : View.VISIBLE);
                binding.valueTv.setText(exchangeRecord.valueStr);
                binding.unitTv.setText(exchangeRecord.unit);
                binding.accountTv.setText(exchangeRecord.account);
                binding.accountTv.setVisibility(!TextUtils.isEmpty(exchangeRecord.account) ? View.VISIBLE : View.GONE);
                ImageViewExtKt.loadPlain(binding.iconIv, exchangeRecord.icon);
                // Default colors are restored before the status is set so a previous record's
                // color does not carry over; the status is parsed as HTML, and null is shown as
                // empty.
                binding.statusTv.setTextColor(defaultStatusColors);
                binding.statusTv.setText(exchangeRecord.status == null ? "" : Html.fromHtml(exchangeRecord.status));
                if (!TextUtils.isEmpty(exchangeRecord.statusColor)) {
                    // Color.parseColor throws IllegalArgumentException for an unknown string such
                    // as "blue-ish"; the catch logs it and the default color set above stays.
                    binding.statusTv.setTextColor(Color.parseColor(exchangeRecord.statusColor));
                }
            } catch (Exception e) {
                Logger.error(e);
            }
        }
    }
}
