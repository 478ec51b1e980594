/*
 * Binds the item_hello_banner layout. inflate builds the tree from that layout, and bind resolves
 * eight required children by id, in field order, before constructing the binding around the root.
 * The lookups share one id variable, so when one fails the exception names exactly that child.
 * Every field refers into the single tree passed to bind and is final.
 */
package com.zebra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHelloBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRight;

  /**
   * Declared as plain View, so callers need a cast for any type-specific method on it.
   */
  @NonNull
  public final View itemOnline;

  @NonNull
  public final AppCompatImageView ivSollatix;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivHello;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTip;

  public ItemHelloBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRight, @NonNull View itemOnline,
      @NonNull AppCompatImageView ivSollatix, @NonNull AppCompatImageView ivArrow,
      @NonNull ImageView ivAvatar, @NonNull AppCompatImageView ivHello, @NonNull TextView tvName,
      @NonNull TextView tvTip) {
    this.rootView = rootView;
    this.clRight = clRight;
    this.itemOnline = itemOnline;
    this.ivSollatix = ivSollatix;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivHello = ivHello;
    this.tvName = tvName;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHelloBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHelloBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false; attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_hello_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHelloBannerBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; on the first missing one, id names it in the exception.
    int id;
    missingId: {
      id = R.id.cl_right;
      ConstraintLayout clRight = ViewBindings.findChildViewById(rootView, id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.itemOnline;
      // Any view class with this id satisfies the lookup, since the result is kept as a plain
      // View.
      View itemOnline = ViewBindings.findChildViewById(rootView, id);
      if (itemOnline == null) {
        break missingId;
      }

      id = R.id.iv_sollatix;
      // If a child with this id exists but is not an AppCompatImageView, the typed assignment
      // throws ClassCastException instead of taking the missing-view path.
      AppCompatImageView ivSollatix = ViewBindings.findChildViewById(rootView, id);
      if (ivSollatix == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_hello;
      AppCompatImageView ivHello = ViewBindings.findChildViewById(rootView, id);
      if (ivHello == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemHelloBannerBinding((ConstraintLayout) rootView, clRight, itemOnline, ivSollatix,
          ivArrow, ivAvatar, ivHello, tvName, tvTip);
    }
    // Example: with cl_right, itemOnline and iv_sollatix found and iv_arrow absent, id holds
    // R.id.iv_arrow, the last four lookups never run, and the message names iv_arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
