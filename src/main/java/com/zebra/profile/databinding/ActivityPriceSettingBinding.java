/*
 * Gives typed access to the views of the activity_price_setting layout. inflate builds the view
 * tree, optionally attaches it, and then defers to bind. bind casts the root to ConstraintLayout,
 * looks up 18 child views by id and builds the binding, throwing on the first absent view.
 * contentLayout is never looked up: it is the root itself, so rootLayout and contentLayout always
 * refer to the same object.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Immutable holder; all fields are final and assigned once by the constructor.
 */
public final class ActivityPriceSettingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Same instance as rootLayout, because bind passes the cast root for both constructor arguments.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final TextView imPrice;

  @NonNull
  public final TextView imUnit;

  /**
   * There are three rule texts but four rule number views, and bind requires all seven, so the
   * layout must define each one.
   */
  @NonNull
  public final TextView rule1;

  @NonNull
  public final TextView rule2;

  @NonNull
  public final TextView rule3;

  @NonNull
  public final TextView ruleNumber1;

  @NonNull
  public final TextView ruleNumber2;

  @NonNull
  public final TextView ruleNumber3;

  @NonNull
  public final TextView ruleNumber4;

  @NonNull
  public final TextView seeMyLevel;

  @NonNull
  public final TextView videoPrice;

  @NonNull
  public final TextView videoUnit;

  @NonNull
  public final TextView voicePrice;

  @NonNull
  public final TextView voiceUnit;

  /**
   * The three background views are plain View, so any view class in the layout satisfies these
   * lookups.
   */
  @NonNull
  public final View imBg;

  @NonNull
  public final View videoBg;

  @NonNull
  public final View voiceBg;

  /**
   * Stores its arguments unchecked; callers other than bind must supply non-null views in field
   * order themselves.
   */
  public ActivityPriceSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLayout, @NonNull TextView descTitle,
      @NonNull TextView imPrice, @NonNull TextView imUnit, @NonNull TextView rule1,
      @NonNull TextView rule2, @NonNull TextView rule3, @NonNull TextView ruleNumber1,
      @NonNull TextView ruleNumber2, @NonNull TextView ruleNumber3, @NonNull TextView ruleNumber4,
      @NonNull TextView seeMyLevel, @NonNull TextView videoPrice, @NonNull TextView videoUnit,
      @NonNull TextView voicePrice, @NonNull TextView voiceUnit, @NonNull View imBg,
      @NonNull View videoBg, @NonNull View voiceBg) {
    this.rootLayout = rootView;
    this.contentLayout = contentLayout;
    this.descTitle = descTitle;
    this.imPrice = imPrice;
    this.imUnit = imUnit;
    this.rule1 = rule1;
    this.rule2 = rule2;
    this.rule3 = rule3;
    this.ruleNumber1 = ruleNumber1;
    this.ruleNumber2 = ruleNumber2;
    this.ruleNumber3 = ruleNumber3;
    this.ruleNumber4 = ruleNumber4;
    this.seeMyLevel = seeMyLevel;
    this.videoPrice = videoPrice;
    this.videoUnit = videoUnit;
    this.voicePrice = voicePrice;
    this.voiceUnit = voiceUnit;
    this.imBg = imBg;
    this.videoBg = videoBg;
    this.voiceBg = voiceBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityPriceSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the XML root's layout_ attributes have no container to resolve against, and
    // the tree is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPriceSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false keeps the returned view the new root
    // instead of the parent, so bind receives the layout's own root.
    View root = inflater.inflate(Resources2.Layouts.activity_price_setting, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Uses the same scheme as the other bindings: typed lookups in field order, where a view of the
   * wrong class raises ClassCastException and an absent one ends the labeled block.
   */
  @NonNull
  public static ActivityPriceSettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // Here the cast comes before any lookup, so a root that is not a ConstraintLayout fails at
      // once, even when every child exists.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // Resource ids carry tv_ and view_ prefixes that the field names drop, e.g. tv_desc_title
      // feeds descTitle, so renaming an id means changing the Resources2.Ids reference here.
      id = Resources2.Ids.tv_desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_im_price;
      TextView imPrice = ViewBindings.findChildViewById(rootView, id);
      if (imPrice == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_im_unit;
      TextView imUnit = ViewBindings.findChildViewById(rootView, id);
      if (imUnit == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_rule_1;
      TextView rule1 = ViewBindings.findChildViewById(rootView, id);
      if (rule1 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_rule_2;
      TextView rule2 = ViewBindings.findChildViewById(rootView, id);
      if (rule2 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_rule_3;
      TextView rule3 = ViewBindings.findChildViewById(rootView, id);
      if (rule3 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_rule_number_1;
      TextView ruleNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (ruleNumber1 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_rule_number_2;
      TextView ruleNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (ruleNumber2 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_rule_number_3;
      TextView ruleNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (ruleNumber3 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_rule_number_4;
      TextView ruleNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (ruleNumber4 == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_see_my_level;
      TextView seeMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (seeMyLevel == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_video_price;
      TextView videoPrice = ViewBindings.findChildViewById(rootView, id);
      if (videoPrice == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_video_unit;
      TextView videoUnit = ViewBindings.findChildViewById(rootView, id);
      if (videoUnit == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_voice_price;
      TextView voicePrice = ViewBindings.findChildViewById(rootView, id);
      if (voicePrice == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_voice_unit;
      TextView voiceUnit = ViewBindings.findChildViewById(rootView, id);
      if (voiceUnit == null) {
        break missingId;
      }

      id = Resources2.Ids.view_im_bg;
      View imBg = ViewBindings.findChildViewById(rootView, id);
      if (imBg == null) {
        break missingId;
      }

      id = Resources2.Ids.view_video_bg;
      View videoBg = ViewBindings.findChildViewById(rootView, id);
      if (videoBg == null) {
        break missingId;
      }

      id = Resources2.Ids.view_voice_bg;
      View voiceBg = ViewBindings.findChildViewById(rootView, id);
      if (voiceBg == null) {
        break missingId;
      }

      // rootView is cast a second time, giving the same instance already held in contentLayout.
      return new ActivityPriceSettingBinding((ConstraintLayout) rootView, contentLayout, descTitle,
          imPrice, imUnit, rule1, rule2, rule3, ruleNumber1, ruleNumber2, ruleNumber3, ruleNumber4,
          seeMyLevel, videoPrice, videoUnit, voicePrice, voiceUnit, imBg, videoBg, voiceBg);
    }
    // Reached only through a break, so id holds the first view that was not found; its resource
    // name makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
