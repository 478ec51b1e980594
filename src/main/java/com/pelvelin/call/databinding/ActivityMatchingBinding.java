/*
 * Wraps the activity_matching layout in typed fields for its children and its ConstraintLayout
 * root. inflate builds the tree unattached and hands it to bind. bind looks up each required child
 * by id, in a fixed order, inside a labelled block. The first lookup that returns null breaks out,
 * and the code after the block turns the id still held in id into an exception. The binding is
 * built only when every lookup succeeds.
 */
package com.pelvelin.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvelin.call.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMatchingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView matchingUser1;

  @NonNull
  public final ImageView matchingUser2;

  @NonNull
  public final ImageView matchingUser3;

  @NonNull
  public final ImageView matchingUser4;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final Guideline guideLineCenter;

  @NonNull
  public final ImageView ivBreatheLight;

  @NonNull
  public final ImageView ivMyHead;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvFreeTip;

  @NonNull
  public final View viewWave;

  @NonNull
  public final View viewWaveStroke;

  /**
   * The parameters run in a different order from the field declarations, so callers must follow
   * the parameter order. Several neighbouring parameters share the ImageView type, so a swapped
   * argument still compiles but binds the wrong view. bind passes one object as both rootView and
   * root.
   */
  public ActivityMatchingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView backBtn, @NonNull Guideline guideLineCenter,
      @NonNull ImageView ivBreatheLight, @NonNull ImageView ivMyHead, @NonNull ImageView ivScan,
      @NonNull ConstraintLayout root, @NonNull ImageView matchingUser1,
      @NonNull ImageView matchingUser2, @NonNull ImageView matchingUser3,
      @NonNull ImageView matchingUser4, @NonNull TextView tvFreeTip, @NonNull View viewWave,
      @NonNull View viewWaveStroke) {
    this.rootView = rootView;
    this.matchingUser1 = matchingUser1;
    this.matchingUser2 = matchingUser2;
    this.matchingUser3 = matchingUser3;
    this.matchingUser4 = matchingUser4;
    this.backBtn = backBtn;
    this.guideLineCenter = guideLineCenter;
    this.ivBreatheLight = ivBreatheLight;
    this.ivMyHead = ivMyHead;
    this.ivScan = ivScan;
    this.root = root;
    this.tvFreeTip = tvFreeTip;
    this.viewWave = viewWave;
    this.viewWaveStroke = viewWaveStroke;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached below with addView, so the
    // value passed to bind is the inflated root. With attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.activity_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMatchingBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names exactly the view that
    // was missing.
    int id;
    // Each break skips the return and falls through to the throw after the block, which avoids a
    // deep chain of nested ifs.
    missingId: {
      // The lookup order decides which view is reported. If backBtn is found but guideLineCenter
      // is not, id stays R.id.guideLineCenter and only that name appears, even when later views
      // are also missing.
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.guideLineCenter;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = R.id.iv_breathe_light;
      ImageView ivBreatheLight = ViewBindings.findChildViewById(rootView, id);
      if (ivBreatheLight == null) {
        break missingId;
      }

      id = R.id.iv_my_head;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // The cast runs before the remaining lookups. A root that is not a ConstraintLayout
      // therefore throws ClassCastException rather than the missing-view exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.matchingUser1;
      ImageView matchingUser1 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser1 == null) {
        break missingId;
      }

      id = R.id.matchingUser2;
      ImageView matchingUser2 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser2 == null) {
        break missingId;
      }

      id = R.id.matchingUser3;
      ImageView matchingUser3 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser3 == null) {
        break missingId;
      }

      id = R.id.matchingUser4;
      ImageView matchingUser4 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser4 == null) {
        break missingId;
      }

      id = R.id.tv_free_tip;
      TextView tvFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTip == null) {
        break missingId;
      }

      id = R.id.view_wave;
      View viewWave = ViewBindings.findChildViewById(rootView, id);
      if (viewWave == null) {
        break missingId;
      }

      id = R.id.view_wave_stroke;
      View viewWaveStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewWaveStroke == null) {
        break missingId;
      }

      // root fills both the rootView slot and the later root slot.
      return new ActivityMatchingBinding(root, backBtn, guideLineCenter, ivBreatheLight,
          ivMyHead, ivScan, root, matchingUser1, matchingUser2, matchingUser3, matchingUser4,
          tvFreeTip, viewWave, viewWaveStroke);
    }
    // This is reached only through a break. getResourceName renders the id in package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
