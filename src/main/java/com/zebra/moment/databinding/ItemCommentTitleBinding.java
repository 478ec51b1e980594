/*
 * Binds the item_comment_title layout: a ConstraintLayout root with three text views and a top
 * view. bind looks them up in the order tv_comment_num, tv_label, tv_tip, view_top and reports the
 * first one missing in a NullPointerException. inflate creates the tree and passes it to bind,
 * adding it to a parent only on request.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

public final class ItemCommentTitleBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView commentNum;

    @NonNull
    public final TextView label;

    @NonNull
    public final TextView tip;

    /**
     * Plain View type, so the lookup for view_top accepts any widget class.
     */
    @NonNull
    public final View topView;

    /**
     * The constructor stores the four children as given; bind is what checks that each one exists.
     */
    public ItemCommentTitleBinding(@NonNull ConstraintLayout rootView, @NonNull TextView commentNum,
            @NonNull TextView label, @NonNull TextView tip, @NonNull View topView) {
        this.rootView = rootView;
        this.commentNum = commentNum;
        this.label = label;
        this.tip = tip;
        this.topView = topView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentTitleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_comment_num;
            TextView commentNum = ViewBindings.findChildViewById(rootView, id);
            if (commentNum == null) {
                break missingId;
            }

            id = R.id.tv_label;
            TextView label = ViewBindings.findChildViewById(rootView, id);
            if (label == null) {
                break missingId;
            }

            // tv_tip is also used by item_hello_banner; each binding searches only inside its own
            // root, so the shared ID does not mix the two layouts.
            id = R.id.tv_tip;
            TextView tip = ViewBindings.findChildViewById(rootView, id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.view_top;
            View topView = ViewBindings.findChildViewById(rootView, id);
            if (topView == null) {
                break missingId;
            }

            // The root is cast after all four lookups, so a root of another type fails with
            // ClassCastException only when every child exists.
            return new ItemCommentTitleBinding((ConstraintLayout) rootView, commentNum, label, tip, topView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attachToParent false, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the return value the layout root; attaching
        // afterwards needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_title, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
