/*
 * Binds the views of the item_order_price_setting layout to final fields: a ConstraintLayout root
 * holding a Space, four TextViews and an AppCompatRadioButton. Both inflate methods build the view
 * tree and pass its root to bind. bind finds each child by ID and either returns a filled binding
 * or throws a NullPointerException naming the first child it could not find. The binding keeps no
 * state beyond these view references.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.zebra.profile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemOrderPriceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Space bottomSpace;

  @NonNull
  public final TextView imPriceTv;

  @NonNull
  public final TextView lockState;

  @NonNull
  public final AppCompatRadioButton priceRb;

  @NonNull
  public final TextView videoPriceTv;

  @NonNull
  public final TextView voicePriceTv;

  /**
   * Stores the views as given, with no lookup or check; bind is the path that confirms each view
   * exists before calling this.
   */
  public ItemOrderPriceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Space bottomSpace, @NonNull TextView imPriceTv, @NonNull TextView lockState,
      @NonNull AppCompatRadioButton priceRb, @NonNull TextView videoPriceTv,
      @NonNull TextView voicePriceTv) {
    this.rootView = rootView;
    this.bottomSpace = bottomSpace;
    this.imPriceTv = imPriceTv;
    this.lockState = lockState;
    this.priceRb = priceRb;
    this.videoPriceTv = videoPriceTv;
    this.voicePriceTv = voicePriceTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Checks the six children in a fixed order, bottomSpace first and voicePriceTv last, so when
   * several are absent the message names the earliest. For example, if lockState and videoPriceTv
   * are both missing, it reports lockState. The root is cast to ConstraintLayout only after all
   * lookups succeed.
   */
  @NonNull
  public static ItemOrderPriceSettingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child; id then holds that child's ID.
    int id;
    missingId: {
      id = R.id.bottomSpace;
      Space bottomSpace = (Space) ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      id = R.id.imPriceTv;
      TextView imPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (imPriceTv == null) {
        break missingId;
      }

      id = R.id.lockState;
      TextView lockState = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (lockState == null) {
        break missingId;
      }

      id = R.id.priceRb;
      AppCompatRadioButton priceRb =
          (AppCompatRadioButton) ViewBindings.findChildViewById(rootView, id);
      if (priceRb == null) {
        break missingId;
      }

      id = R.id.videoPriceTv;
      TextView videoPriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (videoPriceTv == null) {
        break missingId;
      }

      id = R.id.voicePriceTv;
      TextView voicePriceTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (voicePriceTv == null) {
        break missingId;
      }

      return new ItemOrderPriceSettingBinding((ConstraintLayout) rootView, bottomSpace, imPriceTv,
          lockState, priceRb, videoPriceTv, voicePriceTv);
    }
    // Resources.getResourceName turns the integer ID into its full package:type/entry name, so the
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemOrderPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand below, so parent only lets the inflater build
    // layout params for the root. When attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.item_order_price_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
