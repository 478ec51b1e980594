/*
 * Wraps the verify guide fragment's views from fragment_verify_guide. inflate builds the tree and
 * calls bind, which fetches the close image, two labels and the go-verify text by id. bind stores
 * them with the ConstraintLayout root only when all four are found, and otherwise throws naming
 * the missing one.
 */
package com.zebra.verify.databinding;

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

import verifyres.R;


/**
 * Views of fragment_verify_guide.
 */
public final class FragmentVerifyGuideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Fields are renamed from their ids: closeButton from verifyClose, nameLabel from namedVerify,
     * humanLabel from humanVerify and goVerifyButton from verifyBtn.
     */
    @NonNull
    public final ImageView closeButton;

    @NonNull
    public final TextView nameLabel;

    @NonNull
    public final TextView humanLabel;

    @NonNull
    public final TextView goVerifyButton;

    private FragmentVerifyGuideBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeButton, @NonNull TextView nameLabel, @NonNull TextView humanLabel, @NonNull TextView goVerifyButton) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.nameLabel = nameLabel;
        this.humanLabel = humanLabel;
        this.goVerifyButton = goVerifyButton;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVerifyGuideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and adds the root manually only when attachToParent is true, which
        // then needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_verify_guide, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVerifyGuideBinding bind(@NonNull View rootView) {
        int id;
        // Four lookups run in order; the first miss breaks out with id still holding that view's
        // id.
        missingId: {
            id = R.id.verifyClose;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            id = R.id.namedVerify;
            TextView nameLabel = ViewBindings.findChildViewById(rootView, id);
            if (nameLabel == null) {
                break missingId;
            }

            id = R.id.humanVerify;
            TextView humanLabel = ViewBindings.findChildViewById(rootView, id);
            if (humanLabel == null) {
                break missingId;
            }

            id = R.id.verifyBtn;
            TextView goVerifyButton = ViewBindings.findChildViewById(rootView, id);
            if (goVerifyButton == null) {
                break missingId;
            }

            // Reached only when all four views exist, and the cast requires a ConstraintLayout
            // root.
            return new FragmentVerifyGuideBinding((ConstraintLayout) rootView, closeButton, nameLabel, humanLabel, goVerifyButton);
        }
        // For example, a layout without namedVerify produces a message with that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means callers never get a binding with a null field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
