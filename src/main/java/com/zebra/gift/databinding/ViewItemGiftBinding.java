/*
 * Binds one gift list item, a ConstraintLayout root with a checked text view and two images. Its
 * text views show the name and the price, original price and discount price. inflate produces the
 * root and calls bind. bind finds the seven children in a fixed order and returns the holder. When
 * any child is missing, bind throws NullPointerException naming the first one not found.
 */
package com.zebra.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.gift.Resources2;

public final class ViewItemGiftBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CheckedTextView giftCheckBox;

  @NonNull
  public final ImageView cornerIcon;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  /**
   * Arguments follow the order bind resolves them; rootLayout comes from casting the root rather
   * than from a lookup.
   */
  public ViewItemGiftBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull CheckedTextView giftCheckBox, @NonNull ImageView cornerIcon,
      @NonNull ImageView icon, @NonNull TextView tvDiscountPrice, @NonNull TextView nameText,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice) {
    this.rootLayout = rootLayout;
    this.giftCheckBox = giftCheckBox;
    this.cornerIcon = cornerIcon;
    this.icon = icon;
    this.tvDiscountPrice = tvDiscountPrice;
    this.nameText = nameText;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewItemGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed so the root gets matching layout params, but attaching is left to the
    // optional step below.
    View root = inflater.inflate(Resources2.Layout.view_item_gift, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent has to be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemGiftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The block ends in a return, so control reaches the throw only through a break, with id set
    // to the failed lookup.
    missingId: {
      id = Resources2.Id.giftCb;
      // The selection control is a CheckedTextView, and a view of another class under giftCb
      // throws ClassCastException on assignment.
      CheckedTextView giftCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (giftCheckBox == null) {
        break missingId;
      }

      id = Resources2.Id.iv_corner;
      ImageView cornerIcon = ViewBindings.findChildViewById(rootView, id);
      if (cornerIcon == null) {
        break missingId;
      }

      id = Resources2.Id.iv_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // Example: if giftCb, iv_corner and iv_icon are found but tv_discount_price is absent, id
      // holds tv_discount_price. The error names it, and tv_name, tv_original_price and tv_price
      // are left unchecked.
      id = Resources2.Id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = Resources2.Id.tv_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = Resources2.Id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = Resources2.Id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only once every child is found, so a non-ConstraintLayout root fails here
      // with ClassCastException.
      return new ViewItemGiftBinding((ConstraintLayout) rootView, giftCheckBox, cornerIcon, icon,
          tvDiscountPrice, nameText, tvOriginalPrice, tvPrice);
    }
    // The resource name is resolved from the root's own Resources, so it matches the package the
    // layout was inflated from.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
