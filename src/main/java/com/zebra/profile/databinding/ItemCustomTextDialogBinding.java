/*
 * Holds typed references to the delete icon, action row and content text of one inflated item
 * layout. Both inflate methods end in bind, which can also take a view inflated elsewhere. bind
 * builds the object only after every child is found, so an instance never holds a missing view.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.zebra.profile.Resources2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomTextDialogBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDelete;

    @NonNull
    public final LinearLayout llAction;

    @NonNull
    public final TextView tvContent;

    public ItemCustomTextDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivDelete, @NonNull LinearLayout llAction,
            @NonNull TextView tvContent) {
        this.rootView = rootView;
        this.ivDelete = ivDelete;
        this.llAction = llAction;
        this.tvContent = tvContent;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so the parent only supplies layout
        // params and the add happens below. An attachToParent of true with a null parent fails at
        // addView.
        View root = inflater.inflate(Resources2.Layouts.item_custom_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomTextDialogBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error message.
        int id;
        // Lookups run iv_delete, ll_action, tv_content and stop at the first null, so with both
        // ll_action and tv_content absent only ll_action is reported.
        missingId: {
            id = Resources2.Ids.iv_delete;
            ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
            if (ivDelete == null) {
                break missingId;
            }

            id = Resources2.Ids.ll_action;
            LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
            if (llAction == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout; any other root type throws ClassCastException
            // here rather than the missing-view error.
            return new ItemCustomTextDialogBinding((ConstraintLayout) rootView, ivDelete, llAction,
                    tvContent);
        }
        // getResourceName returns the full package:type/entry form, so a missing iv_delete gives a
        // message ending in id/iv_delete.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
