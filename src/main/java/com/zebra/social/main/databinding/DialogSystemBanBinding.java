/*
 * Gives typed access to the three required children of the dialog_system_ban layout: ivClose,
 * tvContactService and tvContent. inflate builds the view tree and hands it to bind, and bind
 * looks each child up by ID, throwing if any is absent. The root is stored as the ConstraintLayout
 * returned by getRoot.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DialogSystemBanBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvContactService;

  @NonNull
  public final TextView tvContent;

  public DialogSystemBanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvContactService, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContactService = tvContactService;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static DialogSystemBanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSystemBanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent given here only provides layout parameters, because attachToParent is passed as
    // false; an attachToParent of true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.dialog_system_ban, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSystemBanBinding bind(@NonNull View rootView) {
    int id;
    // Each break jumps past this block to the throw, where id still holds the ID whose lookup
    // returned null.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a missing child is reported before a
      // root of the wrong type would raise ClassCastException.
      return new DialogSystemBanBinding((ConstraintLayout) rootView, ivClose, tvContactService,
          tvContent);
    }
    // For example, if tv_contact_service is absent, id was set to R.id.tv_contact_service just
    // before the failed lookup, so that ID's resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
