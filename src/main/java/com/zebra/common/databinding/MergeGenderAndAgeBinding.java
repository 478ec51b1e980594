/*
 * Exposes the four views of the gender-and-age layout once it has been merged into a parent: a
 * split text view, a gender icon, and age and gender text views. inflate attaches the layout to
 * parent and passes parent to bind, which resolves the four ids in order. The binding is built
 * only when all four are present, and getRoot then returns parent.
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

public final class MergeGenderAndAgeBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView itemGenderAgeSplit;

  @NonNull
  public final ImageView ivGender;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvGender;

  public MergeGenderAndAgeBinding(@NonNull View rootView, @NonNull TextView itemGenderAgeSplit,
      @NonNull ImageView ivGender, @NonNull TextView tvAge, @NonNull TextView tvGender) {
    this.rootView = rootView;
    this.itemGenderAgeSplit = itemGenderAgeSplit;
    this.ivGender = ivGender;
    this.tvAge = tvAge;
    this.tvGender = tvGender;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MergeGenderAndAgeBinding bind(@NonNull View rootView) {
    int id;
    // The four lookups run in declaration order, and a null result jumps past the constructor with
    // id left on the missing view. With tvAge absent, the error names tvAge and tvGender is never
    // searched.
    missingId: {
      id = ResourceIds.ViewIds.itemGenderAgeSplit;
      TextView itemGenderAgeSplit = ViewBindings.findChildViewById(rootView, id);
      if (itemGenderAgeSplit == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.ivGender;
      ImageView ivGender = ViewBindings.findChildViewById(rootView, id);
      if (ivGender == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvAge;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tvGender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      return new MergeGenderAndAgeBinding(rootView, itemGenderAgeSplit, ivGender, tvAge, tvGender);
    }
    // Reached only through a break, since the block otherwise returns. The id is turned into its
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MergeGenderAndAgeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(ResourceIds.LayoutIds.merge_gender_and_age, parent);
    return bind(parent);
  }
}
