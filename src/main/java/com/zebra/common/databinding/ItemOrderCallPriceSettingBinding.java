/*
 * Binds the item_order_call_price_setting layout, whose root ConstraintLayout holds five
 * CheckedTextView children reached through public final fields. bind looks the children up one at
 * a time in a fixed order and stops at the first one not found, so the exception names exactly one
 * id. inflate creates the tree, optionally adds it to a parent, then calls bind.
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

public final class ItemOrderCallPriceSettingBinding implements ViewBinding {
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

  public ItemOrderCallPriceSettingBinding(@NonNull ConstraintLayout root,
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
   * For example, if both priceTv and tv_lv are absent from the layout, the lookups stop at priceTv
   * and the exception names priceTv, never tv_lv.
   */
  @NonNull
  public static ItemOrderCallPriceSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = ResourceIds.ViewIds.iv_status;;
      // Each result is cast to CheckedTextView; a view of another type under a matching id throws
      // ClassCastException instead of breaking out.
      CheckedTextView ivStatus = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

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

      // The field priceText is bound from id priceTv and tvLevel from tv_lv below, so field names
      // and ids do not match one-to-one.
      id = ResourceIds.ViewIds.priceTv;;
      CheckedTextView priceText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_lv;;
      CheckedTextView tvLevel = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      // The root cast runs only after all five children are found, so a wrong root type surfaces
      // only when the layout is otherwise complete.
      return new ItemOrderCallPriceSettingBinding((ConstraintLayout) rootView, ivStatus, lockState,
          priceCheckBg, priceText, tvLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOrderCallPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderCallPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled after inflation rather than by the inflater, so the same view
    // reaches bind either way.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_order_call_price_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
