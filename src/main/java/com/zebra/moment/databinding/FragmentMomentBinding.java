/*
 * Typed handles to the moment tab's views: the recommend, follow and mine labels with their
 * indicators, the message button with its count, the publish button and the pager. inflate builds
 * the tree from fragment_moment and hands it to bind. bind looks up all eleven child ids in a
 * fixed order and returns a binding only when every one is found; otherwise it throws an exception
 * naming the first id that is missing. getRoot returns the ConstraintLayout that holds the whole
 * tree.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import res.R;

/**
 * Holds the views of the fragment_moment layout, the moment tab.
 */
public final class FragmentMomentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout tipLayout;

    @NonNull
    public final TextView tvRecommend;

    /**
     * Declared as plain View, so bind accepts a view of any class under recommend_indicator; the
     * same holds for followIndicator and mineIndicator.
     */
    @NonNull
    public final View recommendIndicator;

    @NonNull
    public final TextView tvFollow;

    @NonNull
    public final View followIndicator;

    @NonNull
    public final TextView tvMine;

    @NonNull
    public final View mineIndicator;

    @NonNull
    public final FrameLayout momentMsgButton;

    @NonNull
    public final TextView tvMsgCount;

    @NonNull
    public final ImageView publishButton;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Private, so bindings come only from bind, which passes in views it has already checked as
     * non-null.
     */
    private FragmentMomentBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout tipLayout, @NonNull TextView tvRecommend, @NonNull View recommendIndicator, @NonNull TextView tvFollow, @NonNull View followIndicator, @NonNull TextView tvMine, @NonNull View mineIndicator, @NonNull FrameLayout momentMsgButton, @NonNull TextView tvMsgCount, @NonNull ImageView publishButton, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.tipLayout = tipLayout;
        this.tvRecommend = tvRecommend;
        this.recommendIndicator = recommendIndicator;
        this.tvFollow = tvFollow;
        this.followIndicator = followIndicator;
        this.tvMine = tvMine;
        this.mineIndicator = mineIndicator;
        this.momentMsgButton = momentMsgButton;
        this.tvMsgCount = tvMsgCount;
        this.publishButton = publishButton;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false and adds the view by hand when attachToParent is true.
        // This way the returned view is always the layout's own root, and the parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.fragment_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMomentBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the id that failed. Lookups
        // stop at the first miss, and later ids are not checked.
        missingId: {
            id = R.id.tip_layout;
            LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            // The generic lookup casts its result to the variable's type. A view of another class
            // under this id therefore fails here with a ClassCastException instead of being
            // reported as missing.
            TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.recommend_indicator;
            // Typed as View, so no class cast can fail for this lookup; only a missing id breaks
            // out.
            View recommendIndicator = ViewBindings.findChildViewById(rootView, id);
            if (recommendIndicator == null) {
                break missingId;
            }

            id = R.id.tv_follow;
            TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
            if (tvFollow == null) {
                break missingId;
            }

            id = R.id.follow_indicator;
            View followIndicator = ViewBindings.findChildViewById(rootView, id);
            if (followIndicator == null) {
                break missingId;
            }

            id = R.id.tv_mine;
            TextView tvMine = ViewBindings.findChildViewById(rootView, id);
            if (tvMine == null) {
                break missingId;
            }

            id = R.id.mine_indicator;
            View mineIndicator = ViewBindings.findChildViewById(rootView, id);
            if (mineIndicator == null) {
                break missingId;
            }

            id = R.id.moment_msg_button;
            FrameLayout momentMsgButton = ViewBindings.findChildViewById(rootView, id);
            if (momentMsgButton == null) {
                break missingId;
            }

            id = R.id.tv_msg_count;
            TextView tvMsgCount = ViewBindings.findChildViewById(rootView, id);
            if (tvMsgCount == null) {
                break missingId;
            }

            id = R.id.publish_button;
            ImageView publishButton = ViewBindings.findChildViewById(rootView, id);
            if (publishButton == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views. The root itself is cast, not
            // searched.
            return new FragmentMomentBinding((ConstraintLayout) rootView, tipLayout, tvRecommend, recommendIndicator, tvFollow, followIndicator, tvMine, mineIndicator, momentMsgButton, tvMsgCount, publishButton, viewPager);
        }
        // The numeric id is turned into its resource name so the exception text names the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
