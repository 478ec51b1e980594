package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds direct references to the two children of item_recharge_more_option.
 */
public final class ItemRechargeMoreOptionBinding implements c_2 {
    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final CheckedTextView cbProduct;

    @o0_2
    public final TextView tvCoinCount;

    /**
     * tvCoinCount comes before cbProduct, matching the lookup order in bind rather than the field
     * order.
     */
    public ItemRechargeMoreOptionBinding(@o0_2 ConstraintLayout rootView,
                                         @o0_2 TextView tvCoinCount, @o0_2 CheckedTextView cbProduct) {
        this.rootView = rootView;
        this.cbProduct = cbProduct;
        this.tvCoinCount = tvCoinCount;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static ItemRechargeMoreOptionBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ItemRechargeMoreOptionBinding inflate(@o0_2 LayoutInflater inflater,

                                                        @q0_2 ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_recharge_more_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ItemRechargeMoreOptionBinding bind(@o0_2 View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The layout ids coinCount and productCb differ from the field names. Renaming a field
            // does not touch the layout, but renaming an id does.
            id = R.id.coinCount;
            TextView tvCoinCount = (TextView) d_2.a(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.productCb;
            CheckedTextView cbProduct = (CheckedTextView) d_2.a(rootView, id);
            if (cbProduct == null) {
                break missingId;
            }

            return new ItemRechargeMoreOptionBinding((ConstraintLayout) rootView, tvCoinCount, cbProduct);
        }
        // id holds the lookup that failed, so the message names the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
