/*
 * Inflates the dialog_open_location_permission_tip layout and binds eight views under its
 * ConstraintLayout root: three ImageViews, two TextViews, one SleTextButton and two plain Views.
 * Either inflate overload ends in bind, which looks up each child by ID in field order. bind then
 * returns a filled binding or throws NullPointerException carrying the resource name of the first
 * ID it could not find.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogOpenLocationPermissionTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivMap;

  @NonNull
  public final TextView tvDesc;

  /**
   * Declared as SleTextButton despite the tv prefix; the lookup casts to that class, so the view
   * with ID tv_open must be one.
   */
  @NonNull
  public final SleTextButton tvOpen;

  @NonNull
  public final TextView tvTitle;

  /**
   * Plain View fields whose IDs place an underscore before the digits (view_wave_120,
   * view_wave_90), unlike the field names.
   */
  @NonNull
  public final View viewWave120;

  @NonNull
  public final View viewWave90;

  /**
   * No validation happens here; only bind guarantees that every reference is non-null.
   */
  public DialogOpenLocationPermissionTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead, @NonNull ImageView ivMap,
      @NonNull TextView tvDesc, @NonNull SleTextButton tvOpen, @NonNull TextView tvTitle,
      @NonNull View viewWave120, @NonNull View viewWave90) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.ivMap = ivMap;
    this.tvDesc = tvDesc;
    this.tvOpen = tvOpen;
    this.tvTitle = tvTitle;
    this.viewWave120 = viewWave120;
    this.viewWave90 = viewWave90;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOpenLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOpenLocationPermissionTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides root LayoutParams during inflation; attaching is deferred to
    // addView so that bind receives the layout root rather than the parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_open_location_permission_tip, parent, false);
    // When attachToParent is true a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOpenLocationPermissionTipBinding bind(@NonNull View rootView) {
    int id;
    // The label lets any failed lookup jump past the constructor call straight to the exception,
    // while id still records which lookup failed.
    missingId: {
      id = ResourceIds.ViewIds.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.iv_map;
      ImageView ivMap = ViewBindings.findChildViewById(rootView, id);
      if (ivMap == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_open;
      // A view with ID tv_open that is not a SleTextButton makes this assignment throw
      // ClassCastException rather than produce a missing-ID message.
      SleTextButton tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_wave_120;
      View viewWave120 = ViewBindings.findChildViewById(rootView, id);
      if (viewWave120 == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_wave_90;
      View viewWave90 = ViewBindings.findChildViewById(rootView, id);
      if (viewWave90 == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout, otherwise this cast throws
      // ClassCastException.
      return new DialogOpenLocationPermissionTipBinding((ConstraintLayout) rootView, ivClose, ivHead,
          ivMap, tvDesc, tvOpen, tvTitle, viewWave120, viewWave90);
    }
    // For example, if iv_map were absent, iv_close and iv_head would already have resolved, and
    // the message would end with the full resource name of iv_map.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
