/*
 * Binds the price-setting dialog layout. inflate creates the tree from
 * Resources2.Layouts.dialog_price_setting, and bind finds three TextViews and a LinearLayout by id
 * in field order. A missing id ends the lookups and throws a NullPointerException with that id's
 * resource name, so a returned binding never holds a null view.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of dialog_price_setting.
 */
public final class DialogPriceSettingBinding implements ViewBinding {
    /**
     * Root of the dialog. bind casts the passed view to ConstraintLayout, so a root of another
     * class fails there.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvOk;

    /**
     * Found under id ll_picker and cast to LinearLayout, so the view with that id must be a
     * LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout pickerContainer;

    private DialogPriceSettingBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel, @NonNull TextView tvTitle, @NonNull TextView tvOk, @NonNull LinearLayout pickerContainer) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.tvOk = tvOk;
        this.pickerContainer = pickerContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: null parent, no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is done here by addView, not by the inflater, so parent must be non-null
        // whenever attachToParent is true.
        View root = inflater.inflate(Resources2.Layouts.dialog_price_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPriceSettingBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: each null lookup jumps past the return to the error path, with id still
        // naming that view.
        missingId: {
            id = Resources2.Ids.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_ok;
            TextView tvOk = ViewBindings.findChildViewById(rootView, id);
            if (tvOk == null) {
                break missingId;
            }

            id = Resources2.Ids.ll_picker;
            LinearLayout pickerContainer = ViewBindings.findChildViewById(rootView, id);
            if (pickerContainer == null) {
                break missingId;
            }

            return new DialogPriceSettingBinding((ConstraintLayout) rootView, tvCancel, tvTitle, tvOk, pickerContainer);
        }
        // Example: if tv_cancel is missing, the very first check fails, so the message names
        // tv_cancel even if other ids are also absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
