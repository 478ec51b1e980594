/*
 * Wraps the item_card_bag layout, giving typed access to its ConstraintLayout root and ten
 * children: two constraint Barriers, two image views, a LinearLayout, four TextViews and an
 * SleTextButton. Both inflate overloads funnel into bind. bind resolves the children in
 * constructor-argument order and returns an instance only when all ten exist, throwing for the
 * first that is absent.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.account.AccountResources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCardBagBinding implements ViewBinding {
    /**
     * Barriers are ConstraintLayout helpers that draw nothing themselves. They are still bound by
     * ID like any other view and must exist in the layout for bind to succeed.
     */
    @NonNull
    public final Barrier barrierAction;
    @NonNull
    public final Barrier barrierContentBottom;
    @NonNull
    public final ImageView ivIcon;
    /**
     * Typed as AppCompatImageView, narrower than ivIcon's ImageView, so the layout must supply
     * that class or a subclass under iv_split.
     */
    @NonNull
    public final AppCompatImageView ivSplit;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final TextView tvAction;
    /**
     * Bound from tv_action_1; it is a separate view from tvAction, which comes from tv_action.
     */
    @NonNull
    public final SleTextButton tvAction1;
    @NonNull
    public final TextView tvDesc;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvTitle;

    public ItemCardBagBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrierAction, @NonNull Barrier barrierContentBottom, @NonNull ImageView ivIcon, @NonNull AppCompatImageView ivSplit, @NonNull LinearLayout llContent, @NonNull TextView tvAction, @NonNull SleTextButton tvAction1, @NonNull TextView tvDesc, @NonNull TextView tvTip, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.barrierAction = barrierAction;
        this.barrierContentBottom = barrierContentBottom;
        this.ivIcon = ivIcon;
        this.ivSplit = ivSplit;
        this.llContent = llContent;
        this.tvAction = tvAction;
        this.tvAction1 = tvAction1;
        this.tvDesc = tvDesc;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCardBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attach false even when attachToParent is true, because attaching through the
     * inflater would return parent instead of the layout root that bind needs. parent must be
     * non-null in that case, since addView is called on it.
     */
    @NonNull
    public static ItemCardBagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(AccountResources.LayoutRes.item_card_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the IDs from barrier_action through tv_title. The nesting means each lookup runs only
     * if every earlier one succeeded, and each cast expects exactly the field's class.
     */
    @NonNull
    public static ItemCardBagBinding bind(@NonNull View rootView) {
        int id = AccountResources.IdRes.barrier_action;
        Barrier barrierAction = (Barrier) ViewBindings.findChildViewById(rootView, id);
        if (barrierAction != null) {
            id = AccountResources.IdRes.barrier_content_bottom;
            Barrier barrierContentBottom = (Barrier) ViewBindings.findChildViewById(rootView, id);
            if (barrierContentBottom != null) {
                id = AccountResources.IdRes.iv_icon;
                ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (ivIcon != null) {
                    id = AccountResources.IdRes.iv_split;
                    AppCompatImageView ivSplit = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
                    if (ivSplit != null) {
                        id = AccountResources.IdRes.ll_content;
                        LinearLayout llContent = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
                        if (llContent != null) {
                            id = AccountResources.IdRes.tv_action;
                            TextView tvAction = (TextView) ViewBindings.findChildViewById(rootView, id);
                            if (tvAction != null) {
                                id = AccountResources.IdRes.tv_action_1;
                                SleTextButton tvAction1 = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
                                if (tvAction1 != null) {
                                    id = AccountResources.IdRes.tv_desc;
                                    TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
                                    if (tvDesc != null) {
                                        id = AccountResources.IdRes.tv_tip;
                                        TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
                                        if (tvTip != null) {
                                            id = AccountResources.IdRes.tv_title;
                                            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
                                            if (tvTitle != null) {
                                                return new ItemCardBagBinding((ConstraintLayout) rootView, barrierAction, barrierContentBottom, ivIcon, ivSplit, llContent, tvAction, tvAction1, tvDesc, tvTip, tvTitle);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: with the barriers, both image views and ll_content present but tv_action
        // missing, the lookups stop there. The exception names tv_action even if tv_tip is missing
        // as well.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
