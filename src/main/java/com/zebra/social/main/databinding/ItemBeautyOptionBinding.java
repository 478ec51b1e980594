/*
 * Gives typed access to the item_beauty_option layout: an indicator view, an image, the CardView
 * around it and a text label under a ConstraintLayout root. inflate builds the tree and hands it
 * to bind. bind finds the four children by ID and returns a binding only when all are present;
 * otherwise it throws, naming the first ID it could not find.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemBeautyOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Kept as a plain View: bind does no cast for it, so the layout may use any view type at this
   * ID.
   */
  @NonNull
  public final View beautyItemIndicator;

  @NonNull
  public final ImageView beautyItemIv;

  /**
   * Needs the view at beautyItemIvCard to be a CardView or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final CardView beautyItemIvCard;

  @NonNull
  public final TextView beautyItemTv;

  public ItemBeautyOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View beautyItemIndicator, @NonNull ImageView beautyItemIv,
      @NonNull CardView beautyItemIvCard, @NonNull TextView beautyItemTv) {
    this.rootView = rootView;
    this.beautyItemIndicator = beautyItemIndicator;
    this.beautyItemIv = beautyItemIv;
    this.beautyItemIvCard = beautyItemIvCard;
    this.beautyItemTv = beautyItemTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemBeautyOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Called with a parent and false, the root receives layout parameters from that parent without
    // being added to it.
    View root = inflater.inflate(R.layout.item_beauty_option, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent for this addView call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyOptionBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the failing ID for the message;
    // later lookups are skipped.
    missingId: {
      id = R.id.beautyItemIndicator;
      View beautyItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (beautyItemIndicator == null) {
        break missingId;
      }

      id = R.id.beautyItemIv;
      ImageView beautyItemIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (beautyItemIv == null) {
        break missingId;
      }

      id = R.id.beautyItemIvCard;
      CardView beautyItemIvCard = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (beautyItemIvCard == null) {
        break missingId;
      }

      id = R.id.beautyItemTv;
      TextView beautyItemTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (beautyItemTv == null) {
        break missingId;
      }

      // The root is cast only after all four children were found, so a missing child is reported
      // before a wrong root type.
      return new ItemBeautyOptionBinding((ConstraintLayout) rootView, beautyItemIndicator,
          beautyItemIv, beautyItemIvCard, beautyItemTv);
    }
    // For example, if beautyItemTv is missing, id holds R.id.beautyItemTv when the block is left,
    // and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
