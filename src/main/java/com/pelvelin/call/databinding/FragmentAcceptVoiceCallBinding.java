/*
 * Wraps the fragment_accept_voice_call layout in eleven typed child fields and its
 * ConstraintLayout root. Both inflate overloads end in bind. bind searches for every required
 * child by id, in the same order as the fields, inside a labelled block. The first failed search
 * breaks out to code that throws using the id it left behind. A binding is returned only when all
 * eleven children exist.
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

public final class FragmentAcceptVoiceCallBinding implements ViewBinding {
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
   * The arguments must follow this order, which matches the field order. The four TextView
   * parameters next to each other would accept a swap without a compile error.
   */
  public FragmentAcceptVoiceCallBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAcceptVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAcceptVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so that bind gets the layout root, while parent still
    // supplies layout params. A true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_accept_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAcceptVoiceCallBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so a break leaves the id of the first child that was
    // absent.
    int id;
    // A break from the block skips the return and lands on the throw that follows.
    missingId: {
      // The check order sets the reported view. If groupBalance is missing, the message names it
      // even when every other child is also absent.
      id = R.id.groupBalance;
      // Group is a ConstraintLayout helper view and can be located by id like an ordinary child.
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

      // The cast happens after all lookups pass. A non-ConstraintLayout root raises
      // ClassCastException rather than the missing-view error.
      return new FragmentAcceptVoiceCallBinding((ConstraintLayout) rootView, groupBalance, ivAvatar,
          llAccept, llHangup, spaceTop, tvBalance, tvCallPriceTip, tvHangupDesc, tvName, tvRecharge,
          viewBgBalance);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
