/*
 * Binds the custom-model fragment layout. inflate builds the tree from
 * Resources2.Layouts.fragment_custom_model, and bind finds a LinearLayout, a RecyclerView and a
 * TextView by id. Lookups stop at the first missing id and throw a NullPointerException naming it,
 * so every field of a returned binding is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of fragment_custom_model.
 */
public final class FragmentCustomModelBinding implements ViewBinding {
    /**
     * The outer root, distinct from rootLayout; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Inner container found under id container, not the binding's root.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Filled from id addMsgBtn, the same id name used by the custom-image dialog binding in this
     * package.
     */
    @NonNull
    public final TextView addBtn;

    private FragmentCustomModelBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout rootLayout, @NonNull RecyclerView recyclerView, @NonNull TextView addBtn) {
        this.rootView = rootView;
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.addBtn = addBtn;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomModelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only. Attachment happens through addView and needs a
        // non-null parent.
        View root = inflater.inflate(Resources2.Layouts.fragment_custom_model, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomModelBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this block with id naming the missing view.
        missingId: {
            id = Resources2.Ids.container;
            LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
            if (rootLayout == null) {
                break missingId;
            }

            id = Resources2.Ids.rv;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = Resources2.Ids.addMsgBtn;
            TextView addBtn = ViewBindings.findChildViewById(rootView, id);
            if (addBtn == null) {
                break missingId;
            }

            return new FragmentCustomModelBinding((ConstraintLayout) rootView, rootLayout, recyclerView, addBtn);
        }
        // Example: if container and rv are found but addMsgBtn is absent, id is left at
        // Resources2.Ids.addMsgBtn, whose resource name ends the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
