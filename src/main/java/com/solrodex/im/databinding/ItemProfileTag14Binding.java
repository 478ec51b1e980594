/*
 * Wraps the item_profile_tag_14 layout, whose root is a single SleTextButton with no bound
 * children; inflate builds the view and bind null-checks and casts it.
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

public final class ItemProfileTag14Binding implements ViewBinding {
  @NonNull
  public final SleTextButton rootView;

  public ItemProfileTag14Binding(@NonNull SleTextButton rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SleTextButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProfileTag14Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProfileTag14Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params during inflation; it is attached separately, so
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(ResourceIds.LayoutId.item_profile_tag_14, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProfileTag14Binding bind(@NonNull View rootView) {
    // Null input throws a NullPointerException with the message rootView; any other root that is
    // not a SleTextButton throws ClassCastException on the next line.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemProfileTag14Binding((SleTextButton) rootView);
  }
}
