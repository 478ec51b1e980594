/*
 * Binds item_custom_audio_dialog, a ConstraintLayout root with one remark text view. The layout
 * comes from Resources2.Layouts while the text view's ID comes from R.id. bind succeeds only when
 * the inflated layout has a descendant with R.id.tv_remark.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.R;
import com.zebra.profile.Resources2;

/**
 * Views of item_custom_audio_dialog.
 */
public final class ItemCustomAudioDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvRemark;

    private ItemCustomAudioDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRemark) {
        this.rootView = rootView;
        this.tvRemark = tvRemark;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCustomAudioDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Without a parent, the inflater builds no layout params for the root. Callers that need the
     * root's XML sizes must pass the intended container as parent, with attachToParent false if it
     * should not be added yet.
     */
    @NonNull
    public static ItemCustomAudioDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Resources2.Layouts.item_custom_audio_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCustomAudioDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_remark;
            // findChildViewById searches only below rootView, so the ID set on the root itself
            // does not count as found.
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            return new ItemCustomAudioDialogBinding((ConstraintLayout) rootView, tvRemark);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
