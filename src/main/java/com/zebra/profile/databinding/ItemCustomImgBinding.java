/*
 * Binds item_custom_img: a ConstraintLayout root with the picture, a state mask, a state text and
 * a delete button. bind looks up the four children in that order and builds the binding only once
 * all are present; inflate feeds the inflated root into bind. Several fields are named apart from
 * their IDs: imageView is iv_image, stateMask is uploadCover, stateText is uploadState and
 * deleteBtn is iv_delete. Searching the layout by field name will not find them.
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
 * Views of item_custom_img.
 */
public final class ItemCustomImgBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Typed as plain View, so any kind of view under uploadCover satisfies the binding.
     */
    @NonNull
    public final View stateMask;

    @NonNull
    public final TextView stateText;

    @NonNull
    public final ImageView deleteBtn;

    private ItemCustomImgBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView, @NonNull View stateMask, @NonNull TextView stateText, @NonNull ImageView deleteBtn) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.stateMask = stateMask;
        this.stateText = stateText;
        this.deleteBtn = deleteBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Resources2.Layouts.item_custom_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Resources2.Ids.iv_image;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // Each lookup's view type is set by the local it is assigned to. A View here accepts
            // anything, whereas the TextView and ImageView lookups throw ClassCastException on a
            // view of another type.
            id = Resources2.Ids.uploadCover;
            View stateMask = ViewBindings.findChildViewById(rootView, id);
            if (stateMask == null) {
                break missingId;
            }

            id = Resources2.Ids.uploadState;
            TextView stateText = ViewBindings.findChildViewById(rootView, id);
            if (stateText == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_delete;
            ImageView deleteBtn = ViewBindings.findChildViewById(rootView, id);
            if (deleteBtn == null) {
                break missingId;
            }

            return new ItemCustomImgBinding((ConstraintLayout) rootView, imageView, stateMask, stateText, deleteBtn);
        }
        // getResourceName turns the failing id into its full package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
