/*
 * Binds the two views of the v3 call button, an ImageView and a TextView, under the parent they
 * are inflated into. inflate attaches the layout to parent and then calls bind on parent, so
 * getRoot returns that parent.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MergeCallButtonV3Binding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final TextView tv;

  public MergeCallButtonV3Binding(@NonNull View rootView, @NonNull ImageView iv,
      @NonNull TextView tv) {
    this.rootView = rootView;
    this.iv = iv;
    this.tv = tv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeCallButtonV3Binding bind(@NonNull View rootView) {
    int id;
    // There are only two lookups here. If iv is found but tv is not, id still holds tv's id when
    // control reaches the exception below, and the binding is never built.
    missingId: {
      id = ResourceIds.ViewIds.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      return new MergeCallButtonV3Binding(rootView, iv, tv);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeCallButtonV3Binding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.LayoutIds.merge_call_button_v3, parent);
    return bind(parent);
  }
}
