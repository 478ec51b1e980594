/*
 * Shows a row of price levels in a RecyclerView and tracks which one is selected. Two flags given
 * at construction pick the row type: IM prices, call prices, or match-call prices. setPriceList
 * copies each item's isChecked flag into checkedStates, keyed by position. selectPosition moves
 * the single selection, updating both the model and that array and refreshing the rows it changes.
 * Row clicks do not select anything themselves. Each holder filters out locked or already-checked
 * levels and passes the rest to the listener.
 */
package com.zebra.common.ordermanager;

import android.annotation.SuppressLint;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ConvertUtils;
import com.zebra.common.databinding.ItemOrderCallPriceSettingBinding;
import com.zebra.common.databinding.ItemOrderImPriceSettingBinding;
import com.zebra.common.databinding.ItemOrderMatchCallPriceSettingBinding;
import com.zebra.common.ordermanager.model.OrderConfig;

import java.util.List;

import app.AppContext;
import toast.MemeToast;

public class OrderConfigAdapter extends RecyclerView.Adapter<OrderConfigAdapter.BasePriceConfigVh> {

    public LayoutInflater inflater;
    public List<OrderConfig.PriceConfig> priceList;
    public OnPriceClickListener listener;

    /**
     * The IM layout is used when false; isMatchCallMode only matters when this is true.
     */
    public final boolean isCallMode;
    public final boolean isMatchCallMode;
    /**
     * Maps adapter position to checked state, mirroring each PriceConfig.isChecked; selectPosition
     * keeps at most one true entry.
     */
    public final SparseBooleanArray checkedStates;

    public OrderConfigAdapter(boolean isCallMode) {
        this(isCallMode, false);
    }

    public OrderConfigAdapter(boolean isCallMode, boolean isMatchCallMode) {
        this.isCallMode = isCallMode;
        this.isMatchCallMode = isMatchCallMode;
        checkedStates = new SparseBooleanArray();
    }

    @NonNull
    @Override
    public BasePriceConfigVh onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (isCallMode) {
            if (isMatchCallMode) {
                ItemOrderMatchCallPriceSettingBinding binding = ItemOrderMatchCallPriceSettingBinding.inflate(inflater, parent, false);
                return new MatchCallPriceConfigVh(binding, listener, true);
            }
            ItemOrderCallPriceSettingBinding binding = ItemOrderCallPriceSettingBinding.inflate(inflater, parent, false);
            return new CallPriceConfigVh(binding, listener, true);
        } else {
            ItemOrderImPriceSettingBinding binding = ItemOrderImPriceSettingBinding.inflate(inflater, parent, false);
            return new ImPriceConfigVh(binding, listener, false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BasePriceConfigVh holder, int position) {
        // priceList is non-null here, because getItemCount reports 0 while it is null.
        holder.bind(priceList.get(position), position);
    }

    @Override
    public int getItemCount() {
        return priceList == null ? 0 : priceList.size();
    }

    public void setOnPriceClickListener(OnPriceClickListener listener) {
        this.listener = listener;
    }

    /**
     * Passing null empties the list but leaves checkedStates as it was. A non-null list rebuilds
     * checkedStates from each item's isChecked and then redraws every row.
     */
    public void setPriceList(List<OrderConfig.PriceConfig> priceList) {
        this.priceList = priceList;
        if (priceList != null) {
            checkedStates.clear();
            int size = priceList.size();
            for (int i = 0; i < size; i++) {
                checkedStates.put(i, priceList.get(i).isChecked);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * indexOfValue finds only the first true entry, which the one-selection rule makes the only
     * one. If position is already selected, it is cleared and then set again, so its row is
     * notified twice. Position must be within priceList.
     */
    public void selectPosition(int position) {
        // 先把之前选中的档位先设置为false
        int index = checkedStates.indexOfValue(true);
        if (index != -1) {
            int key = checkedStates.keyAt(index);
            checkedStates.put(key, false);
            priceList.get(key).isChecked = false;
            notifyItemChanged(key);
        }
        priceList.get(position).isChecked = true;
        checkedStates.put(position, true);
        notifyItemChanged(position);
    }

    public interface OnPriceClickListener {
        void onPriceClick(boolean isCallMode, OrderConfig.PriceConfig config, int position);
    }

    /**
     * Base holder that stores the bound config and handles row clicks; subclasses add their own
     * binding.
     */
    public static class BasePriceConfigVh extends RecyclerView.ViewHolder implements View.OnClickListener {
        public final OnPriceClickListener listener;
        public final boolean isCallMode;
        public OrderConfig.PriceConfig config;
        public int position;
        /**
         * Kept so that a new lock toast from this holder cancels the previous one instead of
         * queuing behind it.
         */
        public Toast toast;

        public BasePriceConfigVh(@NonNull View itemView, OnPriceClickListener listener, boolean isCallMode) {
            super(itemView);
            this.listener = listener;
            this.isCallMode = isCallMode;
            itemView.setOnClickListener(this);
        }

        public void bind(OrderConfig.PriceConfig config, int position) {
            this.position = position;
            this.config = config;
        }

        /**
         * Checked drives the selected look, and disabled marks a locked level; both go through
         * each view's state-based drawables and colors.
         */
        public void applyCheckState(CheckedTextView view, boolean isChecked, boolean isUnlocked) {
            view.setChecked(isChecked);
            view.setEnabled(isUnlocked);
        }

        @Override
        public void onClick(View v) {
            // A locked level shows a toast and then stops. An already-checked level or a missing
            // listener also stops silently, so only a new, unlocked choice reaches the listener.
            boolean isClickDefense = !config.isUnlocked();
            if (isClickDefense) {
                if (toast != null) toast.cancel();
                toast = MemeToast.showStringToast(AppContext.getContext(), "该档位还未解锁，无法选择");
                toast.show();
            }
            if (isClickDefense || config.isChecked || listener == null)
                return;
            // getBindingAdapterPosition gives the row's current place in the adapter, which can
            // differ from the position saved at bind time if items moved since.
            listener.onPriceClick(isCallMode, config, getBindingAdapterPosition());
        }
    }

    public static class ImPriceConfigVh extends BasePriceConfigVh {
        public final ItemOrderImPriceSettingBinding binding;

        public ImPriceConfigVh(@NonNull ItemOrderImPriceSettingBinding binding,
                               OnPriceClickListener listener,
                               boolean isCallMode) {
            super(binding.getRoot(), listener, isCallMode);
            this.binding = binding;
        }

        @Override
        @SuppressLint({"DefaultLocale", "ClickableViewAccessibility"})
        public void bind(OrderConfig.PriceConfig config, int position) {
            super.bind(config, position);
            boolean isUnlocked = config.isUnlocked();
            boolean isChecked = config.isChecked;

            binding.imPriceText.setText(String.valueOf(config.imPrice));
            binding.lockText.setText(config.describe);
            binding.priceLevelText.setText(config.name);
            applyCheckState(binding.imPriceText, isChecked, isUnlocked);
            applyCheckState(binding.priceCheckBg, isChecked, isUnlocked);
            applyCheckState(binding.priceUnitText, isChecked, isUnlocked);
            applyCheckState(binding.lockText, isChecked, isUnlocked);
            applyCheckState(binding.priceLevelText, isChecked, isUnlocked);

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) binding.contentLayout.getLayoutParams();
            // The first item gets a 16dp left margin and the rest 10dp; dp2px converts these to
            // pixels for the screen density. contentLayout's params must be
            // RecyclerView.LayoutParams for the cast to work.
            if (position != 0) {
                layoutParams.setMargins(ConvertUtils.dp2px(10.0F), 0, 0, 0);
            } else {
                layoutParams.setMargins(ConvertUtils.dp2px(16.0F), 0, 0, 0);
            }
            binding.contentLayout.setLayoutParams(layoutParams);
        }
    }

    public static class MatchCallPriceConfigVh extends BasePriceConfigVh {
        public final ItemOrderMatchCallPriceSettingBinding binding;

        public MatchCallPriceConfigVh(@NonNull ItemOrderMatchCallPriceSettingBinding binding,
                                      OnPriceClickListener listener,
                                      boolean isCallMode) {
            super(binding.getRoot(), listener, isCallMode);
            this.binding = binding;
        }

        @Override
        @SuppressLint({"DefaultLocale", "ClickableViewAccessibility"})
        public void bind(OrderConfig.PriceConfig config, int position) {
            super.bind(config, position);
            boolean isUnlocked = config.isUnlocked();
            boolean isChecked = config.isChecked;
            binding.tvLevel.setText(config.name);
            // The lock badge is shown only for locked levels.
            binding.lockState.setVisibility(isUnlocked ? View.GONE : View.VISIBLE);
            // Shows video and voice per-minute prices in coins side by side; videoPrice 30 and
            // voicePrice 20 give "视频30金币/分 语音20金币/分".
            String priceText = "视频" + config.videoPrice + "金币/分 " + "语音" + config.voicePrice + "金币/分";
            binding.priceText.setText(priceText);
            applyCheckState(binding.priceCheckBg, isChecked, isUnlocked);
            applyCheckState(binding.ivStatus, isChecked, isUnlocked);
            applyCheckState(binding.tvLevel, isChecked, isUnlocked);
            applyCheckState(binding.priceText, isChecked, isUnlocked);
        }
    }

    public static class CallPriceConfigVh extends BasePriceConfigVh {
        public final ItemOrderCallPriceSettingBinding binding;

        public CallPriceConfigVh(@NonNull ItemOrderCallPriceSettingBinding binding,
                                 OnPriceClickListener listener,
                                 boolean isCallMode) {
            super(binding.getRoot(), listener, isCallMode);
            this.binding = binding;
        }

        @Override
        @SuppressLint({"DefaultLocale", "ClickableViewAccessibility"})
        public void bind(OrderConfig.PriceConfig config, int position) {
            super.bind(config, position);
            boolean isUnlocked = config.isUnlocked();
            boolean isChecked = config.isChecked;

            binding.tvLevel.setText(config.name);
            // Same binding as the match-call holder, applied to the plain call layout.
            binding.lockState.setVisibility(isUnlocked ? View.GONE : View.VISIBLE);
            String priceText = "视频" + config.videoPrice + "金币/分 " + "语音" + config.voicePrice + "金币/分";
            binding.priceText.setText(priceText);
            applyCheckState(binding.priceCheckBg, isChecked, isUnlocked);
            applyCheckState(binding.ivStatus, isChecked, isUnlocked);
            applyCheckState(binding.tvLevel, isChecked, isUnlocked);
            applyCheckState(binding.priceText, isChecked, isUnlocked);
        }
    }
}
