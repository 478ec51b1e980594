/*
 * Binds the item_comment_1 layout: a ConstraintLayout root and six required children found by ID.
 * bind casts the root before any lookup and stores that one object twice, as rootView and as
 * innerLayout. Changes made through either field therefore act on the same view. The children are
 * checked in the order itemCover, itemUserName, iv_author, iv_sofa, tv_content, tv_time. The first
 * one missing stops bind with a NullPointerException.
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

import res.R;

public final class ItemComment1Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * bind passes the root for both this field and rootView, so it never refers to a child of the
     * root.
     */
    @NonNull
    public final ConstraintLayout innerLayout;

    @NonNull
    public final ImageView cover;

    @NonNull
    public final TextView userName;

    @NonNull
    public final ImageView authorImage;

    /**
     * Filled from ID iv_sofa; like authorImage (iv_author), the field name differs from its ID.
     */
    @NonNull
    public final ImageView sofaImage;

    @NonNull
    public final TextView content;

    @NonNull
    public final TextView time;

    public ItemComment1Binding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout innerLayout,
            @NonNull ImageView cover, @NonNull TextView userName, @NonNull ImageView authorImage,
            @NonNull ImageView sofaImage, @NonNull TextView content, @NonNull TextView time) {
        this.rootView = rootView;
        this.innerLayout = innerLayout;
        this.cover = cover;
        this.userName = userName;
        this.authorImage = authorImage;
        this.sofaImage = sofaImage;
        this.content = content;
        this.time = time;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Here the root cast comes before the labeled block, so a root that is not a ConstraintLayout
     * throws ClassCastException before any child is looked up, even when every child exists.
     */
    @NonNull
    public static ItemComment1Binding bind(@NonNull View rootView) {
        // The root layout itself is also exposed as innerLayout
        ConstraintLayout innerLayout = (ConstraintLayout) rootView;
        int id;
        missingId: {
            id = R.id.itemCover;
            ImageView cover = ViewBindings.findChildViewById(rootView, id);
            if (cover == null) {
                break missingId;
            }

            id = R.id.itemUserName;
            TextView userName = ViewBindings.findChildViewById(rootView, id);
            if (userName == null) {
                break missingId;
            }

            // Example: if iv_author is missing, the block breaks here with id set to
            // R.id.iv_author, so iv_sofa, tv_content and tv_time are not looked up and the
            // exception names only iv_author.
            id = R.id.iv_author;
            ImageView authorImage = ViewBindings.findChildViewById(rootView, id);
            if (authorImage == null) {
                break missingId;
            }

            id = R.id.iv_sofa;
            ImageView sofaImage = ViewBindings.findChildViewById(rootView, id);
            if (sofaImage == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView time = ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            // The same cast root fills both the rootView and innerLayout constructor parameters.
            return new ItemComment1Binding(innerLayout, innerLayout, cover, userName, authorImage, sofaImage,
                    content, time);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemComment1Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind sees the layout root itself; attaching happens afterwards
        // and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_comment_1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
