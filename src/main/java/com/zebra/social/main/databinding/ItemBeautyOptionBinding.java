package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Typed references to the item_beauty_option layout: an indicator, an image inside a card, and a
 * label.
 */
public final class ItemBeautyOptionBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final View beautyItemIndicator;

  @o0_2
  public final ImageView beautyItemIv;

  @o0_2
  public final CardView beautyItemIvCard;

  @o0_2
  public final TextView beautyItemTv;

  public ItemBeautyOptionBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 View beautyItemIndicator, @o0_2 ImageView beautyItemIv,
      @o0_2 CardView beautyItemIvCard, @o0_2 TextView beautyItemTv) {
    this.rootView = rootView;
    this.beautyItemIndicator = beautyItemIndicator;
    this.beautyItemIv = beautyItemIv;
    this.beautyItemIvCard = beautyItemIvCard;
    this.beautyItemTv = beautyItemTv;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @o0_2
  public static ItemBeautyOptionBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemBeautyOptionBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflated detached so bind receives the row root. The parent only lends its layout params.
    View root = inflater.inflate(R.layout.item_beauty_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemBeautyOptionBinding bind(@o0_2 View rootView) {
    int id;
    missingId: {
      id = R.id.beautyItemIndicator;
      // No cast is applied, so a view of any class with this id is accepted. Only its absence
      // fails.
      View beautyItemIndicator = d_2.a(rootView, id);
      if (beautyItemIndicator == null) {
        break missingId;
      }

      id = R.id.beautyItemIv;
      ImageView beautyItemIv = (ImageView) d_2.a(rootView, id);
      if (beautyItemIv == null) {
        break missingId;
      }

      id = R.id.beautyItemIvCard;
      // A null lookup passes the cast, so absence is reported by the null check, not by a
      // ClassCastException.
      CardView beautyItemIvCard = (CardView) d_2.a(rootView, id);
      if (beautyItemIvCard == null) {
        break missingId;
      }

      id = R.id.beautyItemTv;
      TextView beautyItemTv = (TextView) d_2.a(rootView, id);
      if (beautyItemTv == null) {
        break missingId;
      }

      // The root is cast last. If it is not a ConstraintLayout, this throws ClassCastException
      // rather than the missing-view error.
      return new ItemBeautyOptionBinding((ConstraintLayout) rootView, beautyItemIndicator,
          beautyItemIv, beautyItemIvCard, beautyItemTv);
    }
    // id still holds the first absent view's id, and its resource name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
