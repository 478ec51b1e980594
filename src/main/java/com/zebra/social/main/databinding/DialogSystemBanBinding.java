package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Typed references to the views of dialog_system_ban. There is no second field aliasing the root
 * here.
 */
public final class DialogSystemBanBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final ImageView ivClose;

  @o0_2
  public final TextView tvContactService;

  @o0_2
  public final TextView tvContent;

  public DialogSystemBanBinding(@o0_2 ConstraintLayout rootView, @o0_2 ImageView ivClose,
      @o0_2 TextView tvContactService, @o0_2 TextView tvContent) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvContactService = tvContactService;
    this.tvContent = tvContent;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @o0_2
  public static DialogSystemBanBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static DialogSystemBanBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Inflates with the parent's layout params but stays detached, so bind always receives the
    // layout root.
    View root = inflater.inflate(R.layout.dialog_system_ban, parent, false);
    // attachToParent true with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static DialogSystemBanBinding bind(@o0_2 View rootView) {
    int id;
    // Views are checked in the order close, contact, content. The first null stops the rest, and
    // its id is the one reported.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = (ImageView) d_2.a(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_contact_service;
      TextView tvContactService = (TextView) d_2.a(rootView, id);
      if (tvContactService == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = (TextView) d_2.a(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root is cast only after all three views are found. A wrong root type therefore
      // surfaces as ClassCastException, not as the missing-view error.
      return new DialogSystemBanBinding((ConstraintLayout) rootView, ivClose, tvContactService,
          tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
