/*
 * Wraps the verify centre screen's views from activity_verify_center. inflate builds the tree and
 * calls bind, which finds six views by id and, only if all are present, stores them with the
 * ConstraintLayout root. A missing view stops bind with a NullPointerException that names it.
 */
package com.zebra.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verifyres.R;


/**
 * Views of activity_verify_center.
 */
public final class ActivityVerifyCenterBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView titleTv;

    /**
     * Several fields are renamed from their ids: avatar from iv_avatar, verifyStatusLayout from
     * verifyTips, verifyStatusIcon from iv_verify_status and submitButton from verifyBtn. Search
     * the XML by the id, not the field name.
     */
    @NonNull
    public final ImageView avatar;

    @NonNull
    public final LinearLayout verifyStatusLayout;

    @NonNull
    public final ImageView verifyStatusIcon;

    @NonNull
    public final TextView submitButton;

    private ActivityVerifyCenterBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn, @NonNull TextView titleTv, @NonNull ImageView avatar, @NonNull LinearLayout verifyStatusLayout, @NonNull ImageView verifyStatusIcon, @NonNull TextView submitButton) {
        this.rootView = rootView;
        this.backBtn = backBtn;
        this.titleTv = titleTv;
        this.avatar = avatar;
        this.verifyStatusLayout = verifyStatusLayout;
        this.verifyStatusIcon = verifyStatusIcon;
        this.submitButton = submitButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerifyCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates detached and adds the root itself when asked; attaching with a null
        // parent throws at addView.
        View root = inflater.inflate(R.layout.activity_verify_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerifyCenterBinding bind(@NonNull View rootView) {
        int id;
        // The first missing id breaks out, so the lookups after it are skipped and id still names
        // the missing view.
        missingId: {
            id = R.id.backBtn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.titleTv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            ImageView avatar = ViewBindings.findChildViewById(rootView, id);
            if (avatar == null) {
                break missingId;
            }

            id = R.id.verifyTips;
            LinearLayout verifyStatusLayout = ViewBindings.findChildViewById(rootView, id);
            if (verifyStatusLayout == null) {
                break missingId;
            }

            id = R.id.iv_verify_status;
            ImageView verifyStatusIcon = ViewBindings.findChildViewById(rootView, id);
            if (verifyStatusIcon == null) {
                break missingId;
            }

            // verifyBtn is also looked up by FragmentVerifyGuideBinding. The same id in two
            // layouts works because each bind searches only under its own root.
            id = R.id.verifyBtn;
            TextView submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }

            // Casts the root to ConstraintLayout, so a layout with another root class fails here.
            return new ActivityVerifyCenterBinding((ConstraintLayout) rootView, backBtn, titleTv, avatar, verifyStatusLayout, verifyStatusIcon, submitButton);
        }
        // For example, a layout lacking verifyTips produces a message with that resource name, not
        // the field name verifyStatusLayout.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
