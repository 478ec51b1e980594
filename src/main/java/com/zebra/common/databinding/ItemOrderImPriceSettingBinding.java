/*
 * Binds the item_order_im_price_setting layout to a root ConstraintLayout and five CheckedTextView
 * children, checked by bind in a fixed order. inflate creates the tree and hands it to bind; the
 * first child not found stops binding and raises a NullPointerException carrying that child's
 * resource name. The contentLayout field refers to the root view itself, not to a child.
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

public final class ItemOrderImPriceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Holds the same object as root, since bind fills both from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CheckedTextView imPriceText;

  @NonNull
  public final CheckedTextView lockText;

  @NonNull
  public final CheckedTextView priceCheckBg;

  @NonNull
  public final CheckedTextView priceLevelText;

  @NonNull
  public final CheckedTextView priceUnitText;

  public ItemOrderImPriceSettingBinding(@NonNull ConstraintLayout root,
      @NonNull ConstraintLayout contentLayout, @NonNull CheckedTextView imPriceText,
      @NonNull CheckedTextView lockText, @NonNull CheckedTextView priceCheckBg,
      @NonNull CheckedTextView priceLevelText, @NonNull CheckedTextView priceUnitText) {
    this.root = root;
    this.contentLayout = contentLayout;
    this.imPriceText = imPriceText;
    this.lockText = lockText;
    this.priceCheckBg = priceCheckBg;
    this.priceLevelText = priceLevelText;
    this.priceUnitText = priceUnitText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ItemOrderImPriceSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This cast runs before any id is assigned and can only fail with ClassCastException, so it
      // never takes the break that reads id.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // From here the order is imPriceTv, lockTv, priceCheckBg, priceLevelTv, priceUnitTv;
      // whichever of these is first absent is the one reported.
      id = ResourceIds.ViewIds.imPriceTv;;
      CheckedTextView imPriceText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (imPriceText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.lockTv;;
      CheckedTextView lockText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (lockText == null) {
        break missingId;
      }

      // priceCheckBg is also an id in both call price setting bindings; lookups are scoped to this
      // rootView, so sharing ids between layouts causes no clash.
      id = ResourceIds.ViewIds.priceCheckBg;;
      CheckedTextView priceCheckBg = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceCheckBg == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.priceLevelTv;;
      CheckedTextView priceLevelText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceLevelText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.priceUnitTv;;
      CheckedTextView priceUnitText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (priceUnitText == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as contentLayout, so both fields reference
      // one ConstraintLayout.
      return new ItemOrderImPriceSettingBinding((ConstraintLayout) rootView, contentLayout,
          imPriceText, lockText, priceCheckBg, priceLevelText, priceUnitText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOrderImPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's XML layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderImPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false and adding afterwards keeps bind working on the inflated
    // root rather than on the parent.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_order_im_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
