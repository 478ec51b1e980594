/*
 * Inflates or wraps the item_like_1 layout and exposes its ConstraintLayout root plus six child
 * views as final fields. inflate builds the view tree and passes its root to bind. bind also works
 * on a tree inflated elsewhere: it looks up each child by id and either returns a fully populated
 * binding or throws naming the first id that was absent.
 */
package com.zebra.moment.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import resources.ResourceIds;

public final class ItemLike1Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView itemCover;

  @NonNull
  public final TextView itemUserName;

  @NonNull
  public final ImageView ivAuthor;

  @NonNull
  public final ImageView ivSofa;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores the references as given, without checks; only bind guarantees that each one was
   * actually found.
   */
  public ItemLike1Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView itemCover,
      @NonNull TextView itemUserName, @NonNull ImageView ivAuthor, @NonNull ImageView ivSofa,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.itemCover = itemCover;
    this.itemUserName = itemUserName;
    this.ivAuthor = ivAuthor;
    this.ivSofa = ivSofa;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLike1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLike1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that LayoutInflater returns the new root rather than the parent,
    // and bind needs that root. The parent only supplies layout params.
    View root = inflater.inflate(ResourceIds.Layout.item_like_1, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLike1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = ResourceIds.Id.itemCover;
      ImageView itemCover = ViewBindings.findChildViewById(rootView, id);
      if (itemCover == null) {
        break missingId;
      }

      id = ResourceIds.Id.itemUserName;
      TextView itemUserName = ViewBindings.findChildViewById(rootView, id);
      if (itemUserName == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_author;
      ImageView ivAuthor = ViewBindings.findChildViewById(rootView, id);
      if (ivAuthor == null) {
        break missingId;
      }

      id = ResourceIds.Id.iv_sofa;
      ImageView ivSofa = ViewBindings.findChildViewById(rootView, id);
      if (ivSofa == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = ResourceIds.Id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a ConstraintLayout, even after every
      // lookup succeeded.
      return new ItemLike1Binding((ConstraintLayout) rootView, itemCover, itemUserName, ivAuthor,
          ivSofa, tvContent, tvTime);
    }
    // Reached only by a break, so id holds the lookup that failed. If iv_sofa and tv_time are both
    // missing, the first three lookups succeed and the message names iv_sofa.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
