/*
 * Binds item_custom_message_et: a ConstraintLayout root with an index label, an edit view, a
 * current count, a max count, a pending tag and a delete icon. bind searches six IDs in a fixed
 * order and stops at the first absent one, reporting its resource name. It calls the private
 * constructor only when all six resolve, so the public fields are set together or not at all. The
 * inflate overloads differ only in whether a parent supplies layout params and receives the root.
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

import com.ixdeza.widget.IMEEditTextView;
import com.zebra.profile.Resources2;

/**
 * Views of item_custom_message_et.
 */
public final class ItemCustomMessageEtBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names here differ from the IDs used to find them: indexText is tv_index, customMsgEdit
     * is customMsgEt, countText is curTextCount, maxCountText is maxTextLen and pendingTag is
     * tv_review.
     */
    @NonNull
    public final TextView indexText;

    @NonNull
    public final IMEEditTextView customMsgEdit;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView maxCountText;

    @NonNull
    public final TextView pendingTag;

    @NonNull
    public final ImageView customMsgDelete;

    private ItemCustomMessageEtBinding(@NonNull ConstraintLayout rootView, @NonNull TextView indexText, @NonNull IMEEditTextView customMsgEdit, @NonNull TextView countText, @NonNull TextView maxCountText, @NonNull TextView pendingTag, @NonNull ImageView customMsgDelete) {
        this.rootView = rootView;
        this.indexText = indexText;
        this.customMsgEdit = customMsgEdit;
        this.countText = countText;
        this.maxCountText = maxCountText;
        this.pendingTag = pendingTag;
        this.customMsgDelete = customMsgDelete;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomMessageEtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCustomMessageEtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Resources2.Layouts.item_custom_message_et, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomMessageEtBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Resources2.Ids.tv_index;
            TextView indexText = ViewBindings.findChildViewById(rootView, id);
            if (indexText == null) {
                break missingId;
            }

            id = Resources2.Ids.customMsgEt;
            // IMEEditTextView is the declared type, so the view under customMsgEt must be one. A
            // view of another class there throws ClassCastException at this assignment.
            IMEEditTextView customMsgEdit = ViewBindings.findChildViewById(rootView, id);
            if (customMsgEdit == null) {
                break missingId;
            }

            id = Resources2.Ids.curTextCount;
            TextView countText = ViewBindings.findChildViewById(rootView, id);
            if (countText == null) {
                break missingId;
            }

            id = Resources2.Ids.maxTextLen;
            TextView maxCountText = ViewBindings.findChildViewById(rootView, id);
            if (maxCountText == null) {
                break missingId;
            }

            // tv_review is the same ID constant that ItemCustomTextBinding binds as tvReview; here
            // it fills pendingTag.
            id = Resources2.Ids.tv_review;
            TextView pendingTag = ViewBindings.findChildViewById(rootView, id);
            if (pendingTag == null) {
                break missingId;
            }

            id = Resources2.Ids.customMsgDelete;
            ImageView customMsgDelete = ViewBindings.findChildViewById(rootView, id);
            if (customMsgDelete == null) {
                break missingId;
            }

            return new ItemCustomMessageEtBinding((ConstraintLayout) rootView, indexText, customMsgEdit, countText, maxCountText, pendingTag, customMsgDelete);
        }
        // For example, if curTextCount and maxTextLen are both absent, id was last set to
        // curTextCount, so that is the one named.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
