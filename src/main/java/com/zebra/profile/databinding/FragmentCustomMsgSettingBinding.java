/*
 * Binds the custom-message setting fragment layout. inflate builds the tree from
 * Resources2.Layouts.fragment_custom_msg_setting, and bind finds a NestedScrollView, two
 * LinearLayouts, a RecyclerView and a TextView by id. The ids are checked in field order, and the
 * first one not found stops the scan and throws a NullPointerException with its resource name. A
 * returned binding therefore holds all five views.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of fragment_custom_msg_setting.
 */
public final class FragmentCustomMsgSettingBinding implements ViewBinding {
    /**
     * Outer root; bind casts the passed view to ConstraintLayout, unlike rootLayout, which is a
     * LinearLayout child.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Found under id container.
     */
    @NonNull
    public final LinearLayout rootLayout;

    /**
     * Found under id customMsgRv.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Found under id addMsgGroup and, like the other fields, cast on assignment, so that view must
     * be a LinearLayout or a subclass of it.
     */
    @NonNull
    public final LinearLayout addMsgContainer;

    @NonNull
    public final TextView addMsgBtn;

    private FragmentCustomMsgSettingBinding(@NonNull ConstraintLayout rootView, @NonNull NestedScrollView scrollView, @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull LinearLayout addMsgContainer, @NonNull TextView addMsgBtn) {
        this.rootView = rootView;
        this.scrollView = scrollView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.addMsgContainer = addMsgContainer;
        this.addMsgBtn = addMsgBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomMsgSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflate: no parent, nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomMsgSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the root. addView does so when attachToParent is true, and a
        // null parent then throws NullPointerException.
        View root = inflater.inflate(Resources2.Layouts.fragment_custom_msg_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomMsgSettingBinding bind(@NonNull View rootView) {
        int id;
        // Labeled block: a null lookup breaks out to the error path with id still naming that
        // view.
        missingId: {
            id = Resources2.Ids.scrollView;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = Resources2.Ids.container;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = Resources2.Ids.customMsgRv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = Resources2.Ids.addMsgGroup;
            LinearLayout addMsgContainer = ViewBindings.findChildViewById(rootView, id);
            if (addMsgContainer == null) {
                break missingId;
            }

            id = Resources2.Ids.addMsgBtn;
            TextView addMsgBtn = ViewBindings.findChildViewById(rootView, id);
            if (addMsgBtn == null) {
                break missingId;
            }

            return new FragmentCustomMsgSettingBinding((ConstraintLayout) rootView, scrollView, rootLayout, recyclerView, addMsgContainer, addMsgBtn);
        }
        // Example: if scrollView, container and customMsgRv exist but addMsgGroup is absent, the
        // fourth check fails and the message names addMsgGroup; addMsgBtn is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
