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
 * Holds direct references to the children of item_reward_newcomer. It uses the same ids as the
 * daily binding, so both layouts must keep all five children for bind to succeed.
 */
public final class ItemRewardNewcomerBinding implements c_2 {
    @o0_2
    public final ConstraintLayout container;

    @o0_2
    public final ConstraintLayout rootView;

    @o0_2
    public final ImageView ivArrow;

    @o0_2
    public final ImageView ivTaskIcon;

    @o0_2
    public final TextView tvCoin;

    @o0_2
    public final TextView tvTaskDesc;

    @o0_2
    public final TextView tvTaskName;

    /**
     * When built through bind, container and rootView are the same ConstraintLayout. Direct
     * callers must pass views from one inflated tree.
     */
    public ItemRewardNewcomerBinding(@o0_2 ConstraintLayout rootView, @o0_2 ConstraintLayout container, @o0_2 ImageView ivArrow, @o0_2 ImageView ivTaskIcon, @o0_2 TextView tvCoin, @o0_2 TextView tvTaskDesc, @o0_2 TextView tvTaskName) {
        this.rootView = rootView;
        this.container = container;
        this.ivArrow = ivArrow;
        this.ivTaskIcon = ivTaskIcon;
        this.tvCoin = tvCoin;
        this.tvTaskDesc = tvTaskDesc;
        this.tvTaskName = tvTaskName;
    }

    @Override
    @o0_2
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @o0_2
    public static ItemRewardNewcomerBinding inflate(@o0_2 LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @o0_2
    public static ItemRewardNewcomerBinding inflate(@o0_2 LayoutInflater inflater, @q0_2 ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives the row, not the parent. A true attachToParent
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.item_reward_newcomer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @o0_2
    public static ItemRewardNewcomerBinding bind(@o0_2 View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The root doubles as container, so it needs no lookup. A root that is not a
            // ConstraintLayout fails here with ClassCastException.
            ConstraintLayout container = (ConstraintLayout) rootView;

            id = R.id.iv_arrow;
            ImageView ivArrow = (ImageView) d_2.a(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_task_icon;
            ImageView ivTaskIcon = (ImageView) d_2.a(rootView, id);
            if (ivTaskIcon == null) {
                break missingId;
            }

            id = R.id.tv_coin;
            TextView tvCoin = (TextView) d_2.a(rootView, id);
            if (tvCoin == null) {
                break missingId;
            }

            id = R.id.tv_task_desc;
            TextView tvTaskDesc = (TextView) d_2.a(rootView, id);
            if (tvTaskDesc == null) {
                break missingId;
            }

            id = R.id.tv_task_name;
            TextView tvTaskName = (TextView) d_2.a(rootView, id);
            if (tvTaskName == null) {
                break missingId;
            }

            return new ItemRewardNewcomerBinding((ConstraintLayout) rootView, container, ivArrow, ivTaskIcon,
                    tvCoin, tvTaskDesc, tvTaskName);
        }
        // id holds the lookup that failed, so the message names the first missing child.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
