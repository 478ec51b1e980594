/*
 * Binds the activity_newcomer_guide layout, whose only bound view is its root. inflate builds the
 * layout and passes the root to bind, which stores that same root twice, as rootView and as
 * layout.
 */
package com.zebra.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.zebra.account.R;

public final class ActivityNewcomerGuideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layout;

  public ActivityNewcomerGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewcomerGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewcomerGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_newcomer_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewcomerGuideBinding bind(@NonNull View rootView) {
    // A null root is rejected before any cast, with a NullPointerException whose message is
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // layout and rootView end up as the same object; a root that is not a ConstraintLayout throws
    // ClassCastException here.
    ConstraintLayout layout = (ConstraintLayout) rootView;

    return new ActivityNewcomerGuideBinding((ConstraintLayout) rootView, layout);
  }
}
