/*
 * Binds the item_message_my_text layout to a holder with a ConstraintLayout root and six required
 * children: an ImageView, a LinearLayout and four TextViews. inflate builds the tree and passes it
 * to bind. bind looks up each child by id in a fixed order and returns the holder only when all
 * six are found; otherwise it throws, naming the first id that failed. bind can also be called
 * directly on a view already inflated from this layout.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMessageMyTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIncomeIcon;

  @NonNull
  public final LinearLayout llIncome;

  @NonNull
  public final TextView tvFreeCard;

  @NonNull
  public final TextView tvIncome;

  @NonNull
  public final TextView tvIncomeUnit;

  @NonNull
  public final TextView tvText;

  public ItemMessageMyTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIncomeIcon, @NonNull LinearLayout llIncome,
      @NonNull TextView tvFreeCard, @NonNull TextView tvIncome, @NonNull TextView tvIncomeUnit,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivIncomeIcon = ivIncomeIcon;
    this.llIncome = llIncome;
    this.tvFreeCard = tvFreeCard;
    this.tvIncome = tvIncome;
    this.tvIncomeUnit = tvIncomeUnit;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageMyTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageMyTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and then adding the view by hand keeps one path for both
    // cases; when attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(ResourceIds.LayoutId.item_message_my_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageMyTextBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and each one sets id before searching, so a break leaves id
    // holding the failing view. For example, if the first three views exist but tv_income does
    // not, the message names tv_income and the last two lookups never run.
    missingId: {
      id = ResourceIds.ViewId.iv_income_icon;
      ImageView ivIncomeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIncomeIcon == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.ll_income;
      LinearLayout llIncome = ViewBindings.findChildViewById(rootView, id);
      if (llIncome == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_free_card;
      TextView tvFreeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeCard == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_income;
      TextView tvIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvIncome == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_income_unit;
      TextView tvIncomeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeUnit == null) {
        break missingId;
      }

      id = ResourceIds.ViewId.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // ConstraintLayout.
      return new ItemMessageMyTextBinding((ConstraintLayout) rootView, ivIncomeIcon, llIncome,
          tvFreeCard, tvIncome, tvIncomeUnit, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
