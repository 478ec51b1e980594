/*
 * Gives typed access to the views of the item_profile_action layout, so callers never look them up
 * by id themselves. Both inflate overloads build the view tree and hand it to bind. bind can also
 * be used on a tree inflated elsewhere. It resolves every required child by id and returns a
 * binding only when all seven are found, otherwise it throws. The binding just keeps final
 * references and exposes the root through getRoot.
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

public final class ItemProfileActionBinding implements ViewBinding {
    /**
     * Not a separate child: bind fills it with the root cast to ConstraintLayout, so container and
     * rootView always point to the same object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivTips;

    @NonNull
    public final TextView tvName;

    /**
     * Bound from tv_tip. tvTips below is a different view, bound from tv_tips, so the two names
     * must not be swapped.
     */
    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final View viewRedDot;

    /**
     * Stores its arguments without checks. Only bind ensures none is null, and it passes the root
     * as both rootView and container.
     */
    public ItemProfileActionBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout container, @NonNull ImageView ivArrow, @NonNull ImageView ivIcon, @NonNull ImageView ivTips, @NonNull TextView tvName, @NonNull TextView tvTip, @NonNull TextView tvTips, @NonNull View viewRedDot) {
        this.rootView = rootView;
        this.container = container;
        this.ivArrow = ivArrow;
        this.ivIcon = ivIcon;
        this.ivTips = ivTips;
        this.tvName = tvName;
        this.tvTip = tvTip;
        this.tvTips = tvTips;
        this.viewRedDot = viewRedDot;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemProfileActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemProfileActionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so parent only supplies layout params here.
        // Attaching happens through addView, which needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.item_profile_action, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemProfileActionBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root is cast before any child lookup, so a root that is not a ConstraintLayout
            // fails with ClassCastException rather than the missing-view error.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_red_dot;
            View viewRedDot = ViewBindings.findChildViewById(rootView, id);
            if (viewRedDot == null) {
                break missingId;
            }

            return new ItemProfileActionBinding((ConstraintLayout) rootView, container, ivArrow, ivIcon,
                    ivTips, tvName, tvTip, tvTips, viewRedDot);
        }
        // id still holds the lookup that failed. For example, if iv_tips is absent, iv_arrow and
        // iv_icon were found first, and the message names iv_tips in the package:id/entry form
        // returned by getResourceName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
