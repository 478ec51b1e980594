/*
 * Binds fragment_custom_text_heart: a LinearLayout root holding a RecyclerView, an add text view
 * and two check boxes. bind checks four IDs in order (rv, tv_add, cb_random, cb_no) and returns
 * only when all are found. The first absent one stops the search and is named in the thrown
 * exception. inflate calls bind on the freshly inflated root, after adding it to parent when
 * asked.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of fragment_custom_text_heart.
 */
public final class FragmentCustomTextHeartBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final CheckBox cbRandom;

    @NonNull
    public final CheckBox cbNo;

    private FragmentCustomTextHeartBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rv, @NonNull TextView tvAdd, @NonNull CheckBox cbRandom, @NonNull CheckBox cbNo) {
        this.rootView = rootView;
        this.rv = rv;
        this.tvAdd = tvAdd;
        this.cbRandom = cbRandom;
        this.cbNo = cbNo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentCustomTextHeartBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCustomTextHeartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not handed to the inflater. The root is added with addView after
        // inflation, which needs a non-null parent and keeps the layout params the inflater made
        // from that parent.
        View root = inflater.inflate(Resources2.Layouts.fragment_custom_text_heart, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCustomTextHeartBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = Resources2.Ids.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_add;
            TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
            if (tvAdd == null) {
                break missingId;
            }

            id = Resources2.Ids.cb_random;
            // The two check boxes are bound separately by their own IDs. If cb_random and cb_no
            // were both absent, only cb_random would be reported, because the lookup stops at the
            // first failure.
            CheckBox cbRandom = ViewBindings.findChildViewById(rootView, id);
            if (cbRandom == null) {
                break missingId;
            }

            id = Resources2.Ids.cb_no;
            CheckBox cbNo = ViewBindings.findChildViewById(rootView, id);
            if (cbNo == null) {
                break missingId;
            }

            return new FragmentCustomTextHeartBinding((LinearLayout) rootView, rv, tvAdd, cbRandom, cbNo);
        }
        // Reached only by a break, so id is always one of the four IDs assigned above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
