/*
 * Binds a layout whose root is itself a TextView, so there are no child lookups and both fields
 * point at the same view.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class DialogPasteBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView text;

  public DialogPasteBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPasteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPasteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // No child IDs are checked, so this path never produces a missing-view error; failures can
    // only come from the inflater or the root cast.
    View root = inflater.inflate(ResourceIds.LayoutIds.dialog_paste, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPasteBinding bind(@NonNull View rootView) {
    // An explicit check, so a null argument fails with the message "rootView" before any cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // text is the root cast again, not a child, so rootView and text always reference the same
    // object; a root that is not a TextView throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new DialogPasteBinding((TextView) rootView, text);
  }
}
