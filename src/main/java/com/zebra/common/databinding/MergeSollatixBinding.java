/*
 * Wraps the views of merge_sollatix, a layout added straight into a caller's container. It holds
 * an arrow with text, video and voice text images, three background images, an activity Banner
 * with a MagicIndicator, and four constraint Groups. inflate adds the views to the given parent
 * and binds against that parent, so the binding's root is the container, not a new view. bind can
 * also run on a container that already holds these views. Every field is set when a binding is
 * returned, and one missing id stops the build.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import com.youth.banner.Banner;

import androidx.annotation.NonNull;

import net.lucode.hackware.magicindicator.MagicIndicator;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holds the views that merge_sollatix adds straight into a host container. rootView is that host, so
 * it is typed only as View and is never cast.
 */
public final class MergeSollatixBinding implements ViewBinding {
  /**
   * getRoot returns this container itself, not a view this binding created.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView sollatixArrow;

  @NonNull
  public final TextView sollatixArrowText;

  @NonNull
  public final ImageView sollatixVideoText;

  @NonNull
  public final ImageView sollatixVoiceText;

  @NonNull
  public final Banner activityBanner;

  @NonNull
  public final MagicIndicator activityBannerIndicator;

  @NonNull
  public final ImageView bgSollatixDefault;

  @NonNull
  public final ImageView bgSollatixVideo;

  @NonNull
  public final ImageView bgSollatixVoice;

  @NonNull
  public final Group groupSollatixVideo;

  @NonNull
  public final Group groupSollatixVoice;

  @NonNull
  public final Group groupActivityBanner;

  @NonNull
  public final Group groupQuickSollatix;

  public MergeSollatixBinding(@NonNull View rootView, @NonNull ImageView sollatixArrow,
      @NonNull TextView sollatixArrowText, @NonNull ImageView sollatixVideoText,
      @NonNull ImageView sollatixVoiceText, @NonNull Banner activityBanner,
      @NonNull MagicIndicator activityBannerIndicator, @NonNull ImageView bgSollatixDefault,
      @NonNull ImageView bgSollatixVideo, @NonNull ImageView bgSollatixVoice,
      @NonNull Group groupSollatixVideo, @NonNull Group groupSollatixVoice,
      @NonNull Group groupActivityBanner, @NonNull Group groupQuickSollatix) {
    this.rootView = rootView;
    this.sollatixArrow = sollatixArrow;
    this.sollatixArrowText = sollatixArrowText;
    this.sollatixVideoText = sollatixVideoText;
    this.sollatixVoiceText = sollatixVoiceText;
    this.activityBanner = activityBanner;
    this.activityBannerIndicator = activityBannerIndicator;
    this.bgSollatixDefault = bgSollatixDefault;
    this.bgSollatixVideo = bgSollatixVideo;
    this.bgSollatixVoice = bgSollatixVoice;
    this.groupSollatixVideo = groupSollatixVideo;
    this.groupSollatixVoice = groupSollatixVoice;
    this.groupActivityBanner = groupActivityBanner;
    this.groupQuickSollatix = groupQuickSollatix;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings there is no one-argument form and no attachToParent flag: merge
   * content has no root of its own, so it can only be inflated into a parent.
   */
  @NonNull
  public static MergeSollatixBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflation, so a null parent throws with the message parent before
    // the inflater is ever reached.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches because parent is non-null, and it returns parent. The
    // merged views become parent's children, which is why bind is given parent.
    inflater.inflate(ResourceIds.LayoutIds.merge_sollatix, parent);
    // bind searches the whole container, so if parent already holds another view with one of these
    // ids, that view may be the one bound.
    return bind(parent);
  }

  @NonNull
  public static MergeSollatixBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error below.
    int id;
    missingId: {
      // Thirteen lookups run in field order. Each one must succeed, so every view in merge_sollatix
      // is required.
      id = ResourceIds.ViewIds.sollatixArrow;
      // findChildViewById is generic, so the cast to ImageView happens at this assignment. A view
      // of another class with this id throws ClassCastException instead of taking the break.
      ImageView sollatixArrow = ViewBindings.findChildViewById(rootView, id);
      if (sollatixArrow == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sollatixArrowText;
      TextView sollatixArrowText = ViewBindings.findChildViewById(rootView, id);
      if (sollatixArrowText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sollatixVideoText;
      ImageView sollatixVideoText = ViewBindings.findChildViewById(rootView, id);
      if (sollatixVideoText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.sollatixVoiceText;
      ImageView sollatixVoiceText = ViewBindings.findChildViewById(rootView, id);
      if (sollatixVoiceText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activityBanner;
      Banner activityBanner = ViewBindings.findChildViewById(rootView, id);
      if (activityBanner == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.activityBannerIndicator;
      MagicIndicator activityBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (activityBannerIndicator == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bgSollatixDefault;
      ImageView bgSollatixDefault = ViewBindings.findChildViewById(rootView, id);
      if (bgSollatixDefault == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bgSollatixVideo;
      ImageView bgSollatixVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgSollatixVideo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.bgSollatixVoice;
      ImageView bgSollatixVoice = ViewBindings.findChildViewById(rootView, id);
      if (bgSollatixVoice == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.groupSollatixVideo;
      Group groupSollatixVideo = ViewBindings.findChildViewById(rootView, id);
      if (groupSollatixVideo == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.groupSollatixVoice;
      Group groupSollatixVoice = ViewBindings.findChildViewById(rootView, id);
      if (groupSollatixVoice == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.groupActivityBanner;
      Group groupActivityBanner = ViewBindings.findChildViewById(rootView, id);
      if (groupActivityBanner == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.groupQuickSollatix;
      Group groupQuickSollatix = ViewBindings.findChildViewById(rootView, id);
      if (groupQuickSollatix == null) {
        break missingId;
      }

      // Arguments follow constructor order, which matches lookup order. Several arguments share
      // the types ImageView and Group, so a swap would compile and mismatch the fields.
      return new MergeSollatixBinding(rootView, sollatixArrow, sollatixArrowText, sollatixVideoText,
          sollatixVoiceText, activityBanner, activityBannerIndicator, bgSollatixDefault, bgSollatixVideo,
          bgSollatixVoice, groupSollatixVideo, groupSollatixVoice, groupActivityBanner, groupQuickSollatix);
    }
    // Only the first failure is reported: a container holding none of these views gets a message
    // naming sollatixArrow, the first id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
