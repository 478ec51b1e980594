/*
 * Binds the custom-image fragment layout. inflate builds the tree from
 * Resources2.Layouts.fragment_custom_img, and bind looks up a PageRefreshLayout and a RecyclerView
 * by id. If either id is missing, bind throws a NullPointerException naming it, so a returned
 * binding holds both views.
 */
package com.zebra.profile.databinding;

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
import com.zebra.profile.Resources2;

/**
 * Views of fragment_custom_img.
 */
public final class FragmentCustomImgBinding implements ViewBinding {
    /**
     * Layout root; bind casts the passed view to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under id refresh, not refreshLayout.
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    private FragmentCustomImgBinding(@NonNull ConstraintLayout rootView, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the root. addView does so when attachToParent is true,
        // which requires a non-null parent.
        View root = inflater.inflate(Resources2.Layouts.fragment_custom_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomImgBinding bind(@NonNull View rootView) {
        int id;
        // id names the lookup in progress so the failure path can report it.
        missingId: {
            id = Resources2.Ids.refresh;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = Resources2.Ids.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            return new FragmentCustomImgBinding((ConstraintLayout) rootView, refreshLayout, rv);
        }
        // Example: with refresh present and rv absent, the second check breaks out and the message
        // names rv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
