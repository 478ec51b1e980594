/*
 * Wraps the item_profile_tag layout, whose root is itself a SleTextButton with no children to look
 * up. bind therefore only checks and casts the root, and inflate builds the view first.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.profile.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class ItemProfileTagBinding implements ViewBinding {
  @NonNull
  public final SleTextButton rootView;

  public ItemProfileTagBinding(@NonNull SleTextButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SleTextButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTagBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so a null argument reaches this check
    // and fails with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here.
    return new ItemProfileTagBinding((SleTextButton) rootView);
  }

  @NonNull
  public static ItemProfileTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_profile_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
