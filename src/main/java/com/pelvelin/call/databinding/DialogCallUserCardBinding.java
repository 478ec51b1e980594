/*
 * Wraps the dialog_call_user_card layout, whose root LinearLayout serves as both rootView and
 * content. bind only checks for null and casts, with no lookup by id. A layout whose root is not a
 * LinearLayout fails at the cast instead.
 */
package com.pelvelin.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelvelin.call.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DialogCallUserCardBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  /**
   * bind supplies the same LinearLayout for both arguments.
   */
  public DialogCallUserCardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added manually, so bind always gets the inflated root.
    // parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_call_user_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallUserCardBinding bind(@NonNull View rootView) {
    // Rejects null explicitly, since casting null would succeed and store null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout content = (LinearLayout) rootView;

    return new DialogCallUserCardBinding((LinearLayout) rootView, content);
  }
}
