/*
 * Gives typed access to the item_custom_audio_heart_dialog layout, whose single required child is
 * the TextView at tv_content under a ConstraintLayout root. inflate builds the tree and passes it
 * to bind, which throws if the TextView is missing.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemCustomAudioHeartDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvContent;

  public ItemCustomAudioHeartDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static ItemCustomAudioHeartDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomAudioHeartDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters, because attachToParent is passed as false;
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_custom_audio_heart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomAudioHeartDialogBinding bind(@NonNull View rootView) {
    // R.id.tv_content is the same ID constant the system-ban binding looks up, but the search
    // covers only this root's descendants, so the two layouts do not interfere.
    int id = R.id.tv_content;
    TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Casting after the lookup means a missing tv_content is reported before a root of the wrong
    // type.
    return new ItemCustomAudioHeartDialogBinding((ConstraintLayout) rootView, tvContent);
  }
}
