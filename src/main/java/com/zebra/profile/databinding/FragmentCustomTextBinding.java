/*
 * Holds the views of the fragment_custom_text layout: a LinearLayout root with a refresh layout, a
 * RecyclerView and an add button. Both inflate overloads end in bind. bind looks up the three
 * children by ID in a fixed order and wraps them in one instance. The fields are final and set
 * only by the private constructor, so a binding keeps the views it was built from.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.profile.Resources2;

/**
 * Views of fragment_custom_text.
 */
public final class FragmentCustomTextBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SleTextButton addMsgBtn;

    private FragmentCustomTextBinding(@NonNull LinearLayout rootView, @NonNull PageRefreshLayout refreshLayout, @NonNull RecyclerView rv, @NonNull SleTextButton addMsgBtn) {
        this.rootView = rootView;
        this.refreshLayout = refreshLayout;
        this.rv = rv;
        this.addMsgBtn = addMsgBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params made by it, and attaching is
        // done by hand below. When attachToParent is true, parent must not be null.
        View root = inflater.inflate(Resources2.Layouts.fragment_custom_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomTextBinding bind(@NonNull View rootView) {
        // id holds the last ID tried, so when a lookup fails and breaks out of the block, the
        // message names that view. With refresh and rv both absent, it names refresh, the first
        // one checked.
        int id;
        missingId: {
            id = Resources2.Ids.refresh;
            // The field is named refreshLayout but the ID is refresh. The PageRefreshLayout type
            // is checked at this assignment, so a view of another type there throws
            // ClassCastException instead of reaching the null check.
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = Resources2.Ids.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = Resources2.Ids.addMsgBtn;
            SleTextButton addMsgBtn = ViewBindings.findChildViewById(rootView, id);
            if (addMsgBtn == null) {
                break missingId;
            }

            return new FragmentCustomTextBinding((LinearLayout) rootView, refreshLayout, rv, addMsgBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
