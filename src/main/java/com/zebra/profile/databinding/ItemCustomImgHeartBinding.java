/*
 * Binds item_custom_img_heart: a ConstraintLayout root with the picture under iv_image and a
 * selection image under iv_selected. bind finds the two in that order and returns them together
 * with the root. inflate produces the root and hands it to bind, so both paths yield a fully bound
 * object or an exception.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of item_custom_img_heart.
 */
public final class ItemCustomImgHeartBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivImage;

    /**
     * Never null for the life of the binding, like each bound field, since bind passes only found
     * views to the constructor.
     */
    @NonNull
    public final ImageView ivSelected;

    private ItemCustomImgHeartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImage, @NonNull ImageView ivSelected) {
        this.rootView = rootView;
        this.ivImage = ivImage;
        this.ivSelected = ivSelected;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomImgHeartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomImgHeartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach set to false gives the root layout params from that parent.
        // addView keeps those params when attachToParent is true.
        View root = inflater.inflate(Resources2.Layouts.item_custom_img_heart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomImgHeartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Resources2.Ids.iv_image;
            ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_selected;
            // Reached only after iv_image was found. When both views are absent, the error names
            // iv_image.
            ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
            if (ivSelected == null) {
                break missingId;
            }

            return new ItemCustomImgHeartBinding((ConstraintLayout) rootView, ivImage, ivSelected);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
