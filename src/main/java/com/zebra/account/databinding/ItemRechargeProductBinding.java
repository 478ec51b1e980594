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
 * Holds direct references to the children of item_recharge_product. Each field is set once in the
 * constructor.
 */
public final class ItemRechargeProductBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final CheckedTextView cbProduct;

    @o0_2
    public final ImageView ivCorner;

    @o0_2
    public final ImageView ivSaleActivity;

    @o0_2
    public final TextView tvCoinCount;

    @o0_2
    public final TextView tvPrice;

    @o0_2
    public final TextView tvSaleActivity;

    /**
     * Arguments follow the lookup order in bind, not the field order. cbProduct comes fifth, after
     * tvPrice.
     */
    public ItemRechargeProductBinding(@o0_2 ConstraintLayout rootView,
                                      @o0_2 TextView tvCoinCount, @o0_2 ImageView ivCorner,
                                      @o0_2 ImageView ivSaleActivity, @o0_2 TextView tvPrice,
                                      @o0_2 CheckedTextView cbProduct,
                                      @o0_2 TextView tvSaleActivity) {
        this.rootView = rootView;
        this.cbProduct = cbProduct;
        this.ivCorner = ivCorner;
        this.ivSaleActivity = ivSaleActivity;
        this.tvCoinCount = tvCoinCount;
        this.tvPrice = tvPrice;
        this.tvSaleActivity = tvSaleActivity;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static ItemRechargeProductBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ItemRechargeProductBinding inflate(@o0_2 LayoutInflater inflater,
                                                     @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ItemRechargeProductBinding bind(@o0_2 View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // coinCount, priceTv and productCb are layout ids that do not match the field names.
            // coinCount and productCb are also used by the other recharge item layouts, so
            // renaming one changes R.id for every binding that uses it.
            id = R.id.coinCount;
            TextView tvCoinCount = (TextView) d_2.a(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.iv_corner;
            ImageView ivCorner = (ImageView) d_2.a(rootView, id);
            if (ivCorner == null) {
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

            id = R.id.productCb;
            CheckedTextView cbProduct = (CheckedTextView) d_2.a(rootView, id);
            if (cbProduct == null) {
                break missingId;
            }

            id = R.id.tv_sale_activity;
            TextView tvSaleActivity = (TextView) d_2.a(rootView, id);
            if (tvSaleActivity == null) {
                break missingId;
            }

            return new ItemRechargeProductBinding((ConstraintLayout) rootView, tvCoinCount, ivCorner,
                    ivSaleActivity, tvPrice, cbProduct, tvSaleActivity);
        }
        // id holds the lookup that failed, so the message names the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
