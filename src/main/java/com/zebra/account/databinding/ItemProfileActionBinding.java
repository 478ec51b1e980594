package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.account.R;

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds direct references to the children of item_profile_action so callers skip repeated lookups.
 * Each field is set once in the constructor and never reassigned.
 */
public final class ItemProfileActionBinding implements c_2 {
    @o0_2
    public final ConstraintLayout container;

    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ImageView ivArrow;

    @o0_2
    public final ImageView ivIcon;

    @o0_2
    public final ImageView ivTips;

    @o0_2
    public final TextView tvName;

    @o0_2
    public final TextView tvTip;

    @o0_2
    public final TextView tvTips;

    @o0_2
    public final View viewRedDot;

    /**
     * When built through bind, container and rootView are the same ConstraintLayout. Direct
     * callers must pass views from one inflated tree.
     */
    public ItemProfileActionBinding(@o0_2 ConstraintLayout rootView, @o0_2 ConstraintLayout container, @o0_2 ImageView ivArrow, @o0_2 ImageView ivIcon, @o0_2 ImageView ivTips, @o0_2 TextView tvName, @o0_2 TextView tvTip, @o0_2 TextView tvTips, @o0_2 View viewRedDot) {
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
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static ItemProfileActionBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ItemProfileActionBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching. With true, inflate would return the parent
        // instead of the new row, and bind needs the row. The parent is still passed so its layout
        // params apply to the row.
        View root = inflater.inflate(R.layout.item_profile_action, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ItemProfileActionBinding bind(@o0_2 View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root doubles as container, so it needs no lookup or null check. A root that is
            // not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) d_2.a(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = (ImageView) d_2.a(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_tips;
            ImageView ivTips = (ImageView) d_2.a(rootView, id);
            if (ivTips == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = (TextView) d_2.a(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = (TextView) d_2.a(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = (TextView) d_2.a(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.view_red_dot;
            View viewRedDot = d_2.a(rootView, id);
            if (viewRedDot == null) {
                break missingId;
            }

            return new ItemProfileActionBinding((ConstraintLayout) rootView, container, ivArrow, ivIcon,
                    ivTips, tvName, tvTip, tvTips, viewRedDot);
        }
        // id still holds the lookup that broke out of the block, so the message names the first
        // missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
