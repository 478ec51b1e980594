/*
 * Wraps the dialog_teenager_mode_opened layout; bind requires a ConstraintLayout root with a
 * TextView tv_close below it and otherwise throws, naming the missing id.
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
 * Typed handles to the views of R.layout.dialog_teenager_mode_opened. bind either fills every field or
 * throws, so no field is left null.
 */
public final class DialogTeenagerModeOpenedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvClose;

  public DialogTeenagerModeOpenedBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvClose) {
    this.rootView = rootView;
    this.tvClose = tvClose;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTeenagerModeOpenedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTeenagerModeOpenedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's LayoutParams. The inflater never attaches, so
    // the addView below is the only attach.
    View root = inflater.inflate(R.layout.dialog_teenager_mode_opened, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true; a null one makes this call
      // throw NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTeenagerModeOpenedBinding bind(@NonNull View rootView) {
    // The id of each required view is kept so that a missing one can be reported.
    int id;
    missingId: {
      id = R.id.tv_close;
      // The generic lookup casts to TextView here, so a non-TextView with id tv_close throws
      // ClassCastException rather than reaching the break.
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      return new DialogTeenagerModeOpenedBinding((ConstraintLayout) rootView, tvClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
