/*
 * Gives typed access to the item_heart_user_3 layout. bind finds the iv_avatar and iv_select
 * images under the root and wraps them, together with the root, in a binding, while the inflate
 * overloads build the view tree first. containerLayout is the root cast once more, so rootLayout
 * and containerLayout are the same ConstraintLayout.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeartUser3Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivSelect;

  public ItemHeartUser3Binding(@NonNull ConstraintLayout rootLayout,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivSelect) {
    this.rootLayout = rootLayout;
    this.containerLayout = containerLayout;
    this.ivAvatar = ivAvatar;
    this.ivSelect = ivSelect;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemHeartUser3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartUser3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so the inflater uses parent only for layout params. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(AppResources.LayoutRes.item_heart_user_3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartUser3Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Casting first makes a non-ConstraintLayout root fail with ClassCastException before any id
      // is looked up.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = AppResources.IdRes.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Reached only when iv_avatar exists. If iv_select is missing, id now names it for the error
      // below.
      id = AppResources.IdRes.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      return new ItemHeartUser3Binding((ConstraintLayout) rootView, containerLayout, ivAvatar,
          ivSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
