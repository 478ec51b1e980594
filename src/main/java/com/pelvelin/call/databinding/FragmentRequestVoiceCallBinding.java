/*
 * Holds typed references to every view in the fragment_request_voice_call layout, so callers reach
 * each one by field instead of looking it up again. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id in a fixed order. If all are found, it
 * casts the root to ConstraintLayout and stores everything in final fields. The first missing id
 * stops the lookup and raises a NullPointerException naming that resource. getRoot returns the
 * root captured at bind time.
 */
package com.pelvelin.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.legacy.widget.Space;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.pelvelin.call.R;

public final class FragmentRequestVoiceCallBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout, so a layout whose top element is another
   * type fails there with a ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is named balanceGroup but the layout id it is found under is groupBalance, so
   * searching the layout by the field name will not find it.
   */
  @NonNull
  public final Group balanceGroup;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivMic;

  @NonNull
  public final ImageView ivSpeaker;

  @NonNull
  public final SleLinearLayout llHangup;

  @NonNull
  public final SleLinearLayout llMic;

  @NonNull
  public final SleLinearLayout llSpeaker;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvCallPriceTip;

  @NonNull
  public final TextView tvCountdownTip;

  @NonNull
  public final TextView tvHangupDesc;

  @NonNull
  public final TextView tvLoudDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvRecharge;

  @NonNull
  public final View viewBgBalance;

  /**
   * Performs no null checks of its own; the non-null guarantee on every field comes from bind
   * rejecting any missing view before calling this.
   */
  public FragmentRequestVoiceCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group balanceGroup, @NonNull ImageView ivAvatar, @NonNull ImageView ivMic,
      @NonNull ImageView ivSpeaker, @NonNull SleLinearLayout llHangup,
      @NonNull SleLinearLayout llMic, @NonNull SleLinearLayout llSpeaker, @NonNull Space spaceTop,
      @NonNull TextView tvBalance, @NonNull TextView tvCallPriceTip,
      @NonNull TextView tvCountdownTip, @NonNull TextView tvHangupDesc,
      @NonNull TextView tvLoudDesc, @NonNull TextView tvName, @NonNull SleTextButton tvRecharge,
      @NonNull View viewBgBalance) {
    this.rootView = rootView;
    this.balanceGroup = balanceGroup;
    this.ivAvatar = ivAvatar;
    this.ivMic = ivMic;
    this.ivSpeaker = ivSpeaker;
    this.llHangup = llHangup;
    this.llMic = llMic;
    this.llSpeaker = llSpeaker;
    this.spaceTop = spaceTop;
    this.tvBalance = tvBalance;
    this.tvCallPriceTip = tvCallPriceTip;
    this.tvCountdownTip = tvCountdownTip;
    this.tvHangupDesc = tvHangupDesc;
    this.tvLoudDesc = tvLoudDesc;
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
  public static FragmentRequestVoiceCallBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params from, so the root's
    // layout attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRequestVoiceCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand, while still passing
    // parent so the root gets layout params from it. If attachToParent is true but parent is null,
    // addView throws.
    View root = inflater.inflate(R.layout.fragment_request_voice_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRequestVoiceCallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view still in "id".
    int id;
    // Each break jumps out of this labelled block, past the return, to the error path below,
    // carrying the current value of id.
    missingId: {
      // The lookup order decides which id is reported when several views are missing. For example,
      // if both iv_mic and tv_name are absent, only iv_mic is named, because it is checked first.
      id = R.id.groupBalance;
      Group balanceGroup = ViewBindings.findChildViewById(rootView, id);
      if (balanceGroup == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mic;
      ImageView ivMic = ViewBindings.findChildViewById(rootView, id);
      if (ivMic == null) {
        break missingId;
      }

      id = R.id.iv_speaker;
      ImageView ivSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (ivSpeaker == null) {
        break missingId;
      }

      id = R.id.ll_hangup;
      SleLinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = R.id.ll_mic;
      SleLinearLayout llMic = ViewBindings.findChildViewById(rootView, id);
      if (llMic == null) {
        break missingId;
      }

      id = R.id.ll_speaker;
      SleLinearLayout llSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (llSpeaker == null) {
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

      id = R.id.tvCountdownTip;
      TextView tvCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTip == null) {
        break missingId;
      }

      id = R.id.tv_hangup_desc;
      TextView tvHangupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHangupDesc == null) {
        break missingId;
      }

      id = R.id.tv_loud_desc;
      TextView tvLoudDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvLoudDesc == null) {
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

      // This is reached only after all sixteen lookups succeed, so every argument passed here is
      // non-null.
      return new FragmentRequestVoiceCallBinding((ConstraintLayout) rootView, balanceGroup,
          ivAvatar, ivMic, ivSpeaker, llHangup, llMic, llSpeaker, spaceTop, tvBalance,
          tvCallPriceTip, tvCountdownTip, tvHangupDesc, tvLoudDesc, tvName, tvRecharge,
          viewBgBalance);
    }
    // Converts the numeric id into its resource name so the exception message shows a readable
    // identifier instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
