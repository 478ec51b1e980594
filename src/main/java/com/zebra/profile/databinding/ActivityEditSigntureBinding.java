/*
 * Wraps a layout whose root is a ConstraintLayout holding an EditText and a SleTextButton, giving
 * typed references to both. Either inflate overload builds the view tree and passes it to bind,
 * which looks up each required child by id and throws a NullPointerException naming the first id
 * it cannot find. bind can also be called on a view tree that was inflated elsewhere.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.profile.Resources2;

public final class ActivityEditSigntureBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final EditText signatureEdit;

  @NonNull
  public final SleTextButton tvSave;

  public ActivityEditSigntureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull EditText signatureEdit,
      @NonNull SleTextButton tvSave) {
    this.rootView = rootView;
    this.container = container;
    this.signatureEdit = signatureEdit;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSigntureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSigntureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout's own root rather
    // than the parent, while the parent still supplies layout params; attaching is then done by
    // hand. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(Resources2.Layouts.activity_edit_signture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSigntureBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The root is taken by cast because findChildViewById searches only below the root. A root
      // of another type throws ClassCastException before any lookup.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = Resources2.Ids.signatureEdit;
      EditText signatureEdit = ViewBindings.findChildViewById(rootView, id);
      if (signatureEdit == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_save;
      SleTextButton tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      return new ActivityEditSigntureBinding((ConstraintLayout) rootView, container, signatureEdit,
          tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
