/*
 * Wraps the item_exchange_options layout, a ConstraintLayout root holding three CheckedTextViews,
 * an ImageView and an SleTextButton. The inflate overloads build the view tree and pass it to
 * bind. bind resolves the five children by ID and returns them together, or throws for the first
 * one that is absent.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.account.AccountResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemExchangeOptionsBinding implements ViewBinding {
    /**
     * Each of the three CheckedTextViews holds its own checked state. Nothing in this class links
     * them, so keeping them in step is left to callers.
     */
    @NonNull
    public final CheckedTextView exchangeCb;
    @NonNull
    public final CheckedTextView exchangeName;
    @NonNull
    public final CheckedTextView exchangeValue;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final SleTextButton tvBtn;

    public ItemExchangeOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull CheckedTextView exchangeCb, @NonNull CheckedTextView exchangeName, @NonNull CheckedTextView exchangeValue, @NonNull ImageView ivIcon, @NonNull SleTextButton tvBtn) {
        this.rootView = rootView;
        this.exchangeCb = exchangeCb;
        this.exchangeName = exchangeName;
        this.exchangeValue = exchangeValue;
        this.ivIcon = ivIcon;
        this.tvBtn = tvBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Without a parent the root stays detached, and its XML layout_* attributes are not turned
     * into LayoutParams.
     */
    @NonNull
    public static ItemExchangeOptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemExchangeOptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AccountResources.LayoutRes.item_exchange_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up exchangeCb, exchangeName and exchangeValue before iv_icon and tv_btn. A view of the
     * wrong class under any of these IDs fails its cast with ClassCastException. A root that is
     * not a ConstraintLayout fails the final cast even when all five children are present.
     */
    @NonNull
    public static ItemExchangeOptionsBinding bind(@NonNull View rootView) {
        int id = AccountResources.IdRes.exchangeCb;
        CheckedTextView exchangeCb = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
        if (exchangeCb != null) {
            id = AccountResources.IdRes.exchangeName;
            CheckedTextView exchangeName = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
            if (exchangeName != null) {
                id = AccountResources.IdRes.exchangeValue;
                CheckedTextView exchangeValue = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
                if (exchangeValue != null) {
                    id = AccountResources.IdRes.iv_icon;
                    ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivIcon != null) {
                        id = AccountResources.IdRes.tv_btn;
                        SleTextButton tvBtn = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
                        if (tvBtn != null) {
                            return new ItemExchangeOptionsBinding((ConstraintLayout) rootView, exchangeCb, exchangeName, exchangeValue, ivIcon, tvBtn);
                        }
                    }
                }
            }
        }
        // For example, with all three checked views found but iv_icon absent, id is iv_icon here
        // and tv_btn is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
