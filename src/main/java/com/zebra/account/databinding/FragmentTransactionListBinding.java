/*
 * Wraps the fragment_transaction_list layout, exposing its ConstraintLayout root together with the
 * TextView under empty_tv and the LinearLayout under empty_view. Either inflate overload ends in
 * bind, which looks both up and throws if either is absent.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.AccountResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentTransactionListBinding implements ViewBinding {
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final LinearLayout emptyView;
    @NonNull
    public final ConstraintLayout rootView;

    public FragmentTransactionListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView emptyTv, @NonNull LinearLayout emptyView) {
        this.rootView = rootView;
        this.emptyTv = emptyTv;
        this.emptyView = emptyView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent set to true needs a non-null parent. The view is added by hand after
     * inflating with attach false, so bind always receives the layout root and not the parent.
     */
    @NonNull
    public static FragmentTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AccountResources.LayoutRes.fragment_transaction_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * empty_tv is checked first; if it is missing, empty_view is never looked up and the error
     * names empty_tv.
     */
    @NonNull
    public static FragmentTransactionListBinding bind(@NonNull View rootView) {
        int id = AccountResources.IdRes.empty_tv;
        TextView emptyTv = (TextView) ViewBindings.findChildViewById(rootView, id);
        if (emptyTv != null) {
            id = AccountResources.IdRes.empty_view;
            LinearLayout emptyView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (emptyView != null) {
                return new FragmentTransactionListBinding((ConstraintLayout) rootView, emptyTv, emptyView);
            }
        }
        // getResourceName turns the int ID back into its package:type/entry name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
