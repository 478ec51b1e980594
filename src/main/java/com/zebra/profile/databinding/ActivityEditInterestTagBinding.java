/*
 * Wraps the inflated activity_edit_interest_tag layout and keeps direct references to its root, a
 * RecyclerView and a save button. Both inflate paths inflate without attaching, add the root to
 * the parent only when asked, and pass it to bind. bind casts the root, finds the two children by
 * ID and throws, naming the first ID it cannot find.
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

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.profile.Resources2;

public final class ActivityEditInterestTagBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final SleTextButton saveButton;

    public ActivityEditInterestTagBinding(@NonNull ConstraintLayout rootVal1, @NonNull ConstraintLayout rootVal2, @NonNull RecyclerView tagListParam, @NonNull SleTextButton saveButtonParam) {
        rootView = rootVal1;
        // When built through bind, rootView and rootLayout hold the same object, because bind
        // passes the cast root for both.
        rootLayout = rootVal2;
        tagList = tagListParam;
        saveButton = saveButtonParam;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityEditInterestTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityEditInterestTagBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(Resources2.Layouts.activity_edit_interest_tag, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails here with NullPointerException, because
            // addView is called on parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityEditInterestTagBinding bind(@NonNull View rootVal) {
        // A missing child view leaves the block and reports its ID below.
        int id;
        missingId: {
            // Unlike in the other binding, the root is cast before any child is searched. A root
            // that is not a ConstraintLayout therefore fails with ClassCastException before a
            // missing child can be reported.
            ConstraintLayout rvVal = (ConstraintLayout) rootVal;

            id = Resources2.Ids.rv;
            RecyclerView rvParam = ViewBindings.findChildViewById(rootVal, id);
            if (rvParam == null) {
                break missingId;
            }

            id = Resources2.Ids.tv_save;
            SleTextButton tvSaveParam = ViewBindings.findChildViewById(rootVal, id);
            if (tvSaveParam == null) {
                break missingId;
            }

            return new ActivityEditInterestTagBinding((ConstraintLayout) rootVal, rvVal, rvParam, tvSaveParam);
        }
        String missingId2 = rootVal.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
