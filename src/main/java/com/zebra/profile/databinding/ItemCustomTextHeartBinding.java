/*
 * Binds one item layout made of an image and a content text, keeping typed references to both
 * beside its ConstraintLayout root. Inflating goes through bind, which returns an instance only
 * when both children are found and otherwise throws with the id of the first one missing.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.Resources2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomTextHeartBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView iv;

    @NonNull
    public final TextView tvContent;

    public ItemCustomTextHeartBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iv,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.iv = iv;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomTextHeartBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and never attaches, so the returned root carries no parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomTextHeartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, only shapes the layout params during inflation; attaching is
        // done by hand below and needs a non-null parent.
        View root = inflater.inflate(Resources2.Layouts.item_custom_text_heart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomTextHeartBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // iv is checked before tv_content, so a layout lacking both reports iv.
        missingId: {
            id = Resources2.Ids.iv;
            ImageView iv = ViewBindings.findChildViewById(rootView, id);
            if (iv == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // Casting assumes the root is a ConstraintLayout; another root type ends in
            // ClassCastException.
            return new ItemCustomTextHeartBinding((ConstraintLayout) rootView, iv, tvContent);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
