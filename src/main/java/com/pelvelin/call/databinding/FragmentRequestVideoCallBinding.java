/*
 * Binds the views of the fragment_request_video_call layout to typed final fields: 11 child views
 * found by ID plus the ConstraintLayout root. Callers either use inflate, which inflates the
 * layout and hands its root to bind, or call bind on a root they already hold. bind checks every
 * ID in a fixed order before it constructs anything, so a binding either has every field set or is
 * never created.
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
import com.pelvelin.call.CallResources;

public final class FragmentRequestVideoCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A constraint-layout Group: a visibility change on it applies to every view it references in
   * the layout.
   */
  @NonNull
  public final Group groupBalance;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final SleLinearLayout llHangup;

  /**
   * A Space takes room in the layout but draws nothing.
   */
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
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvRecharge;

  @NonNull
  public final View viewBgBalance;

  /**
   * Assigns each view without null checks; bind guarantees non-null arguments. Several adjacent
   * TextView parameters would accept a swapped order, so keep calls in step with the field list.
   */
  public FragmentRequestVideoCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupBalance, @NonNull ImageView ivAvatar,
      @NonNull SleLinearLayout llHangup, @NonNull Space spaceTop, @NonNull TextView tvBalance,
      @NonNull TextView tvCallPriceTip, @NonNull TextView tvCountdownTip,
      @NonNull TextView tvHangupDesc, @NonNull TextView tvName, @NonNull SleTextButton tvRecharge,
      @NonNull View viewBgBalance) {
    this.rootView = rootView;
    this.groupBalance = groupBalance;
    this.ivAvatar = ivAvatar;
    this.llHangup = llHangup;
    this.spaceTop = spaceTop;
    this.tvBalance = tvBalance;
    this.tvCallPriceTip = tvCallPriceTip;
    this.tvCountdownTip = tvCountdownTip;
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
  public static FragmentRequestVideoCallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned view is the layout root rather than the parent; the
   * view is added by hand only when attachToParent is true, and parent must then be non-null.
   */
  @NonNull
  public static FragmentRequestVideoCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CallResources.layout.fragment_request_video_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The first missing ID wins. Example: if tv_name and tv_recharge were both absent, the exception
   * names tv_name, because it is checked ninth and tv_recharge tenth.
   */
  @NonNull
  public static FragmentRequestVideoCallBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the exception can name the view that is missing.
    int id;
    // A break from any lookup skips the return and lands on the throw, with id still holding the
    // ID that failed; id is assigned before every break.
    missingId: {
      id = CallResources.id.groupBalance;
      Group groupBalance = ViewBindings.findChildViewById(rootView, id);
      if (groupBalance == null) {
        break missingId;
      }

      id = CallResources.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = CallResources.id.ll_hangup;
      SleLinearLayout llHangup = ViewBindings.findChildViewById(rootView, id);
      if (llHangup == null) {
        break missingId;
      }

      id = CallResources.id.space_top;
      Space spaceTop = ViewBindings.findChildViewById(rootView, id);
      if (spaceTop == null) {
        break missingId;
      }

      id = CallResources.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = CallResources.id.tv_call_price_tip;
      TextView tvCallPriceTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCallPriceTip == null) {
        break missingId;
      }

      id = CallResources.id.tv_countdown_tip;
      TextView tvCountdownTip = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownTip == null) {
        break missingId;
      }

      id = CallResources.id.tv_hangup_desc;
      TextView tvHangupDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHangupDesc == null) {
        break missingId;
      }

      id = CallResources.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = CallResources.id.tv_recharge;
      SleTextButton tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = CallResources.id.view_bg_balance;
      View viewBgBalance = ViewBindings.findChildViewById(rootView, id);
      if (viewBgBalance == null) {
        break missingId;
      }

      // Reached only after all 11 lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentRequestVideoCallBinding((ConstraintLayout) rootView, groupBalance,
          ivAvatar, llHangup, spaceTop, tvBalance, tvCallPriceTip, tvCountdownTip, tvHangupDesc,
          tvName, tvRecharge, viewBgBalance);
    }
    // Converts the failed ID to its package:type/entry resource name, so the message names the
    // missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
