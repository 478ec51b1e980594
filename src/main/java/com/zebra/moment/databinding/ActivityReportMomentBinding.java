/*
 * Typed handles to the report screen's views. inflate builds the view tree from
 * activity_report_moment and passes it to bind. bind finds each required child by id and returns a
 * binding holding all of them, or throws an exception naming the first id it could not find. The
 * fields are final and set once in the private constructor, so a binding exists only when every
 * view is present.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import res.R;

/**
 * Holds the views of the activity_report_moment layout, the moment or comment report screen.
 */
public final class ActivityReportMomentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout titleBar;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final RecyclerView rvReasons;

    @NonNull
    public final TextView reportCommit;

    private ActivityReportMomentBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout titleBar, @NonNull ImageView ivBack, @NonNull TextView tvTitle, @NonNull RecyclerView rvReasons, @NonNull TextView reportCommit) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.ivBack = ivBack;
        this.tvTitle = tvTitle;
        this.rvReasons = rvReasons;
        this.reportCommit = reportCommit;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityReportMomentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityReportMomentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated with attach set to false even when attaching is wanted. The
        // parent then only supplies layout params, and the returned view is the layout's own root,
        // which bind needs; the view is added to the parent by hand below.
        View root = inflater.inflate(R.layout.activity_report_moment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityReportMomentBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores the id before looking it up, so when a lookup gives null and breaks
        // out, id still names that view. Lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.title_bar;
            RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.rv_reasons;
            RecyclerView rvReasons = ViewBindings.findChildViewById(rootView, id);
            if (rvReasons == null) {
                break missingId;
            }

            id = R.id.reportCommit;
            TextView reportCommit = ViewBindings.findChildViewById(rootView, id);
            if (reportCommit == null) {
                break missingId;
            }

            return new ActivityReportMomentBinding((LinearLayout) rootView, titleBar, ivBack, tvTitle, rvReasons, reportCommit);
        }
        // getResourceName turns the numeric id into its resource name so the exception message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
