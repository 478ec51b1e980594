/*
 * Typed handles to one moment-feed page: a refresh container with a list, an empty state with a
 * tip and a publish button, two task images, a second RecyclerView and a floating publish image.
 * inflate builds fragment_moment_list and hands the tree to bind. bind looks up ten child ids in
 * order and returns a binding only when all are found; otherwise it throws an exception naming the
 * first missing id. getRoot returns the ConstraintLayout root.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import res.R;

/**
 * Holds the views of the fragment_moment_list layout, one page of the moment feed.
 */
public final class FragmentMomentListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A SmartRefreshLayout from the pull-to-refresh library; bind requires the view under
     * refresh_layout to be of this class.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final TextView emptyTipText;

    @NonNull
    public final LinearLayout publishBtn;

    @NonNull
    public final TextView publishText;

    @NonNull
    public final ImageView taskRewardView;

    @NonNull
    public final ImageView taskCompletedView;

    /**
     * A second RecyclerView, separate from recyclerView, so each needs its own layout manager and
     * adapter.
     */
    @NonNull
    public final RecyclerView recommendUserLayout;

    @NonNull
    public final ImageView publishFab;

    /**
     * Private, so instances come only from bind after every view has been found.
     */
    private FragmentMomentListBinding(@NonNull ConstraintLayout rootView, @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout emptyView, @NonNull TextView emptyTipText, @NonNull LinearLayout publishBtn, @NonNull TextView publishText, @NonNull ImageView taskRewardView, @NonNull ImageView taskCompletedView, @NonNull RecyclerView recommendUserLayout, @NonNull ImageView publishFab) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.emptyTipText = emptyTipText;
        this.publishBtn = publishBtn;
        this.publishText = publishText;
        this.taskRewardView = taskRewardView;
        this.taskCompletedView = taskCompletedView;
        this.recommendUserLayout = recommendUserLayout;
        this.publishFab = publishFab;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMomentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is passed as false so the returned view is the layout root rather than the
        // parent. When attachToParent is true, the root is added to the parent on the next line.
        View root = inflater.inflate(R.layout.fragment_moment_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMomentListBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup first stores its id, so a break leaves id naming the view that was not
        // found. The order of lookups decides which id is reported when several are missing.
        missingId: {
            id = R.id.refresh_layout;
            // The lookup result is cast to SmartRefreshLayout, so a view of another class under
            // this id throws a ClassCastException instead of being reported as missing.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.empty_tip_text;
            TextView emptyTipText = ViewBindings.findChildViewById(rootView, id);
            if (emptyTipText == null) {
                break missingId;
            }

            id = R.id.publish_btn;
            LinearLayout publishBtn = ViewBindings.findChildViewById(rootView, id);
            if (publishBtn == null) {
                break missingId;
            }

            id = R.id.publish_text;
            TextView publishText = ViewBindings.findChildViewById(rootView, id);
            if (publishText == null) {
                break missingId;
            }

            id = R.id.task_reward_view;
            ImageView taskRewardView = ViewBindings.findChildViewById(rootView, id);
            if (taskRewardView == null) {
                break missingId;
            }

            id = R.id.task_completed_view;
            ImageView taskCompletedView = ViewBindings.findChildViewById(rootView, id);
            if (taskCompletedView == null) {
                break missingId;
            }

            id = R.id.recommend_user_layout;
            RecyclerView recommendUserLayout = ViewBindings.findChildViewById(rootView, id);
            if (recommendUserLayout == null) {
                break missingId;
            }

            id = R.id.publish_fab;
            ImageView publishFab = ViewBindings.findChildViewById(rootView, id);
            if (publishFab == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root is cast to ConstraintLayout,
            // not searched.
            return new FragmentMomentListBinding((ConstraintLayout) rootView, refreshLayout, recyclerView, emptyView, emptyTipText, publishBtn, publishText, taskRewardView, taskCompletedView, recommendUserLayout, publishFab);
        }
        // getResourceName converts the id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
