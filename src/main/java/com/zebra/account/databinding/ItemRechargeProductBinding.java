/*
 * Gives typed access to the six child views of the item_recharge_product layout plus its
 * ConstraintLayout root. Either inflate overload creates the tree and passes it to bind. bind
 * resolves the ids in a fixed order and constructs the binding only after all are found. The first
 * null lookup jumps to a throw that reports that id. The instance holds final references and hands
 * back the root through getRoot.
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

public final class ItemRechargeProductBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView cbProduct;

    @NonNull
    public final ImageView ivCorner;

    @NonNull
    public final ImageView ivSaleActivity;

    @NonNull
    public final TextView tvCoinCount;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSaleActivity;

    /**
     * Positional order is root, tvCoinCount, ivCorner, ivSaleActivity, tvPrice, cbProduct,
     * tvSaleActivity. It differs from the field order, so callers must follow this signature.
     */
    public ItemRechargeProductBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull TextView tvCoinCount, @NonNull ImageView ivCorner,
                                      @NonNull ImageView ivSaleActivity, @NonNull TextView tvPrice,
                                      @NonNull CheckedTextView cbProduct,
                                      @NonNull TextView tvSaleActivity) {
        this.rootView = rootView;
        this.cbProduct = cbProduct;
        this.ivCorner = ivCorner;
        this.ivSaleActivity = ivSaleActivity;
        this.tvCoinCount = tvCoinCount;
        this.tvPrice = tvPrice;
        this.tvSaleActivity = tvSaleActivity;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeProductBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is never attached by the inflater. When attachToParent is true it is added with
        // addView, so parent must then be non-null.
        View root = inflater.inflate(R.layout.item_recharge_product, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeProductBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Several fields use names unlike their ids: tvCoinCount from coinCount, tvPrice from
            // priceTv, cbProduct from productCb.
            id = R.id.coinCount;
            TextView tvCoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.iv_corner;
            ImageView ivCorner = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCorner == null) {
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

            id = R.id.productCb;
            // Cast to CheckedTextView, so a productCb view of a different type throws
            // ClassCastException instead of the missing-view error.
            CheckedTextView cbProduct = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbProduct == null) {
                break missingId;
            }

            id = R.id.tv_sale_activity;
            TextView tvSaleActivity = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSaleActivity == null) {
                break missingId;
            }

            // The root is cast only here, after all six lookups succeed. A wrong root type is
            // therefore detected last.
            return new ItemRechargeProductBinding((ConstraintLayout) rootView, tvCoinCount, ivCorner,
                    ivSaleActivity, tvPrice, cbProduct, tvSaleActivity);
        }
        // For example, if priceTv is missing, coinCount, iv_corner and iv_sale_activity have
        // already been found, and id still holds priceTv, whose package:id/entry name goes into
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
