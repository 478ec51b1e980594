/*
 * Binds the black-list layout: a ConstraintLayout root holding a PageRefreshLayout and a
 * RecyclerView, each looked up by id in bind. The inflate overloads pass the new view tree to
 * bind. bind either returns a complete binding or throws with the resource name of the first
 * missing child.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.zebra.account.AccountResources;

public final class ActivityBlackListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    /**
     * Not looked up by id. bind casts the root itself, so container and root hold the same object.
     */
    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final RecyclerView recyclerView;

    public ActivityBlackListBinding(@NonNull ConstraintLayout root,
            @NonNull PageRefreshLayout refreshLayout, @NonNull ConstraintLayout container,
            @NonNull RecyclerView recyclerView) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.container = container;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBlackListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so bind receives this layout's root. Attaching happens next
        // and needs a non-null parent.
        View root = inflater.inflate(AccountResources.LayoutRes.activity_black_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBlackListBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // The refresh layout is found under the common_refresh_layout id, not an id named
            // after the field.
            id = AccountResources.IdRes.common_refresh_layout;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // No lookup and no break here. If refreshLayout was found but the root is not a
            // ConstraintLayout, this cast throws ClassCastException before rv is checked.
            ConstraintLayout container = (ConstraintLayout) rootView;

            // rv is checked last, so it appears in the message only when the refresh layout was
            // present.
            id = AccountResources.IdRes.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            return new ActivityBlackListBinding((ConstraintLayout) rootView, refreshLayout,
                    container, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
