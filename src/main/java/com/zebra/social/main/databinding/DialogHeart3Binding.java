/*
 * Wraps the views of dialog_heart_3. inflate builds the tree and passes it to bind, which fetches
 * the close image, the list and the text by id and stores them with the LinearLayout root. Only
 * the three-argument inflate exists, so callers always choose a parent and whether to attach.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import socialres.R;

/**
 * Holds the views of the dialog_heart_3 layout, the fate list popup.
 */
public final class DialogHeart3Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvHello;

    /**
     * Private; bind is the only caller, after all three lookups have succeeded.
     */
    private DialogHeart3Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose, @NonNull RecyclerView rv, @NonNull TextView tvHello) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        this.rv = rv;
        this.tvHello = tvHello;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogHeart3Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the root afterwards, so passing true with a null
        // parent fails at addView.
        View root = inflater.inflate(R.layout.dialog_heart_3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogHeart3Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and the first missing one breaks out, so the remaining ones
        // are never tried.
        missingId: {
            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_hello;
            TextView tvHello = ViewBindings.findChildViewById(rootView, id);
            if (tvHello == null) {
                break missingId;
            }

            return new DialogHeart3Binding((LinearLayout) rootView, ivClose, rv, tvHello);
        }
        // Names the missing view by its resource name in the thrown NullPointerException; for
        // example, a layout without tv_hello reports tv_hello.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
