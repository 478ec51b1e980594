/*
 * Binds the item_heart_user_2 layout: a ConstraintLayout root holding a nickname text, a radio
 * button and an image, each looked up by id. It has the same fields and lookup order as the
 * binding for item_heart_user and differs only in the layout it inflates, so both layouts need the
 * heartNickName, heartRb and heartUserIv ids for bind to succeed.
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

public final class ItemHeartUser2Binding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView heartNickName;

  @NonNull
  public final RadioButton heartRb;

  @NonNull
  public final ImageView heartUserIv;

  public ItemHeartUser2Binding(@NonNull ConstraintLayout rootView,
      @NonNull TextView heartNickName, @NonNull RadioButton heartRb,
      @NonNull ImageView heartUserIv) {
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
  public static ItemHeartUser2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHeartUser2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created against parent only for layout params, and addView attaches it when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(AppResources.LayoutRes.item_heart_user_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHeartUser2Binding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order is nickname, then radio button, then image, and the first absent id is the
      // one reported.
      id = AppResources.IdRes.heartNickName;
      TextView heartNickName = ViewBindings.findChildViewById(rootView, id);
      if (heartNickName == null) {
        break missingId;
      }

      id = AppResources.IdRes.heartRb;
      RadioButton heartRb = ViewBindings.findChildViewById(rootView, id);
      if (heartRb == null) {
        break missingId;
      }

      id = AppResources.IdRes.heartUserIv;
      ImageView heartUserIv = ViewBindings.findChildViewById(rootView, id);
      if (heartUserIv == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, after all three
      // views were found.
      return new ItemHeartUser2Binding((ConstraintLayout) rootView, heartNickName, heartRb,
          heartUserIv);
    }
    // For example, if only the radio button is missing, the message ends with the resource name of
    // heartRb.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
