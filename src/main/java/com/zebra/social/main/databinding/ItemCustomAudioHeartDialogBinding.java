package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Wraps item_custom_audio_heart_dialog, whose only required child is the content text.
 */
public final class ItemCustomAudioHeartDialogBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView tvContent;

  public ItemCustomAudioHeartDialogBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @o0_2
  public static ItemCustomAudioHeartDialogBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ItemCustomAudioHeartDialogBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Kept detached so bind gets the root layout. With attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_custom_audio_heart_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ItemCustomAudioHeartDialogBinding bind(@o0_2 View rootView) {
    // One required view, so a null lookup throws at once instead of leaving a labelled block.
    int id = R.id.tv_content;
    TextView tvContent = (TextView) d_2.a(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast comes after the lookup, so a wrong root type shows as ClassCastException.
    return new ItemCustomAudioHeartDialogBinding((ConstraintLayout) rootView, tvContent);
  }
}
