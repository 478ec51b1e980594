/*
 * Binds item_custom_text: a ConstraintLayout root with an index text, a content text, a review
 * text and a delete icon. bind resolves tv_index, tv_content, tv_review and iv_delete in that
 * order and wraps them with the root. The first missing ID ends the search with a
 * NullPointerException that names it. inflate runs bind on the root it inflates, after adding it
 * to parent if requested.
 */
package com.zebra.profile.databinding;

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

import com.zebra.profile.Resources2;

/**
 * Views of item_custom_text.
 */
public final class ItemCustomTextBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvIndex;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvReview;

    @NonNull
    public final ImageView ivDelete;

    private ItemCustomTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvIndex, @NonNull TextView tvContent, @NonNull TextView tvReview, @NonNull ImageView ivDelete) {
        this.rootView = rootView;
        this.tvIndex = tvIndex;
        this.tvContent = tvContent;
        this.tvReview = tvReview;
        this.ivDelete = ivDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and then calling addView returns the item root rather
        // than the parent. bind needs that root for its lookups and for the ConstraintLayout cast.
        View root = inflater.inflate(Resources2.Layouts.item_custom_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomTextBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // tv_index, tv_review and iv_delete are constants that other bindings here also use
            // under different field names; this class names its fields after the IDs.
            id = Resources2.Ids.tv_index;
            TextView tvIndex = ViewBindings.findChildViewById(rootView, id);
            if (tvIndex == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_review;
            TextView tvReview = ViewBindings.findChildViewById(rootView, id);
            if (tvReview == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            // All four lookups succeeded by this point, so every field of the new binding is
            // non-null.
            return new ItemCustomTextBinding((ConstraintLayout) rootView, tvIndex, tvContent, tvReview, ivDelete);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
