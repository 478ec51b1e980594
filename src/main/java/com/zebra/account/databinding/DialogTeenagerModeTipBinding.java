/*
 * Wraps the dialog_teenager_mode_tip layout and exposes three TextViews (tv_know, tv_open,
 * tv_content) along with the ConstraintLayout root. Each inflate path ends in bind, which looks
 * these ids up in that order. bind returns a binding only when all three are found and otherwise
 * throws with the name of the first missing one.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.account.R;

/**
 * Typed handles to the views of R.layout.dialog_teenager_mode_tip. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogTeenagerModeTipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKnow;

  @NonNull
  public final TextView tvOpen;

  @NonNull
  public final TextView tvContent;

  public DialogTeenagerModeTipBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvKnow, @NonNull TextView tvOpen, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
    this.tvOpen = tvOpen;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerModeTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerModeTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for the root's LayoutParams; attaching is done by addView below,
    // never by the inflater.
    View root = inflater.inflate(R.layout.dialog_teenager_mode_tip, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerModeTipBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_know;
      // The generic lookup casts to TextView at this assignment, so a view of another class with
      // this id throws ClassCastException.
      TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvKnow == null) {
        break missingId;
      }

      id = R.id.tv_open;
      TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvOpen == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new DialogTeenagerModeTipBinding((ConstraintLayout) rootView, tvKnow, tvOpen, tvContent);
    }
    // id holds the failed lookup. For example, when tv_know and tv_open are found but tv_content
    // is not, the message names tv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
