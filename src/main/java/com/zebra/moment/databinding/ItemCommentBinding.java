/*
 * Binds the item_comment layout, whose ConstraintLayout root carries two VerifyBadge views, a
 * cover image, an online indicator, a user name and a content text. bind resolves the six children
 * in the order genderAgeBadge, itemCover, itemOnline, itemUserName, tv_content, verifyBadgeNamed.
 * It throws on the first one that is absent. The inflate overloads only build the tree and hand it
 * to bind.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.resource.VerifyBadge;

import res.R;

public final class ItemCommentBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VerifyBadge genderAgeBadge;

    @NonNull
    public final ImageView cover;

    /**
     * Kept as a plain View, so whatever widget carries ID itemOnline is accepted without a type
     * cast failure.
     */
    @NonNull
    public final View onlineIndicator;

    @NonNull
    public final TextView userName;

    @NonNull
    public final TextView content;

    /**
     * Filled from ID verifyBadgeNamed; the field name drops the suffix.
     */
    @NonNull
    public final VerifyBadge verifyBadge;

    /**
     * No null checks happen here; bind is the path that guarantees all six children are present.
     */
    public ItemCommentBinding(@NonNull ConstraintLayout rootView, @NonNull VerifyBadge genderAgeBadge,
            @NonNull ImageView cover, @NonNull View onlineIndicator, @NonNull TextView userName,
            @NonNull TextView content, @NonNull VerifyBadge verifyBadge) {
        this.rootView = rootView;
        this.genderAgeBadge = genderAgeBadge;
        this.cover = cover;
        this.onlineIndicator = onlineIndicator;
        this.userName = userName;
        this.content = content;
        this.verifyBadge = verifyBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Both badges have the VerifyBadge type, so swapping their IDs in the layout would
            // bind each to the other field without any error here.
            id = R.id.genderAgeBadge;
            VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
            if (genderAgeBadge == null) {
                break missingId;
            }

            id = R.id.itemCover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.itemOnline;
            View onlineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (onlineIndicator == null) {
                break missingId;
            }

            id = R.id.itemUserName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.verifyBadgeNamed;
            VerifyBadge verifyBadge = ViewBindings.findChildViewById(rootView, id);
            if (verifyBadge == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed; a root of another type then
            // fails with ClassCastException.
            return new ItemCommentBinding((ConstraintLayout) rootView, genderAgeBadge, cover, onlineIndicator,
                    userName, content, verifyBadge);
        }
        // id still holds the ID of the failed lookup; for example, a missing tv_content leaves
        // R.id.tv_content, and verifyBadgeNamed is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater derive layout params while keeping the root detached
        // until the optional addView below.
        View root = inflater.inflate(R.layout.item_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
