/*
 * Binds the item_comment_msg layout under a ConstraintLayout root. It has the six children of
 * item_comment plus an image, a like icon and a video icon, nine in all. Lookups run in a fixed
 * order and stop at the first missing ID. The resource name of that ID goes into a
 * NullPointerException. Only when all nine are found is the root cast and the object built, either
 * from bind directly or through the inflate overloads.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.common.resource.VerifyBadge;

import res.R;

public final class ItemCommentMsgBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final VerifyBadge genderAgeBadge;

    @NonNull
    public final ImageView cover;

    /**
     * Plain View type, so any widget class under itemOnline is accepted.
     */
    @NonNull
    public final View onlineIndicator;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView image;

    /**
     * Typed as AppCompatImageView, narrower than the other image fields, so the view under iv_like
     * must be that class or a subclass, or the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final AppCompatImageView likeIcon;

    @NonNull
    public final ImageView videoIcon;

    @NonNull
    public final TextView content;

    @NonNull
    public final VerifyBadge verifyBadge;

    public ItemCommentMsgBinding(@NonNull ConstraintLayout rootView, @NonNull VerifyBadge genderAgeBadge,
            @NonNull ImageView cover, @NonNull View onlineIndicator, @NonNull TextView userName,
            @NonNull ImageView image, @NonNull AppCompatImageView likeIcon, @NonNull ImageView videoIcon,
            @NonNull TextView content, @NonNull VerifyBadge verifyBadge) {
        this.rootView = rootView;
        this.genderAgeBadge = genderAgeBadge;
        this.cover = cover;
        this.onlineIndicator = onlineIndicator;
        this.userName = userName;
        this.image = image;
        this.likeIcon = likeIcon;
        this.videoIcon = videoIcon;
        this.content = content;
        this.verifyBadge = verifyBadge;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ItemCommentMsgBinding bind(@NonNull View rootView) {
        // Tracks the ID under lookup; after a break it identifies the first view that was not
        // found.
        int id;
        missingId: {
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

            id = R.id.iv_image;
            ImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.iv_like;
            // A view of the wrong class under iv_like throws ClassCastException on this
            // assignment, so the missing-ID message below is never produced for a type mismatch,
            // only for absence.
            AppCompatImageView likeIcon = ViewBindings.findChildViewById(rootView, id);
            if (likeIcon == null) {
                break missingId;
            }

            id = R.id.iv_video;
            ImageView videoIcon = ViewBindings.findChildViewById(rootView, id);
            if (videoIcon == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            // Example: if only verifyBadgeNamed is absent, all eight earlier lookups succeed,
            // their results are dropped, and the message names verifyBadgeNamed.
            id = R.id.verifyBadgeNamed;
            VerifyBadge verifyBadge = ViewBindings.findChildViewById(rootView, id);
            if (verifyBadge == null) {
                break missingId;
            }

            // The root cast sits after every lookup, so a non-ConstraintLayout root fails only
            // once all nine children were found.
            return new ItemCommentMsgBinding((ConstraintLayout) rootView, genderAgeBadge, cover, onlineIndicator,
                    userName, image, likeIcon, videoIcon, content, verifyBadge);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemCommentMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommentMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view the layout root, which bind casts; when
        // attachToParent is true, parent must not be null.
        View root = inflater.inflate(R.layout.item_comment_msg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
