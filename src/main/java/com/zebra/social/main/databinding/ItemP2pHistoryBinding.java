/*
 * Wraps the item_p2p_history layout: a ConstraintLayout root with a plain view, two images and
 * four text views, all looked up by id. Both inflate overloads end in bind, which checks the seven
 * ids in field order and builds the binding only when all are found, so every field is non-null.
 * The first absent id is reported by its resource name in a NullPointerException.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemP2pHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as plain View, so bind accepts any kind of view under itemOnline.
   */
  @NonNull
  public final View itemOnline;

  @NonNull
  public final ImageView itemP2pHistoryIv;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * Held as a TextView, so the view under view_dot must be a TextView or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView viewDot;

  public ItemP2pHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull View itemOnline,
      @NonNull ImageView itemP2pHistoryIv, @NonNull ImageView ivCall, @NonNull TextView tvDesc,
      @NonNull TextView tvName, @NonNull TextView tvTime, @NonNull TextView viewDot) {
    this.rootView = rootView;
    this.itemOnline = itemOnline;
    this.itemP2pHistoryIv = itemP2pHistoryIv;
    this.ivCall = ivCall;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.viewDot = viewDot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemP2pHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemP2pHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params. addView attaches the root when asked and needs parent to be
    // non-null in that case.
    View root = inflater.inflate(AppResources.LayoutRes.item_p2p_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemP2pHistoryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so after a break id holds exactly the one that
      // failed. For example, if tv_desc and tv_time are both missing, the message names tv_desc.
      id = AppResources.IdRes.itemOnline;
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = AppResources.IdRes.itemP2pHistoryIv;
      ImageView itemP2pHistoryIv = ViewBindings.findChildViewById(rootView, id);
      if (itemP2pHistoryIv == null) {
        break missingId;
      }

      id = AppResources.IdRes.iv_call;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = AppResources.IdRes.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = AppResources.IdRes.view_dot;
      TextView viewDot = ViewBindings.findChildViewById(rootView, id);
      if (viewDot == null) {
        break missingId;
      }

      // The root cast comes last, so a root that is not a ConstraintLayout surfaces only when all
      // seven views exist.
      return new ItemP2pHistoryBinding((ConstraintLayout) rootView, itemOnline, itemP2pHistoryIv,
          ivCall, tvDesc, tvName, tvTime, viewDot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
