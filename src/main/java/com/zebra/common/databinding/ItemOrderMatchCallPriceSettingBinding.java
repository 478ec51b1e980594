/*
 * Same shape as ItemOrderCallPriceSettingBinding but inflates item_order_match_call_price_setting:
 * a ConstraintLayout root and five CheckedTextView children found by the ids iv_status, lockState,
 * priceCheckBg, priceTv and tv_lv. Both layouts must declare all five ids with CheckedTextView
 * views, or bind throws. inflate produces the tree and passes it to bind, which checks the
 * children in that order and returns the binding.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderMatchCallPriceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final CheckedTextView ivStatus;

  @NonNull
  public final CheckedTextView lockState;

  @NonNull
  public final CheckedTextView priceCheckBg;

  @NonNull
  public final CheckedTextView priceText;

  @NonNull
  public final CheckedTextView tvLevel;

  /**
   * No checks happen here; callers building an instance directly must supply non-null views
   * themselves, in the parameter order shown.
   */
  public ItemOrderMatchCallPriceSettingBinding(@NonNull ConstraintLayout root,
      @NonNull CheckedTextView ivStatus, @NonNull CheckedTextView lockState,
      @NonNull CheckedTextView priceCheckBg, @NonNull CheckedTextView priceText,
      @NonNull CheckedTextView tvLevel) {
    this.root = root;
    this.ivStatus = ivStatus;
    this.lockState = lockState;
    this.priceCheckBg = priceCheckBg;
    this.priceText = priceText;
    this.tvLevel = tvLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The labelled block lets every lookup share one exit: a null result breaks out with id set, and
   * reaching the return means all five were found.
   */
  @NonNull
  public static ItemOrderMatchCallPriceSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.iv_status;;
      CheckedTextView ivStatus = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // If iv_status was found but lockState is absent, id now holds lockState, and that is the
      // name in the exception.
      id = ResourceIds.ViewIds.lockState;;
      CheckedTextView lockState = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockState == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.priceCheckBg;;
      CheckedTextView priceCheckBg = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceCheckBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.priceTv;;
      CheckedTextView priceText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      // tv_lv is checked last, so it is reported only when the four lookups before it all
      // succeeded.
      id = ResourceIds.ViewIds.tv_lv;;
      CheckedTextView tvLevel = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // Casting rootView to ConstraintLayout fails with ClassCastException if the layout's top
      // element is of another type.
      return new ItemOrderMatchCallPriceSettingBinding((ConstraintLayout) rootView, ivStatus,
          lockState, priceCheckBg, priceText, tvLevel);
    }
    // getResourceName turns the integer id into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOrderMatchCallPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderMatchCallPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here, with the addView below, means the inflater supplies parent-based layout params
    // but never attaches the view itself.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_order_match_call_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
