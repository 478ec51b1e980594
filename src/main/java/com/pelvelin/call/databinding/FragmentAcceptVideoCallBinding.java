/*
 * Wraps the fragment_accept_video_call layout in eleven typed child fields plus its
 * ConstraintLayout root. inflate builds the tree unattached and hands it to bind. bind checks each
 * required child by id, in field declaration order, inside a labelled block. Any null lookup
 * breaks out, and the trailing code reports the id left in id. The binding is created only once
 * all eleven children are found.
 */
package com.pelvelin.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.pelvelin.call.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentAcceptVideoCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Group groupBalance;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SleLinearLayout llAccept;

  @NonNull
  public final SleLinearLayout llHangup;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCallPriceTip;

  @NonNull
  public final TextView tvHangupDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvRecharge;

  @NonNull
  public final View viewBgBalance;

  /**
   * The parameters follow the field order. Four adjacent TextView parameters mean a swapped
   * argument compiles silently and binds the wrong view.
   */
  public FragmentAcceptVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBalance, @NonNull ImageView ivAvatar, @NonNull SleLinearLayout llAccept,
      @NonNull SleLinearLayout llHangup, @NonNull Space spaceTop, @NonNull TextView tvBalance,
      @NonNull TextView tvCallPriceTip, @NonNull TextView tvHangupDesc, @NonNull TextView tvName,
      @NonNull SleTextButton tvRecharge, @NonNull View viewBgBalance) {
    this.rootView = rootView;
    this.groupBalance = groupBalance;
    this.ivAvatar = ivAvatar;
    this.llAccept = llAccept;
    this.llHangup = llHangup;
    this.spaceTop = spaceTop;
    this.tvBalance = tvBalance;
    this.tvCallPriceTip = tvCallPriceTip;
    this.tvHangupDesc = tvHangupDesc;
    this.tvName = tvName;
    this.tvRecharge = tvRecharge;
    this.viewBgBalance = viewBgBalance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAcceptVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false yields parent-derived layout params without attaching. The addView
    // below keeps the inflated root as the value given to bind. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_accept_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptVideoCallBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it identifies the first view that
    // was not found.
    int id;
    // Each break jumps past the return to the exception code after the block.
    missingId: {
      // For example, if groupBalance and iv_avatar are found but ll_accept is not, id stays
      // R.id.ll_accept. The message then names only that view, whatever else is missing.
      id = R.id.groupBalance;
      // Group is a ConstraintLayout helper view, so it is found by id like any other child.
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_accept;
      SleLinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      SleLinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_call_price_tip;
      TextView tvCallPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPriceTip == null) {
        break missingId;
      }

      id = R.id.tv_hangup_desc;
      TextView tvHangupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHangupDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      SleTextButton tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.view_bg_balance;
      View viewBgBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBalance == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root of another type throws
      // ClassCastException here.
      return new FragmentAcceptVideoCallBinding((ConstraintLayout) rootView, groupBalance, ivAvatar,
          llAccept, llHangup, spaceTop, tvBalance, tvCallPriceTip, tvHangupDesc, tvName, tvRecharge,
          viewBgBalance);
    }
    // The message appends the id in package:type/entry form as given by getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
