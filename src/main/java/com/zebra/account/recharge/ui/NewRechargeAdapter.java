/*
 * Shows recharge products in a RecyclerView with one of them marked as chosen. When showMore is
 * set, it also shows a trailing tile that opens the /recharge route. One SparseBooleanArray keyed
 * by adapter position is shared between the adapter and every product holder, and setPurchases
 * seeds it. A tap on a holder's check box calls the adapter's onProductSelected, which clears the
 * old entry before the holder marks its own. notifyItemChanged then rebinds the old row, so bind
 * and updateTextColors redraw it as unselected.
 */
package com.zebra.account.recharge.ui;

import android.text.Html;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zebra.account.databinding.ItemRechargeMoreOptionBinding;
import com.zebra.account.databinding.ItemRechargeProductNewBinding;
import com.zebra.common.model.Purchase;

import androidx.annotation.NonNull;

import router.Router;

import java.util.List;

import app.common.AmountFormatter;

import app.AppContext;

import purchase.ProductSelectListener;

import config.AppConfig;

import app.ui.view.ImageViewExtKt;

import app.res.ResourceIds;

import util.DimenUtil;

public class NewRechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProductSelectListener {

    public static final int TYPE_NORMAL = 1, TYPE_MORE = 2;
    /**
     * Keys are adapter positions, and a true value marks the chosen product. The adapter hands
     * this same instance to each RechargeVh, so a holder's write and the adapter's clearing in
     * onProductSelected act on one map.
     */
    public final SparseBooleanArray selected = new SparseBooleanArray();
    public List<Purchase> purchases;
    public boolean showMore;
    public LayoutInflater inflater;
    public ProductSelectListener listener;
    public final int itemWidth;
    public boolean large;

    public NewRechargeAdapter(boolean large){
        this.large = large;
        // Width used for the more tile: a third of the screen after 16dp times three is taken off.
        // For a 1080px screen at density 3, 48dp is 144px, so (1080 - 144) / 3 = 312px.
        itemWidth = (DimenUtil.getScreenWidth() - DimenUtil.dp2px(16 * 3)) / 3;
    }

    /**
     * Replaces the list and resets the selection. showMore must already be set for the list to be
     * cut to its first five entries, and subList keeps a view onto the caller's list rather than a
     * copy.
     */
    public void setPurchases(List<Purchase> purchases, Purchase selectedProduct) {
        selected.clear();
        if (showMore && purchases.size() > 5) {
            this.purchases = purchases.subList(0, 5);
        } else {
            this.purchases = purchases;
        }
        // The chosen row is found by productId. With no match, pos stays 0 and the first row is
        // chosen, as it is when selectedProduct is null; with an empty list, key 0 is still set to
        // true.
        if (selectedProduct != null) {
            int pos = 0;
            for (int i = 0; i < this.purchases.size(); i++) {
                if (this.purchases.get(i).productId.equals(selectedProduct.productId)) {
                    pos = i;
                    break;
                }
            }
            selected.put(pos, true);
        } else {
            selected.put(0, true);
        }

        // A full refresh is used because both the rows and the selection may have changed.
        notifyDataSetChanged();
    }

    public void setOnProductSelectedListener(ProductSelectListener listener) {
        this.listener = listener;
    }

    public void setShowMore(boolean showMore) {
        this.showMore = showMore;
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the more tile when showMore is on, so five kept products give six
        // items.
        return purchases == null ? 0 : (purchases.size() + (showMore ? 1 : 0));
    }

    @Override
    public int getItemViewType(int position) {
        // 显示更多时第 6 项为“更多”入口
        if (showMore && position == 5) {
            return TYPE_MORE;
        }
        return TYPE_NORMAL;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The more tile has nothing to bind, since its click is wired once in the MoreVh
        // constructor.
        if (holder.getItemViewType() == TYPE_NORMAL) {
            RechargeVh rechargeVh = (RechargeVh) holder;
            Purchase purchase = purchases.get(position);
            rechargeVh.bind(purchase, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater is taken from the first parent's context and reused for every later holder.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        // Product rows keep the width from their layout; only the more tile is sized here, to
        // itemWidth wide.
        if (viewType == TYPE_NORMAL) {
            ItemRechargeProductNewBinding rootView = ItemRechargeProductNewBinding.inflate(inflater, parent, false);
            return new RechargeVh(rootView, selected, this);
        } else {
            ItemRechargeMoreOptionBinding rootView = ItemRechargeMoreOptionBinding.inflate(inflater, parent, false);
            ViewGroup.LayoutParams vgp = rootView.getRoot().getLayoutParams();
            vgp.width = itemWidth;
            // In the alternate style the tile is square (itemWidth tall) unless large is set,
            // which gives it a fixed 64dp height; in the other style it is always 64dp tall.
            if(AppConfig.FlavorCheck.isAlternateStyle()){
                vgp.height = large ? DimenUtil.dp2px(64) : itemWidth;
            }
            else {
                vgp.height = DimenUtil.dp2px(64);
            }
            return new MoreVh(rootView.getRoot());
        }
    }

    @Override
    public void onProductSelected(Purchase purchase, int position) {
        if (listener != null) {
            listener.onProductSelected(purchase, position);
        }
        // The holder calls this before it writes its own position, so the first true entry is
        // still the previous choice. If the new position were written first and had a lower key,
        // it would be the one cleared.
        int selectedPos = selected.indexOfValue(true);

        // 取消之前选中的项
        if (selectedPos != -1) {
            int pos = selected.keyAt(selectedPos);
            selected.put(pos, false);
            // Rebinding the old row makes bind read false from selected, which unchecks its box
            // and switches it to the unselected colors.
            notifyItemChanged(pos);
        }
    }

    // 查看更多充值选项
    public static class MoreVh extends RecyclerView.ViewHolder {

        public MoreVh(@NonNull View itemView) {
            super(itemView);
            // The path is the one RechargeActivity declares in its Route annotation.
            itemView.setOnClickListener(v -> Router.navigate(itemView.getContext(), "/recharge"));
        }
    }

    /**
     * Binds one product row. The check box is the only click target, and the holder writes its own
     * selection into the shared map.
     */
    public static class RechargeVh extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final CheckedTextView checkBox;
        public final TextView priceText;
        public final TextView messageText;
        public final TextView tagText;
        public final TextView badgeText;
        public final TextView oldPriceText;
        public final ProductSelectListener listener;
        public final SparseBooleanArray selected;
        public ItemRechargeProductNewBinding binding;

        public Purchase purchase;

        public RechargeVh(@NonNull ItemRechargeProductNewBinding binding, SparseBooleanArray selected, ProductSelectListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.selected = selected;
            this.listener = listener;
            checkBox = binding.cbProduct;
            priceText = binding.tvPrice;
            oldPriceText = binding.tvPriceUnit;
            messageText = binding.tvCoinCount;
            tagText = binding.tvCoinText;
            badgeText = binding.tvCoinDesc;
            checkBox.setOnClickListener(this);
        }

        public void bind(Purchase purchase, int position) {
            this.purchase = purchase;
            // A position with no key in selected reads as false, so only the seeded or tapped row
            // shows as checked.
            checkBox.setChecked(selected.get(position));
            priceText.setText(AmountFormatter.formatAmount(purchase.price));
            messageText.setText(purchase.productMsg);
            boolean isSelected = selected.get(position);
            updateTextColors(isSelected);
            if(null != binding) {
                // With promotions off, bind does not change the visibility of either promotion
                // view.
                if (AppConfig.FlavorCheck.isPromotionEnabled()) {
                    if (TextUtils.isEmpty(purchase.firstIcon) || !AppConfig.FlavorCheck.isPromotionEnabled()) {
                        binding.ivSaleActivity.setVisibility(View.GONE);
                    } else {
                        ImageViewExtKt.loadPlain(binding.ivSaleActivity, purchase.firstIcon);
                        binding.ivSaleActivity.setVisibility(View.VISIBLE);
                    }

                    // firstMsg is rendered as HTML; an empty or null value hides the text view
                    // instead.
                    if (TextUtils.isEmpty(purchase.firstMsg)) {
                        binding.tvSaleActivity.setVisibility(View.GONE);
                    } else {
                        binding.tvSaleActivity.setText(Html.fromHtml(purchase.firstMsg));
                        binding.tvSaleActivity.setVisibility(View.VISIBLE);
                    }
                }
            }
        }

        /**
         * Selected rows use one color resource for all five texts. Unselected rows give the price
         * and price-unit texts one resource and the remaining three texts another.
         */
        public void updateTextColors(boolean isSelected) {
            if (isSelected) {
                // 设置为选中时的文字颜色
                priceText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ff9c4a));
                oldPriceText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ff9c4a));
                messageText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ff9c4a));
                tagText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ff9c4a));
                badgeText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ff9c4a));
            } else {
                // 设置为未选中时的文字颜色
                priceText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_6f6f6f));
                oldPriceText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_6f6f6f));
                messageText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_373630));
                tagText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_373630));
                badgeText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_373630));
            }
        }

        @Override
        public void onClick(View v) {
            // A tap on the row already chosen does nothing, so the listener is not called again.
            if (checkBox.isChecked()) {
                return;
            }
            // The adapter must run before the put below, so it still finds and clears the old
            // choice.
            if (listener != null) {
                listener.onProductSelected(purchase, getBindingAdapterPosition());
            }
            // The row is updated in place instead of rebound, and the stored entry keeps any later
            // rebind of this row checked.
            checkBox.setChecked(true);
            updateTextColors(true);
            selected.put(getBindingAdapterPosition(), true);
        }
    }

}
