/*
 * Gives typed access to the nine child views of the item_recharge_product_new layout: coin, price
 * and sale texts, two images and a CheckedTextView, under a ConstraintLayout root. The inflate
 * overloads produce the tree and send it to bind. bind resolves the ids one by one and builds the
 * binding only after every lookup succeeds. On the first null it stops and throws with that id's
 * resource name. The instance then only holds final references and returns the root from getRoot.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeProductNewBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Bound from productCb and cast to CheckedTextView. A productCb of another view type fails
     * with ClassCastException during bind.
     */
    @NonNull
    public final CheckedTextView cbProduct;

    @NonNull
    public final ImageView ivCoinIcon;

    @NonNull
    public final ImageView ivSaleActivity;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvCoinDesc;

    /**
     * Bound from tv_coin_text. This is a different view from tvCoinCount, which comes from
     * coinCount.
     */
    @NonNull
    public final TextView tvCoinText;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceUnit;

    @NonNull
    public final TextView tvSaleActivity;

    /**
     * Parameters run root, tvCoinCount, tvCoinDesc, ivCoinIcon, ivSaleActivity, tvPrice,
     * tvPriceUnit, cbProduct, tvCoinText, tvSaleActivity, matching the lookup order in bind, not
     * the field order. Positional callers must keep this sequence.
     */
    public ItemRechargeProductNewBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView tvCoinCount, @NonNull TextView tvCoinDesc,
                                         @NonNull ImageView ivCoinIcon, @NonNull ImageView ivSaleActivity,
                                         @NonNull TextView tvPrice, @NonNull TextView tvPriceUnit,
                                         @NonNull CheckedTextView cbProduct, @NonNull TextView tvCoinText,
                                         @NonNull TextView tvSaleActivity) {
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
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeProductNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeProductNewBinding inflate(@NonNull LayoutInflater inflater,

                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to addView below. A true attachToParent with a null parent throws
        // before bind is reached.
        View root = inflater.inflate(R.layout.item_recharge_product_new, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeProductNewBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The first six ids here (coinCount, coinDesc, coinIcon, priceTv, priceUnit,
            // productCb) use different spellings from their field names. Renaming a layout id
            // means updating the matching constant.
            id = R.id.coinCount;
            TextView tvCoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.coinDesc;
            TextView tvCoinDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinDesc == null) {
                break missingId;
            }

            id = R.id.coinIcon;
            ImageView ivCoinIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCoinIcon == null) {
                break missingId;
            }

            id = R.id.iv_sale_activity;
            ImageView ivSaleActivity = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSaleActivity == null) {
                break missingId;
            }

            id = R.id.priceTv;
            TextView tvPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.priceUnit;
            TextView tvPriceUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPriceUnit == null) {
                break missingId;
            }

            id = R.id.productCb;
            CheckedTextView cbProduct = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbProduct == null) {
                break missingId;
            }

            id = R.id.tv_coin_text;
            TextView tvCoinText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinText == null) {
                break missingId;
            }

            id = R.id.tv_sale_activity;
            TextView tvSaleActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaleActivity == null) {
                break missingId;
            }

            // The root cast runs only after all nine children resolve. A root that is not a
            // ConstraintLayout then throws ClassCastException here.
            return new ItemRechargeProductNewBinding((ConstraintLayout) rootView, tvCoinCount, tvCoinDesc,
                    ivCoinIcon, ivSaleActivity, tvPrice, tvPriceUnit, cbProduct, tvCoinText,
                    tvSaleActivity);
        }
        // id is the lookup that broke out of the block. For example, if priceUnit is missing, the
        // first five lookups passed, and the message names priceUnit in package:id/entry form. A
        // missing tv_sale_activity would be reported only after the other eight passed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
