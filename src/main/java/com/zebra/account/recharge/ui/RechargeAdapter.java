/*
 * Lays out recharge products as equal-width tiles with one of them chosen, plus an optional tile
 * that opens the /recharge route. The selection lives in one SparseBooleanArray keyed by adapter
 * position and shared with every product holder, and setPurchases seeds it. A holder's tap calls
 * the adapter's onProductSelected to clear and rebind the old row, then marks its own. Price text,
 * coin color and the chosen-row marker differ by the app's style flags, and the large flag decides
 * whether a tap shows the marker at once.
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
import com.zebra.account.databinding.ItemRechargeProductBinding;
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

public class RechargeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ProductSelectListener {

    public static final int TYPE_NORMAL = 1, TYPE_MORE = 2;
    public final SparseBooleanArray selected = new SparseBooleanArray();
    public List<Purchase> purchases;
    public boolean showMore;
    public LayoutInflater inflater;
    public ProductSelectListener listener;
    public final int itemWidth;
    public boolean large;

    public RechargeAdapter(boolean large){
        this.large = large;
        // Tiles are a third of the screen after 8dp times four is taken off in the alternate
        // style, or 16dp times three otherwise. On a 1080px screen at density 3, that is (1080 -
        // 96) / 3 = 328px or (1080 - 144) / 3 = 312px.
        itemWidth = (DimenUtil.getScreenWidth() - DimenUtil.dp2px((AppConfig.FlavorCheck.isAlternateStyle() ? 8 * 4 : 16 * 3))) / 3;
    }

    /**
     * Resets the selection and swaps the list. If showMore is already on, only the first five
     * products are kept, as a subList view of the passed list.
     */
    public void setPurchases(List<Purchase> purchases, Purchase selectedProduct) {
        selected.clear();
        if (showMore && purchases.size() > 5) {
            this.purchases = purchases.subList(0, 5);
        } else {
            this.purchases = purchases;
        }
        // The matching productId decides the chosen row. No match, or a null selectedProduct,
        // leaves row 0 chosen, even for an empty list.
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
        // When showMore is on, the more tile adds one slot after the products, giving six items
        // when five products were kept.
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
        // Only product rows bind data; the more tile needs none.
        if (holder.getItemViewType() == TYPE_NORMAL) {
            RechargeVh rechargeVh = (RechargeVh) holder;
            Purchase purchase = purchases.get(position);
            rechargeVh.bind(purchase, position);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflater cached from the first parent's context.
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        if (viewType == TYPE_NORMAL) {
            ItemRechargeProductBinding rootView = ItemRechargeProductBinding.inflate(inflater, parent, false);
            // Both tile kinds get the same computed width, so every tile shares one width.
            rootView.getRoot().getLayoutParams().width = itemWidth;
            // large is passed to the holder as showExtra.
            return new RechargeVh(rootView, selected, large, this);
        } else {
            ItemRechargeMoreOptionBinding rootView = ItemRechargeMoreOptionBinding.inflate(inflater, parent, false);
            rootView.getRoot().getLayoutParams().width = itemWidth;
            return new MoreVh(rootView.getRoot());
        }
    }

    @Override
    public void onProductSelected(Purchase purchase, int position) {
        if (listener != null) {
            listener.onProductSelected(purchase, position);
        }
        // Runs before the holder records its own position, so the true entry found is the earlier
        // choice. notifyItemChanged then rebinds that row, which hides its corner view and,
        // outside the alternate style, resets its coin color.
        int selectedPos = selected.indexOfValue(true);

        // 取消之前选中的项
        if (selectedPos != -1) {
            int pos = selected.keyAt(selectedPos);
            selected.put(pos, false);
            notifyItemChanged(pos);
        }
    }

    // 查看更多充值选项
    public static class MoreVh extends RecyclerView.ViewHolder {

        public MoreVh(@NonNull View itemView) {
            super(itemView);
            itemView.setOnClickListener(v -> Router.navigate(itemView.getContext(), "/recharge"));
        }
    }

    /**
     * Product tile, where extraView is the corner marker of the chosen row.
     */
    public static class RechargeVh extends RecyclerView.ViewHolder implements View.OnClickListener {

        public final CheckedTextView checkBox;
        public final TextView priceText;
        public final TextView coinText;
        public final View extraView;
        public final ProductSelectListener listener;
        public final SparseBooleanArray selected;
        public boolean showExtra;

        public Purchase purchase;
        public ItemRechargeProductBinding binding;

        public RechargeVh(@NonNull ItemRechargeProductBinding binding, SparseBooleanArray selected, Boolean showExtra, ProductSelectListener listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.selected = selected;
            this.listener = listener;
            checkBox = binding.cbProduct;
            priceText = binding.tvPrice;
            coinText = binding.tvCoinCount;
            extraView = binding.ivCorner;
            checkBox.setOnClickListener(this);
            this.showExtra = showExtra;
        }

        public void bind(Purchase purchase, int position) {
            this.purchase = purchase;
            checkBox.setChecked(selected.get(position));
            // On bind, the corner view follows the selection alone, whatever showExtra is; only a
            // tap checks showExtra.
            if (selected.get(position)) {
                extraView.setVisibility(View.VISIBLE);
            } else {
                extraView.setVisibility(View.GONE);
            }
            // The alternate style adds a 元 suffix to the price and leaves coinText's color
            // unchanged. The other style adds a ￥ prefix and colors the coin count by selection.
            if(AppConfig.FlavorCheck.isAlternateStyle()){
                priceText.setText(AmountFormatter.formatAmount(purchase.price) + "元");
            }
            else {
                priceText.setText("￥" + AmountFormatter.formatAmount(purchase.price));
                if (selected.get(position)) {
                    coinText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ffd832));
                } else {
                    coinText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_373630));
                }
            }
            coinText.setText(String.valueOf(purchase.totalCoin));

            if(null != binding) {
                // The promotion icon needs both a non-empty firstIcon and promotions enabled. The
                // promotion message below depends only on firstMsg being non-empty and is rendered
                // as HTML.
                if (TextUtils.isEmpty(purchase.firstIcon) || !AppConfig.FlavorCheck.isPromotionEnabled()) {
                    binding.ivSaleActivity.setVisibility(View.GONE);
                } else {
                    ImageViewExtKt.loadPlain(binding.ivSaleActivity, purchase.firstIcon);
                    binding.ivSaleActivity.setVisibility(View.VISIBLE);
                }

                if (TextUtils.isEmpty(purchase.firstMsg)) {
                    binding.tvSaleActivity.setVisibility(View.GONE);
                } else {
                    binding.tvSaleActivity.setText(Html.fromHtml(purchase.firstMsg));
                    binding.tvSaleActivity.setVisibility(View.VISIBLE);
                }
            }
        }

        @Override
        public void onClick(View v) {
            // Tapping the chosen tile again does nothing.
            if (checkBox.isChecked()) {
                return;
            }
            if (listener != null) {
                // Must come before the put below, so the adapter clears the previous choice and
                // not this one.
                listener.onProductSelected(purchase, getBindingAdapterPosition());
            }
            checkBox.setChecked(true);
            selected.put(getBindingAdapterPosition(), true);
            // The row is updated in place instead of rebound, and later rebinds read the entry
            // just stored.
            if (showExtra) {
                extraView.setVisibility(View.VISIBLE);
            }
            if(!AppConfig.FlavorCheck.isAlternateStyle()) {
                coinText.setTextColor(AppContext.get().getColor(ResourceIds.ColorIds.color_ffd832));
            }
        }
    }
}
