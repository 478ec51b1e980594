/*
 * Binds the views of the fragment_matching layout to typed final fields: 12 child views resolved
 * by ID, plus the ConstraintLayout root exposed under two fields. inflate inflates the layout and
 * passes the root to bind. bind looks up each child in a fixed order and throws on the first one
 * missing, so a built binding holds no nulls. rootView and matchingContainer are always the same
 * object.
 */
package com.pelvelin.call.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelvelin.call.CallResources;

public final class FragmentMatchingBinding implements ViewBinding {
  /**
   * Holds the same object as matchingContainer, because bind passes the one cast root for both.
   */
  @NonNull
  public final ConstraintLayout rootView;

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

  /**
   * This is the root itself rather than a child, so changes made through this field or through
   * rootView act on one view.
   */
  @NonNull
  public final ConstraintLayout matchingContainer;

  @NonNull
  public final ImageView matchingUser1;

  @NonNull
  public final ImageView matchingUser2;

  @NonNull
  public final ImageView matchingUser3;

  @NonNull
  public final ImageView matchingUser4;

  @NonNull
  public final TextView tvFreeTip;

  @NonNull
  public final View viewWave;

  @NonNull
  public final View viewWaveStroke;

  /**
   * Takes rootView and matchingContainer as separate parameters even though bind supplies one
   * object for both; keep the argument order in step with the fields, because adjacent ImageView
   * parameters would accept a swap.
   */
  public FragmentMatchingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull Guideline guideLineCenter, @NonNull ImageView ivBreatheLight,
      @NonNull ImageView ivMyHead, @NonNull ImageView ivScan,
      @NonNull ConstraintLayout matchingContainer, @NonNull ImageView matchingUser1,
      @NonNull ImageView matchingUser2, @NonNull ImageView matchingUser3,
      @NonNull ImageView matchingUser4, @NonNull TextView tvFreeTip, @NonNull View viewWave,
      @NonNull View viewWaveStroke) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.guideLineCenter = guideLineCenter;
    this.ivBreatheLight = ivBreatheLight;
    this.ivMyHead = ivMyHead;
    this.ivScan = ivScan;
    this.matchingContainer = matchingContainer;
    this.matchingUser1 = matchingUser1;
    this.matchingUser2 = matchingUser2;
    this.matchingUser3 = matchingUser3;
    this.matchingUser4 = matchingUser4;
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
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so bind receives the layout root rather than the parent, and then
   * attaches by hand. parent must be non-null when attachToParent is true.
   */
  @NonNull
  public static FragmentMatchingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(CallResources.layout.fragment_matching, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order decides which ID the exception names when several are missing. The root must
   * be a ConstraintLayout, but that cast happens only after the first five lookups. Example: a
   * root of another type that also lacks backBtn fails with NullPointerException, not
   * ClassCastException.
   */
  @NonNull
  public static FragmentMatchingBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID first so the exception can name the view that is missing.
    int id;
    missingId: {
      id = CallResources.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = CallResources.id.guideLineCenter;
      Guideline guideLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (guideLineCenter == null) {
        break missingId;
      }

      id = CallResources.id.iv_breathe_light;
      ImageView ivBreatheLight = ViewBindings.findChildViewById(rootView, id);
      if (ivBreatheLight == null) {
        break missingId;
      }

      id = CallResources.id.iv_my_head;
      ImageView ivMyHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMyHead == null) {
        break missingId;
      }

      id = CallResources.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      // The root view itself is also exposed as the matching container.
      ConstraintLayout matchingContainer = (ConstraintLayout) rootView;

      // The container comes straight from rootView above because findChildViewById searches only
      // descendants and would never match the root's own ID.
      id = CallResources.id.matchingUser1;
      ImageView matchingUser1 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser1 == null) {
        break missingId;
      }

      id = CallResources.id.matchingUser2;
      ImageView matchingUser2 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser2 == null) {
        break missingId;
      }

      id = CallResources.id.matchingUser3;
      ImageView matchingUser3 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser3 == null) {
        break missingId;
      }

      id = CallResources.id.matchingUser4;
      ImageView matchingUser4 = ViewBindings.findChildViewById(rootView, id);
      if (matchingUser4 == null) {
        break missingId;
      }

      id = CallResources.id.tv_free_tip;
      TextView tvFreeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTip == null) {
        break missingId;
      }

      id = CallResources.id.view_wave;
      View viewWave = ViewBindings.findChildViewById(rootView, id);
      if (viewWave == null) {
        break missingId;
      }

      id = CallResources.id.view_wave_stroke;
      View viewWaveStroke = ViewBindings.findChildViewById(rootView, id);
      if (viewWaveStroke == null) {
        break missingId;
      }

      return new FragmentMatchingBinding(matchingContainer, backBtn, guideLineCenter,
          ivBreatheLight, ivMyHead, ivScan, matchingContainer, matchingUser1, matchingUser2,
          matchingUser3, matchingUser4, tvFreeTip, viewWave, viewWaveStroke);
    }
    // Reached only through a break, with id left at the failed lookup; the numeric ID is turned
    // into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
