/*
 * Gives typed access to the NestedScrollView root and five child views of the
 * fragment_moment_list_no_refresh layout. Both inflate overloads end in bind. bind looks up each
 * child by ID in a fixed order and builds the binding only when all five are found. The fields are
 * final and set once, so the object keeps pointing at the views that existed at bind time.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;

import res.R;

public final class FragmentMomentListNoRefreshBinding implements ViewBinding {
    /**
     * Root of the layout; bind casts the given view to NestedScrollView only after all five
     * lookups succeed, so a root of another type fails with ClassCastException only once every
     * child was found.
     */
    @NonNull
    public final NestedScrollView rootView;

    @NonNull
    public final TextView emptyTv;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final RecyclerView momentRv;

    @NonNull
    public final RecyclerView rvMoreUser;

    @NonNull
    public final SleTextButton tvPublishEmpty;

    public FragmentMomentListNoRefreshBinding(@NonNull NestedScrollView rootView, @NonNull TextView emptyTv, @NonNull LinearLayout emptyView, @NonNull RecyclerView momentRv, @NonNull RecyclerView rvMoreUser, @NonNull SleTextButton tvPublishEmpty) {
        this.rootView = rootView;
        this.emptyTv = emptyTv;
        this.emptyView = emptyView;
        this.momentRv = momentRv;
        this.rvMoreUser = rvMoreUser;
        this.tvPublishEmpty = tvPublishEmpty;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMomentListNoRefreshBinding bind(@NonNull View rootView) {
        // Holds the ID currently being looked up, so after a break it still names the first view
        // that was not found.
        int id;
        missingId: {
            id = R.id.empty_tv;
            // findChildViewById is generic, and the result is cast to the declared type on
            // assignment, so a view with this ID of an unrelated class throws ClassCastException
            // here instead of yielding null.
            TextView emptyTv = ViewBindings.findChildViewById(rootView, id);
            if (emptyTv == null) {
                break missingId;
            }

            id = R.id.empty_view;
            LinearLayout emptyView = ViewBindings.findChildViewById(rootView, id);
            if (emptyView == null) {
                break missingId;
            }

            id = R.id.momentRv;
            RecyclerView momentRv = ViewBindings.findChildViewById(rootView, id);
            if (momentRv == null) {
                break missingId;
            }

            id = R.id.rv_more_user;
            RecyclerView rvMoreUser = ViewBindings.findChildViewById(rootView, id);
            if (rvMoreUser == null) {
                break missingId;
            }

            id = R.id.tv_publish_empty;
            SleTextButton tvPublishEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvPublishEmpty == null) {
                break missingId;
            }

            return new FragmentMomentListNoRefreshBinding((NestedScrollView) rootView, emptyTv, emptyView,
                    momentRv, rvMoreUser, tvPublishEmpty);
        }
        // Example: if empty_tv and empty_view are found but momentRv is not, id still holds
        // R.id.momentRv, the message ends with its full resource name in the form
        // package:id/momentRv, and rv_more_user and tv_publish_empty are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static FragmentMomentListNoRefreshBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMomentListNoRefreshBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build the root's layout params
        // from parent without adding it; when attachToParent is true, parent must not be null, or
        // addView throws NullPointerException after inflation.
        View root = inflater.inflate(R.layout.fragment_moment_list_no_refresh, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
