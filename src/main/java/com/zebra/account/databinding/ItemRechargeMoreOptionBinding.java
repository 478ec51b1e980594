/*
 * Gives typed access to the two views of the item_recharge_more_option layout: a coin-count text
 * and a CheckedTextView. The inflate overloads build the tree and pass it to bind. bind resolves
 * both ids and throws with the resource name of the first one it cannot find. The binding keeps
 * final references and returns the root from getRoot.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRechargeMoreOptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CheckedTextView cbProduct;

    @NonNull
    public final TextView tvCoinCount;

    /**
     * Arguments go in as root, tvCoinCount, cbProduct, which is not the field declaration order.
     * Positional callers must follow this signature.
     */
    public ItemRechargeMoreOptionBinding(@NonNull ConstraintLayout rootView,
                                         @NonNull TextView tvCoinCount, @NonNull CheckedTextView cbProduct) {
        this.rootView = rootView;
        this.cbProduct = cbProduct;
        this.tvCoinCount = tvCoinCount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRechargeMoreOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRechargeMoreOptionBinding inflate(@NonNull LayoutInflater inflater,

                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent true needs a non-null parent, since attaching is done by addView rather
        // than by the inflater.
        View root = inflater.inflate(R.layout.item_recharge_more_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRechargeMoreOptionBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Field names differ from the layout ids: tvCoinCount comes from coinCount and
            // cbProduct from productCb. Renaming either id in the layout means changing these
            // lookups.
            id = R.id.coinCount;
            TextView tvCoinCount = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoinCount == null) {
                break missingId;
            }

            id = R.id.productCb;
            CheckedTextView cbProduct = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (cbProduct == null) {
                break missingId;
            }

            // The root is cast only after both children are found. A non-ConstraintLayout root
            // with both children present fails here with ClassCastException.
            return new ItemRechargeMoreOptionBinding((ConstraintLayout) rootView, tvCoinCount, cbProduct);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
