/*
 * Holds typed references to the activity_moment_list views: a top bar with a back button and a
 * title, and a FrameLayout container. inflate creates the layout and passes it to bind. bind looks
 * up each view by id in order and throws, naming the id, on the first one missing. The layout and
 * ids come from the R class of the res package.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Holds the views of the activity_moment_list layout, one user's moment list.
 */
public final class ActivityMomentListBinding implements ViewBinding {
    /**
     * Private, so callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout topBar;

    @NonNull
    public final ImageView backBtn;

    /**
     * Found under the id title_tv. Its text is not set by the binding.
     */
    @NonNull
    public final TextView titleTv;

    /**
     * Found under the camel-case id fragmentContainer. The binding only locates it and places
     * nothing inside.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    /**
     * Private, so instances come only from bind or the inflate methods.
     */
    private ActivityMomentListBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout topBar, @NonNull ImageView backBtn, @NonNull TextView titleTv, @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.topBar = topBar;
        this.backBtn = backBtn;
        this.titleTv = titleTv;
        this.fragmentContainer = fragmentContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the view to the parent only on request, so a true
        // attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_moment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMomentListBinding bind(@NonNull View rootView) {
        // Holds the latest looked-up id, which names the missing view after a break.
        int id;
        // Labeled block: any null lookup breaks out, skips the return and reaches the throw.
        missingId: {
            id = R.id.top_bar;
            RelativeLayout topBar = ViewBindings.findChildViewById(rootView, id);
            if (topBar == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = ViewBindings.findChildViewById(rootView, id);
            if (titleTv == null) {
                break missingId;
            }

            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new ActivityMomentListBinding((LinearLayout) rootView, topBar, backBtn, titleTv, fragmentContainer);
        }
        // Turns the id into its package:type/name form so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
