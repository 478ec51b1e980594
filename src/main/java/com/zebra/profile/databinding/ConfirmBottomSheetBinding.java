/*
 * Binds the confirm bottom sheet layout, a LinearLayout holding five TextViews looked up by the
 * ids dialogBlock, dialogRemark, dialogBan, dialogReport and bottomSheetCancel. inflate creates
 * the tree from Resources2.Layouts.confirm_bottom_sheet and passes the root to bind. bind finds
 * each view by id in field order and throws a NullPointerException naming the first id it cannot
 * find; otherwise every field is non-null.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of confirm_bottom_sheet.
 */
public final class ConfirmBottomSheetBinding implements ViewBinding {
    /**
     * Root of the inflated sheet, typed as LinearLayout because bind casts the passed view to that
     * class. A root of any other class throws ClassCastException there.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogBlock;

    @NonNull
    public final TextView dialogRemark;

    @NonNull
    public final TextView dialogBan;

    @NonNull
    public final TextView dialogReport;

    @NonNull
    public final TextView bottomSheetCancel;

    private ConfirmBottomSheetBinding(@NonNull LinearLayout rootView, @NonNull TextView dialogBlock, @NonNull TextView dialogRemark, @NonNull TextView dialogBan, @NonNull TextView dialogReport, @NonNull TextView bottomSheetCancel) {
        this.rootView = rootView;
        this.dialogBlock = dialogBlock;
        this.dialogRemark = dialogRemark;
        this.dialogBan = dialogBan;
        this.dialogReport = dialogReport;
        this.bottomSheetCancel = bottomSheetCancel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached tree: no parent, and the root is never attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView rather than by the inflater, so parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(Resources2.Layouts.confirm_bottom_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmBottomSheetBinding bind(@NonNull View rootView) {
        // Last id tried; after a break it identifies the missing view for the error message.
        int id;
        missingId: {
            id = Resources2.Ids.dialogBlock;
            // Each lookup searches under rootView, and the result is cast to TextView on
            // assignment.
            TextView dialogBlock = ViewBindings.findChildViewById(rootView, id);
            if (dialogBlock == null) {
                break missingId;
            }

            id = Resources2.Ids.dialogRemark;
            TextView dialogRemark = ViewBindings.findChildViewById(rootView, id);
            if (dialogRemark == null) {
                break missingId;
            }

            id = Resources2.Ids.dialogBan;
            TextView dialogBan = ViewBindings.findChildViewById(rootView, id);
            if (dialogBan == null) {
                break missingId;
            }

            id = Resources2.Ids.dialogReport;
            TextView dialogReport = ViewBindings.findChildViewById(rootView, id);
            if (dialogReport == null) {
                break missingId;
            }

            id = Resources2.Ids.bottomSheetCancel;
            TextView bottomSheetCancel = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetCancel == null) {
                break missingId;
            }

            return new ConfirmBottomSheetBinding((LinearLayout) rootView, dialogBlock, dialogRemark, dialogBan, dialogReport, bottomSheetCancel);
        }
        // Example: a layout lacking only bottomSheetCancel passes the first four checks and leaves
        // id at Resources2.Ids.bottomSheetCancel, so the thrown message ends with that resource's
        // name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
