/*
 * Binds the item_heart_user layout to typed fields: a ConstraintLayout root with a nickname text,
 * a radio button and an image, each found by id. inflate creates the tree and delegates to bind,
 * which constructs the binding only when all three views are present. Otherwise bind throws with
 * the name of the first missing id.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemHeartUserBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView heartNickName;

  @NonNull
  public final RadioButton heartRb;

  @NonNull
  public final ImageView heartUserIv;

  public ItemHeartUserBinding(@NonNull ConstraintLayout rootView, @NonNull TextView heartNickName,
      @NonNull RadioButton heartRb, @NonNull ImageView heartUserIv) {
    this.rootView = rootView;
    this.heartNickName = heartNickName;
    this.heartRb = heartRb;
    this.heartUserIv = heartUserIv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHeartUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params without being attached by the inflater. addView
    // then attaches it on request, which requires a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.item_heart_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartUserBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = AppResources.IdRes.heartNickName;
      TextView heartNickName = ViewBindings.findChildViewById(rootView, id);
      if (heartNickName == null) {
        break missingId;
      }

      id = AppResources.IdRes.heartRb;
      // The generic result of findChildViewById is checked against RadioButton at this assignment,
      // so a view of another type under heartRb throws ClassCastException.
      RadioButton heartRb = ViewBindings.findChildViewById(rootView, id);
      if (heartRb == null) {
        break missingId;
      }

      id = AppResources.IdRes.heartUserIv;
      ImageView heartUserIv = ViewBindings.findChildViewById(rootView, id);
      if (heartUserIv == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a missing view is reported before a
      // wrong root type.
      return new ItemHeartUserBinding((ConstraintLayout) rootView, heartNickName, heartRb,
          heartUserIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
