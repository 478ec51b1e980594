/*
 * Holds the two views of fragment_custom_text_dialog, a RecyclerView and an add button, under a
 * LinearLayout root. The single-argument inflate passes no parent, so no layout params are made
 * from the root's own layout attributes. Both overloads finish in bind, which finds the children
 * and builds the instance.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of fragment_custom_text_dialog.
 */
public final class FragmentCustomTextDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView addMsgBtn;

    private FragmentCustomTextDialogBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView addMsgBtn) {
        this.rootView = rootView;
        this.rv = rv;
        this.addMsgBtn = addMsgBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomTextDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Resources2.Layouts.fragment_custom_text_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomTextDialogBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup jumps past the return and leaves id on the missing view, so the
        // NullPointerException below names it by its full resource name, in package:type/entry
        // form.
        missingId: {
            id = Resources2.Ids.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = Resources2.Ids.addMsgBtn;
            // Here addMsgBtn is typed as a plain TextView, so any TextView subclass under that ID
            // binds. The cast to LinearLayout below throws ClassCastException if the layout's root
            // is another type.
            TextView addMsgBtn = ViewBindings.findChildViewById(rootView, id);
            if (addMsgBtn == null) {
                break missingId;
            }

            return new FragmentCustomTextDialogBinding((LinearLayout) rootView, rv, addMsgBtn);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
