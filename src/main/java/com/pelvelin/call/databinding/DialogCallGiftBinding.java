/*
 * Wraps the dialog_call_gift layout, whose root is itself the only bound view. bind rejects null,
 * casts the root to LinearLayout and stores it as both rootView and content. It does no child
 * lookup, so a missing id can never make it fail.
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

public final class DialogCallGiftBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout content;

  public DialogCallGiftBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout content) {
    this.rootView = rootView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so that bind receives the layout root. parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_call_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallGiftBinding bind(@NonNull View rootView) {
    // A null root is rejected here, because the cast alone would let null into both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another type throws ClassCastException.
    LinearLayout content = (LinearLayout) rootView;

    return new DialogCallGiftBinding((LinearLayout) rootView, content);
  }
}
