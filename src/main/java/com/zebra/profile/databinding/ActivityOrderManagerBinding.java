/*
 * Gives typed, non-null access to the views of the activity_order_manager layout so callers skip
 * repeated id lookups. A caller either inflates the layout through one of the inflate methods or
 * passes an already inflated tree to bind. Both paths end in bind, which resolves all 30 child
 * views by id and hands them, with the root, to the constructor. If any required view is absent,
 * bind throws instead of returning a partial binding, so every field is set once an instance
 * exists.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zebra.profile.Resources2;

/**
 * Immutable holder: every field is final and assigned once in the constructor, so the references
 * never change after bind returns.
 */
public final class ActivityOrderManagerBinding implements ViewBinding {
  /**
   * The inflated tree's own root, which bind casts to ConstraintLayout; getRoot returns exactly
   * this object.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View bgCallPrice;

  @NonNull
  public final View bgLast;

  @NonNull
  public final View bgLvIntro;

  @NonNull
  public final View bgTop;

  @NonNull
  public final View bgTopSup;

  /**
   * bind only locates the three RecyclerViews; no adapter or layout manager is set anywhere in
   * this class.
   */
  @NonNull
  public final RecyclerView callPriceRv;

  @NonNull
  public final TextView callPriceTag;

  @NonNull
  public final RecyclerView imPriceRv;

  @NonNull
  public final TextView imPriceTag;

  @NonNull
  public final View lineIntro;

  @NonNull
  public final RecyclerView lvIntroRv;

  /**
   * Typed as androidx.legacy.widget.Space, so the layout must declare that class for the typed
   * lookup in bind to succeed.
   */
  @NonNull
  public final Space priceSettingBottomSpace;

  @NonNull
  public final TextView tvCurrLv;

  @NonNull
  public final TextView tvCurrLvLabel;

  @NonNull
  public final TextView tvCurrTime;

  @NonNull
  public final TextView tvCurrTimeLabel;

  @NonNull
  public final TextView tvCurrTimeUnit;

  @NonNull
  public final TextView tvExample;

  @NonNull
  public final TextView tvExampleContent;

  @NonNull
  public final TextView tvLastLv;

  @NonNull
  public final TextView tvLastLvLabel;

  @NonNull
  public final TextView tvLastTime;

  @NonNull
  public final TextView tvLastTimeLabel;

  @NonNull
  public final TextView tvLastTimeUnit;

  @NonNull
  public final TextView tvLvIntro;

  @NonNull
  public final TextView tvLvIntroLv;

  @NonNull
  public final TextView tvLvIntroTime;

  @NonNull
  public final TextView tvLvRuleContent;

  @NonNull
  public final TextView tvLvRuleIntro;

  @NonNull
  public final TextView tvLvTimeTip;

  public ActivityOrderManagerBinding(@NonNull ConstraintLayout rootView, @NonNull View bgCallPrice,
      @NonNull View bgLast, @NonNull View bgLvIntro, @NonNull View bgTop, @NonNull View bgTopSup,
      @NonNull RecyclerView callPriceRv, @NonNull TextView callPriceTag,
      @NonNull RecyclerView imPriceRv, @NonNull TextView imPriceTag, @NonNull View lineIntro,
      @NonNull RecyclerView lvIntroRv, @NonNull Space priceSettingBottomSpace,
      @NonNull TextView tvCurrLv, @NonNull TextView tvCurrLvLabel, @NonNull TextView tvCurrTime,
      @NonNull TextView tvCurrTimeLabel, @NonNull TextView tvCurrTimeUnit,
      @NonNull TextView tvExample, @NonNull TextView tvExampleContent, @NonNull TextView tvLastLv,
      @NonNull TextView tvLastLvLabel, @NonNull TextView tvLastTime,
      @NonNull TextView tvLastTimeLabel, @NonNull TextView tvLastTimeUnit,
      @NonNull TextView tvLvIntro, @NonNull TextView tvLvIntroLv, @NonNull TextView tvLvIntroTime,
      @NonNull TextView tvLvRuleContent, @NonNull TextView tvLvRuleIntro,
      @NonNull TextView tvLvTimeTip) {
    this.rootLayout = rootView;
    this.bgCallPrice = bgCallPrice;
    this.bgLast = bgLast;
    this.bgLvIntro = bgLvIntro;
    this.bgTop = bgTop;
    this.bgTopSup = bgTopSup;
    this.callPriceRv = callPriceRv;
    this.callPriceTag = callPriceTag;
    this.imPriceRv = imPriceRv;
    this.imPriceTag = imPriceTag;
    this.lineIntro = lineIntro;
    this.lvIntroRv = lvIntroRv;
    this.priceSettingBottomSpace = priceSettingBottomSpace;
    this.tvCurrLv = tvCurrLv;
    this.tvCurrLvLabel = tvCurrLvLabel;
    this.tvCurrTime = tvCurrTime;
    this.tvCurrTimeLabel = tvCurrTimeLabel;
    this.tvCurrTimeUnit = tvCurrTimeUnit;
    this.tvExample = tvExample;
    this.tvExampleContent = tvExampleContent;
    this.tvLastLv = tvLastLv;
    this.tvLastLvLabel = tvLastLvLabel;
    this.tvLastTime = tvLastTime;
    this.tvLastTimeLabel = tvLastTimeLabel;
    this.tvLastTimeUnit = tvLastTimeUnit;
    this.tvLvIntro = tvLvIntro;
    this.tvLvIntroLv = tvLvIntroLv;
    this.tvLvIntroTime = tvLvIntroTime;
    this.tvLvRuleContent = tvLvRuleContent;
    this.tvLvRuleIntro = tvLvRuleIntro;
    this.tvLvTimeTip = tvLvTimeTip;
  }

  /**
   * Satisfies ViewBinding by returning the same ConstraintLayout that bind received as rootView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the XML root's layout_
    // attributes against, and the result is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent while still returning the new root rather than the parent, which bind needs;
    // attaching is done by hand below.
    View root = inflater.inflate(Resources2.Layouts.activity_order_manager, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each child with ViewBindings.findChildViewById in field order. The results go into
   * typed locals, so a view found under an id but of another class fails with ClassCastException
   * rather than with the missing-view error.
   */
  @NonNull
  public static ActivityOrderManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id is assigned before each lookup so that after a break it still names the failing view.
    // Only the first gap is reported: if both bg_last and tv_curr_lv were absent, the message
    // would name bg_last.
    missingId: {
      id = Resources2.Ids.bg_call_price;
      View bgCallPrice = ViewBindings.findChildViewById(rootView, id);
      if (bgCallPrice == null) {
        break missingId;
      }

      id = Resources2.Ids.bg_last;
      View bgLast = ViewBindings.findChildViewById(rootView, id);
      if (bgLast == null) {
        break missingId;
      }

      id = Resources2.Ids.bg_lv_intro;
      View bgLvIntro = ViewBindings.findChildViewById(rootView, id);
      if (bgLvIntro == null) {
        break missingId;
      }

      id = Resources2.Ids.bg_top;
      View bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = Resources2.Ids.bg_top_sup;
      View bgTopSup = ViewBindings.findChildViewById(rootView, id);
      if (bgTopSup == null) {
        break missingId;
      }

      id = Resources2.Ids.callPriceRv;
      RecyclerView callPriceRv = ViewBindings.findChildViewById(rootView, id);
      if (callPriceRv == null) {
        break missingId;
      }

      id = Resources2.Ids.callPriceTag;
      TextView callPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (callPriceTag == null) {
        break missingId;
      }

      id = Resources2.Ids.imPriceRv;
      RecyclerView imPriceRv = ViewBindings.findChildViewById(rootView, id);
      if (imPriceRv == null) {
        break missingId;
      }

      id = Resources2.Ids.imPriceTag;
      TextView imPriceTag = ViewBindings.findChildViewById(rootView, id);
      if (imPriceTag == null) {
        break missingId;
      }

      id = Resources2.Ids.line_intro;
      View lineIntro = ViewBindings.findChildViewById(rootView, id);
      if (lineIntro == null) {
        break missingId;
      }

      id = Resources2.Ids.lvIntroRv;
      RecyclerView lvIntroRv = ViewBindings.findChildViewById(rootView, id);
      if (lvIntroRv == null) {
        break missingId;
      }

      id = Resources2.Ids.priceSettingBottomSpace;
      Space priceSettingBottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (priceSettingBottomSpace == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_curr_lv;
      TextView tvCurrLv = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrLv == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_curr_lv_label;
      TextView tvCurrLvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrLvLabel == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_curr_time;
      TextView tvCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrTime == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_curr_time_label;
      TextView tvCurrTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrTimeLabel == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_curr_time_unit;
      TextView tvCurrTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrTimeUnit == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_example;
      TextView tvExample = ViewBindings.findChildViewById(rootView, id);
      if (tvExample == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_example_content;
      TextView tvExampleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExampleContent == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_last_lv;
      TextView tvLastLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLv == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_last_lv_label;
      TextView tvLastLvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastLvLabel == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_last_time;
      TextView tvLastTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTime == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_last_time_label;
      TextView tvLastTimeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeLabel == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_last_time_unit;
      TextView tvLastTimeUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLastTimeUnit == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_lv_intro;
      TextView tvLvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLvIntro == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_lv_intro_lv;
      TextView tvLvIntroLv = ViewBindings.findChildViewById(rootView, id);
      if (tvLvIntroLv == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_lv_intro_time;
      TextView tvLvIntroTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLvIntroTime == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_lv_rule_content;
      TextView tvLvRuleContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLvRuleContent == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_lv_rule_intro;
      TextView tvLvRuleIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvLvRuleIntro == null) {
        break missingId;
      }

      id = Resources2.Ids.tv_lv_time_tip;
      TextView tvLvTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLvTimeTip == null) {
        break missingId;
      }

      // The root is cast only after all thirty lookups succeed, so a root of another class throws
      // ClassCastException here, never earlier.
      return new ActivityOrderManagerBinding((ConstraintLayout) rootView, bgCallPrice, bgLast,
          bgLvIntro, bgTop, bgTopSup, callPriceRv, callPriceTag, imPriceRv, imPriceTag, lineIntro,
          lvIntroRv, priceSettingBottomSpace, tvCurrLv, tvCurrLvLabel, tvCurrTime, tvCurrTimeLabel,
          tvCurrTimeUnit, tvExample, tvExampleContent, tvLastLv, tvLastLvLabel, tvLastTime,
          tvLastTimeLabel, tvLastTimeUnit, tvLvIntro, tvLvIntroLv, tvLvIntroTime, tvLvRuleContent,
          tvLvRuleIntro, tvLvTimeTip);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // numeric id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with NullPointerException keeps the @NonNull promise on the fields: no caller ever
    // receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
