/*
 * Gives typed access to the views of the item_reward_daily layout: two images and three texts
 * under a ConstraintLayout root. Both inflate overloads create the tree and delegate to bind. bind
 * resolves each required id in order and returns a binding only when all are found, otherwise it
 * throws. The instance keeps final references and exposes the root via getRoot.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRewardDailyBinding implements ViewBinding {
    /**
     * bind sets this to the root cast to ConstraintLayout, so container and rootView are one
     * object, not parent and child.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivTaskIcon;

    @NonNull
    public final TextView tvCoin;

    @NonNull
    public final TextView tvTaskDesc;

    @NonNull
    public final TextView tvTaskName;

    /**
     * No checks are made here. bind is the path that ensures no argument is null, and it passes
     * the root for both rootView and container.
     */
    public ItemRewardDailyBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView ivArrow, @NonNull ImageView ivTaskIcon, @NonNull TextView tvCoin, @NonNull TextView tvTaskDesc, @NonNull TextView tvTaskName) {
        this.rootView = rootView;
        this.container = container;
        this.ivArrow = ivArrow;
        this.ivTaskIcon = ivTaskIcon;
        this.tvCoin = tvCoin;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskName = tvTaskName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRewardDailyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRewardDailyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. With attachToParent true the view is added through addView,
        // so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.item_reward_daily, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemRewardDailyBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root cast comes before any lookup. A root of another type throws
            // ClassCastException at once, not the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_task_icon;
            ImageView ivTaskIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTaskIcon == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_task_desc;
            TextView tvTaskDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaskDesc == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            return new ItemRewardDailyBinding((ConstraintLayout) rootView, container, ivArrow, ivTaskIcon, tvCoin, tvTaskDesc, tvTaskName);
        }
        // id holds the failed lookup. For example, if iv_arrow and iv_task_icon exist but tv_coin
        // does not, the message carries the tv_coin resource name in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
