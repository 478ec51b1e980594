/*
 * Exposes eight child views of one inflated layout as typed, non-null fields, so callers do not
 * repeat id lookups. Callers get an instance in one of two ways: inflate builds the view tree from
 * the layout resource and then hands it to bind, or the caller calls bind directly on a tree it
 * already has. bind resolves each required id in a fixed order. It throws a NullPointerException
 * naming the first id it cannot find, so a constructed binding always has every field set.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBanUserBinding implements ViewBinding {
  /**
   * Outermost view of the layout. bind casts the given root to this type, so a root of another
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeBtn;

  @NonNull
  public final TextView reportCommit;

  @NonNull
  public final TextView reportCountTv;

  @NonNull
  public final TextView reportDesTv;

  @NonNull
  public final EditText reportInputEt;

  @NonNull
  public final RecyclerView reportReasonRv;

  @NonNull
  public final TextView reportTitle;

  @NonNull
  public final Space topSpace;

  public ActivityBanUserBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeBtn,
      @NonNull TextView reportCommit, @NonNull TextView reportCountTv,
      @NonNull TextView reportDesTv, @NonNull EditText reportInputEt,
      @NonNull RecyclerView reportReasonRv, @NonNull TextView reportTitle,
      @NonNull Space topSpace) {
    this.rootView = rootView;
    this.closeBtn = closeBtn;
    this.reportCommit = reportCommit;
    this.reportCountTv = reportCountTv;
    this.reportDesTv = reportDesTv;
    this.reportInputEt = reportInputEt;
    this.reportReasonRv = reportReasonRv;
    this.reportTitle = reportTitle;
    this.topSpace = topSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBanUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBanUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater with attachToRoot false, so the inflater can create layout
    // params for the root while attaching stays in this method. The call returns the new root
    // rather than the parent.
    View root = inflater.inflate(com.zebra.profile.Resources2.Layouts.activity_ban_user, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBanUserBinding bind(@NonNull View rootView) {
    // Holds the id being looked up. After a break it still holds the id that was not found, which
    // the error message reports.
    int i;
    missingId: {
      i = com.zebra.profile.Resources2.Ids.closeBtn;
      // findChildViewById searches only beneath rootView and returns null when nothing matches,
      // which ends the block at the first missing view.
      ImageView closeBtn = ViewBindings.findChildViewById(rootView, i);
      if (closeBtn == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.reportCommit;
      TextView reportCommit = ViewBindings.findChildViewById(rootView, i);
      if (reportCommit == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.reportCountTv;
      TextView reportCountTv = ViewBindings.findChildViewById(rootView, i);
      if (reportCountTv == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.reportDesTv;
      TextView reportDesTv = ViewBindings.findChildViewById(rootView, i);
      if (reportDesTv == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.reportInputEt;
      EditText reportInputEt = ViewBindings.findChildViewById(rootView, i);
      if (reportInputEt == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.reportReasonRv;
      RecyclerView reportReasonRv = ViewBindings.findChildViewById(rootView, i);
      if (reportReasonRv == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.reportTitle;
      TextView reportTitle = ViewBindings.findChildViewById(rootView, i);
      if (reportTitle == null) {
        break missingId;
      }
      i = com.zebra.profile.Resources2.Ids.topSpace;
      Space topSpace = ViewBindings.findChildViewById(rootView, i);
      if (topSpace == null) {
        break missingId;
      }

      return new ActivityBanUserBinding((ConstraintLayout) rootView, closeBtn, reportCommit,
          reportCountTv, reportDesTv, reportInputEt, reportReasonRv, reportTitle, topSpace);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
