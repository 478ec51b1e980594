package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds direct references to the ten children of item_recharge_product_new. Each field is set once
 * in the constructor.
 */
public final class ItemRechargeProductNewBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final CheckedTextView cbProduct;

    @o0_2
    public final ImageView ivCoinIcon;

    @o0_2
    public final ImageView ivSaleActivity;

    @o0_2
    public final TextView tvCoinCount;

    @o0_2
    public final TextView tvCoinDesc;

    @o0_2
    public final TextView tvCoinText;

    @o0_2
    public final TextView tvPrice;

    @o0_2
    public final TextView tvPriceUnit;

    @o0_2
    public final TextView tvSaleActivity;

    /**
     * Arguments follow the lookup order in bind, which is alphabetical by layout id. Fields are
     * listed in a different order, so match arguments by name, not by position among the fields.
     */
    public ItemRechargeProductNewBinding(@o0_2 ConstraintLayout rootView,
                                         @o0_2 TextView tvCoinCount, @o0_2 TextView tvCoinDesc,
                                         @o0_2 ImageView ivCoinIcon, @o0_2 ImageView ivSaleActivity,
                                         @o0_2 TextView tvPrice, @o0_2 TextView tvPriceUnit,
                                         @o0_2 CheckedTextView cbProduct, @o0_2 TextView tvCoinText,
                                         @o0_2 TextView tvSaleActivity) {
        this.rootView = rootView;
        this.cbProduct = cbProduct;
        this.ivCoinIcon = ivCoinIcon;
        this.ivSaleActivity = ivSaleActivity;
        this.tvCoinCount = tvCoinCount;
        this.tvCoinDesc = tvCoinDesc;
        this.tvCoinText = tvCoinText;
        this.tvPrice = tvPrice;
        this.tvPriceUnit = tvPriceUnit;
        this.tvSaleActivity = tvSaleActivity;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static ItemRechargeProductNewBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ItemRechargeProductNewBinding inflate(@o0_2 LayoutInflater inflater,

                                                        @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_product_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ItemRechargeProductNewBinding bind(@o0_2 View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // coinCount, priceTv and productCb are also looked up by ItemRechargeProductBinding.
            // These ids name different views in each layout, because each binding resolves them
            // against its own rootView.
            id = R.id.coinCount;
            TextView tvCoinCount = (TextView) d_2.a(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            // coinDesc, coinIcon and priceUnit exist only in this layout. A missing one makes bind
            // throw here, not in the older product binding.
            id = R.id.coinDesc;
            TextView tvCoinDesc = (TextView) d_2.a(rootView, id);
            if (tvCoinDesc == null) {
                break missingId;
            }

            id = R.id.coinIcon;
            ImageView ivCoinIcon = (ImageView) d_2.a(rootView, id);
            if (ivCoinIcon == null) {
                break missingId;
            }

            id = R.id.iv_sale_activity;
            ImageView ivSaleActivity = (ImageView) d_2.a(rootView, id);
            if (ivSaleActivity == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView tvPrice = (TextView) d_2.a(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The price unit is a separate TextView from tvPrice, so each can be styled on its
            // own.
            id = R.id.priceUnit;
            TextView tvPriceUnit = (TextView) d_2.a(rootView, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.productCb;
            CheckedTextView cbProduct = (CheckedTextView) d_2.a(rootView, id);
            if (cbProduct == null) {
                break missingId;
            }

            id = R.id.tv_coin_text;
            TextView tvCoinText = (TextView) d_2.a(rootView, id);
            if (tvCoinText == null) {
                break missingId;
            }

            id = R.id.tv_sale_activity;
            TextView tvSaleActivity = (TextView) d_2.a(rootView, id);
            if (tvSaleActivity == null) {
                break missingId;
            }

            return new ItemRechargeProductNewBinding((ConstraintLayout) rootView, tvCoinCount, tvCoinDesc,
                    ivCoinIcon, ivSaleActivity, tvPrice, tvPriceUnit, cbProduct, tvCoinText,
                    tvSaleActivity);
        }
        // id holds the lookup that failed, so the message names the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
