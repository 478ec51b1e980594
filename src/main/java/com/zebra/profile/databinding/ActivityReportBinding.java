/*
 * Holds typed references to the root and sixteen child views of the activity_report layout: a
 * RecyclerView, an EditText, three TextViews, a spacer View and ten ImageViews. inflate passes the
 * inflated root to bind. bind finds each view by id in declaration order and builds the binding
 * only when all of them are present. Otherwise it throws a NullPointerException naming the first
 * missing id. Several field names do not match their ids, so search the layout by the id used in
 * bind.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Views of activity_report.
 */
public final class ActivityReportBinding implements ViewBinding {
    /**
     * The root given to bind and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final View topSpace;

    @NonNull
    public final ImageView closeBtn;

    @NonNull
    public final RecyclerView reportReasonRv;

    @NonNull
    public final EditText reportInputEt;

    @NonNull
    public final TextView reportCountTv;

    /**
     * Bound from the id imgCountTv, not imageCountTv.
     */
    @NonNull
    public final TextView imageCountTv;

    /**
     * addImage1 to addImage3 come from iv_bg_1 to iv_bg_3.
     */
    @NonNull
    public final ImageView addImage1;

    @NonNull
    public final ImageView addImage2;

    @NonNull
    public final ImageView addImage3;

    /**
     * reportImage1 to reportImage3 come from iv_1 to iv_3.
     */
    @NonNull
    public final ImageView reportImage1;

    @NonNull
    public final ImageView reportImage2;

    @NonNull
    public final ImageView reportImage3;

    /**
     * deleteImage1 to deleteImage3 come from iv_del_1 to iv_del_3. The three sets share their
     * number suffix, so slot n uses addImageN, reportImageN and deleteImageN.
     */
    @NonNull
    public final ImageView deleteImage1;

    @NonNull
    public final ImageView deleteImage2;

    @NonNull
    public final ImageView deleteImage3;

    @NonNull
    public final TextView reportCommit;

    /**
     * Parameter order must match the call in bind. Ten parameters are ImageViews, so a swap still
     * compiles and binds the wrong view.
     */
    private ActivityReportBinding(@NonNull ConstraintLayout rootView, @NonNull View topSpace, @NonNull ImageView closeBtn, @NonNull RecyclerView reportReasonRv, @NonNull EditText reportInputEt, @NonNull TextView reportCountTv, @NonNull TextView imageCountTv, @NonNull ImageView addImage1, @NonNull ImageView addImage2, @NonNull ImageView addImage3, @NonNull ImageView reportImage1, @NonNull ImageView reportImage2, @NonNull ImageView reportImage3, @NonNull ImageView deleteImage1, @NonNull ImageView deleteImage2, @NonNull ImageView deleteImage3, @NonNull TextView reportCommit) {
        this.rootView = rootView;
        this.topSpace = topSpace;
        this.closeBtn = closeBtn;
        this.reportReasonRv = reportReasonRv;
        this.reportInputEt = reportInputEt;
        this.reportCountTv = reportCountTv;
        this.imageCountTv = imageCountTv;
        this.addImage1 = addImage1;
        this.addImage2 = addImage2;
        this.addImage3 = addImage3;
        this.reportImage1 = reportImage1;
        this.reportImage2 = reportImage2;
        this.reportImage3 = reportImage3;
        this.deleteImage1 = deleteImage1;
        this.deleteImage2 = deleteImage2;
        this.deleteImage3 = deleteImage3;
        this.reportCommit = reportCommit;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no LayoutParams until the caller attaches it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so bind receives the layout root rather than
        // parent, while parent still supplies the LayoutParams.
        View root = inflater.inflate(Resources2.Layouts.activity_report, parent, false);
        // parent must be non-null when this is true, or addView throws a NullPointerException; if
        // bind then throws, the root stays in parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportBinding bind(@NonNull View rootView) {
        // Keeps the id of the current lookup so that the throw below can name it.
        int id;
        // Any break leaves this block and skips the return, landing on the shared throw.
        missingId: {
            id = Resources2.Ids.topSpace;
            View topSpace = ViewBindings.findChildViewById(rootView, id);
            if (topSpace == null) {
                break missingId;
            }

            id = Resources2.Ids.closeBtn;
            ImageView closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = Resources2.Ids.reportReasonRv;
            RecyclerView reportReasonRv = ViewBindings.findChildViewById(rootView, id);
            if (reportReasonRv == null) {
                break missingId;
            }

            id = Resources2.Ids.reportInputEt;
            EditText reportInputEt = ViewBindings.findChildViewById(rootView, id);
            if (reportInputEt == null) {
                break missingId;
            }

            id = Resources2.Ids.reportCountTv;
            TextView reportCountTv = ViewBindings.findChildViewById(rootView, id);
            if (reportCountTv == null) {
                break missingId;
            }

            id = Resources2.Ids.imgCountTv;
            TextView imageCountTv = ViewBindings.findChildViewById(rootView, id);
            if (imageCountTv == null) {
                break missingId;
            }

            // The image slots are found by their iv_ ids; the first one missing stops the binding.
            id = Resources2.Ids.iv_bg_1;
            ImageView addImage1 = ViewBindings.findChildViewById(rootView, id);
            if (addImage1 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_bg_2;
            ImageView addImage2 = ViewBindings.findChildViewById(rootView, id);
            if (addImage2 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_bg_3;
            ImageView addImage3 = ViewBindings.findChildViewById(rootView, id);
            if (addImage3 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_1;
            ImageView reportImage1 = ViewBindings.findChildViewById(rootView, id);
            if (reportImage1 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_2;
            ImageView reportImage2 = ViewBindings.findChildViewById(rootView, id);
            if (reportImage2 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_3;
            ImageView reportImage3 = ViewBindings.findChildViewById(rootView, id);
            if (reportImage3 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_del_1;
            ImageView deleteImage1 = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage1 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_del_2;
            ImageView deleteImage2 = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage2 == null) {
                break missingId;
            }

            id = Resources2.Ids.iv_del_3;
            ImageView deleteImage3 = ViewBindings.findChildViewById(rootView, id);
            if (deleteImage3 == null) {
                break missingId;
            }

            // This is the last lookup, so reaching the return means every id was present.
            id = Resources2.Ids.reportCommit;
            TextView reportCommit = ViewBindings.findChildViewById(rootView, id);
            if (reportCommit == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout; any other root type throws ClassCastException
            // here.
            return new ActivityReportBinding((ConstraintLayout) rootView, topSpace, closeBtn, reportReasonRv, reportInputEt, reportCountTv, imageCountTv, addImage1, addImage2, addImage3, reportImage1, reportImage2, reportImage3, deleteImage1, deleteImage2, deleteImage3, reportCommit);
        }
        // Reached only by a break; it resolves the failing id to its resource name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
