/*
 * Wraps the item_profile_tag_12 layout, whose root is itself a SleTextButton with no child views
 * bound, so bind only null-checks and casts the root, and inflate forwards to bind.
 */
package com.solrodex.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.im.ResourceIds;

import androidx.viewbinding.ViewBinding;

public final class ItemProfileTag12Binding implements ViewBinding {
  @NonNull
  public final SleTextButton rootView;

  public ItemProfileTag12Binding(@NonNull SleTextButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SleTextButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTag12Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTag12Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and is added only when attachToParent is true, which then
    // needs a non-null parent.
    View root = inflater.inflate(ResourceIds.LayoutId.item_profile_tag_12, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTag12Binding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException whose message is just rootView; a
    // non-null root that is not a SleTextButton fails at the cast below instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileTag12Binding((SleTextButton) rootView);
  }
}
