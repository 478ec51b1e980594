/*
 * Binds the fragment_home layout to thirty-two typed child references plus its ConstraintLayout
 * root. inflate builds the view tree and passes the root to bind. bind resolves every child by ID
 * in a fixed order and only then calls the constructor, so an instance either has every reference
 * set or is never created. The first missing ID stops binding with a NullPointerException carrying
 * the resource name. A view of the wrong type fails its typed assignment with a
 * ClassCastException.
 */
package com.zebra.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.google.android.material.appbar.AppBarLayout;
import com.youth.banner.Banner;
import com.zebra.common.view.HeartMatchView;

import in.R;

public final class FragmentHomeBinding implements ViewBinding {
  /**
   * The inflated root itself; bind casts whatever view it receives to ConstraintLayout, so binding
   * a tree with another root type throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView bgQuickTask;

  @NonNull
  public final ImageView bgQuickVideo;

  @NonNull
  public final ImageView bgQuickVoice;

  /**
   * clExposureTime and clTrumpet are nested ConstraintLayouts distinct from rootView; each is
   * resolved by its own ID, not by position.
   */
  @NonNull
  public final ConstraintLayout clExposureTime;

  @NonNull
  public final ConstraintLayout clTrumpet;

  /**
   * A CoordinatorLayout inside the tree; it is a separate required child and is never the root
   * returned by getRoot.
   */
  @NonNull
  public final CoordinatorLayout container;

  /**
   * A ConstraintLayout Group is a helper view that carries an ID in the tree, so it is bound like
   * any visible view and must be present too.
   */
  @NonNull
  public final Group groupTask;

  /**
   * Typed as HeartMatchView, so the view under R.id.heartMatchView must be that class or a
   * subclass for binding to succeed.
   */
  @NonNull
  public final HeartMatchView heartMatchView;

  @NonNull
  public final Banner helloBanner;

  @NonNull
  public final ViewPager homeVp;

  @NonNull
  public final ImageView ivAll;

  @NonNull
  public final ImageView ivExposureTimeTip;

  @NonNull
  public final ImageView ivRecommend;

  @NonNull
  public final ImageView ivSquareFull;

  @NonNull
  public final ImageView ivTrumpet;

  @NonNull
  public final ImageView ivTrumpetClose;

  @NonNull
  public final ImageView ivVideoDiscountTip;

  @NonNull
  public final ImageView ivVoiceDiscountTip;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvExposureTime;

  @NonNull
  public final TextView tvExposureTimeTip;

  @NonNull
  public final TextView tvQuickTaskTxt;

  /**
   * Despite its tv prefix this field is an SleTextButton, and bind requires the view with
   * tv_quick_video_btn to be of that type.
   */
  @NonNull
  public final SleTextButton tvQuickVideoBtn;

  @NonNull
  public final TextView tvQuickVideoTxt;

  @NonNull
  public final TextView tvQuickVoiceTxt;

  @NonNull
  public final TextView tvRecommend;

  @NonNull
  public final TextView tvTaskNum;

  @NonNull
  public final TextView tvTrumpetContent;

  @NonNull
  public final TextView tvVideoNum;

  @NonNull
  public final TextView tvVoiceNum;

  /**
   * Declared as plain View, so any view type under view_trumpet_bg satisfies the lookup; only its
   * absence fails.
   */
  @NonNull
  public final View viewTrumpetBg;

  /**
   * Stores references exactly as given and checks nothing; bind calls it only after every lookup
   * succeeded, which is what makes the NonNull annotations hold for bound instances.
   */
  public FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView bgQuickTask, @NonNull ImageView bgQuickVideo,
      @NonNull ImageView bgQuickVoice, @NonNull ConstraintLayout clExposureTime,
      @NonNull ConstraintLayout clTrumpet, @NonNull CoordinatorLayout container,
      @NonNull Group groupTask, @NonNull HeartMatchView heartMatchView,
      @NonNull Banner helloBanner, @NonNull ViewPager homeVp, @NonNull ImageView ivAll,
      @NonNull ImageView ivExposureTimeTip, @NonNull ImageView ivRecommend,
      @NonNull ImageView ivSquareFull, @NonNull ImageView ivTrumpet,
      @NonNull ImageView ivTrumpetClose, @NonNull ImageView ivVideoDiscountTip,
      @NonNull ImageView ivVoiceDiscountTip, @NonNull TextView tvAll,
      @NonNull TextView tvExposureTime, @NonNull TextView tvExposureTimeTip,
      @NonNull TextView tvQuickTaskTxt, @NonNull SleTextButton tvQuickVideoBtn,
      @NonNull TextView tvQuickVideoTxt, @NonNull TextView tvQuickVoiceTxt,
      @NonNull TextView tvRecommend, @NonNull TextView tvTaskNum,
      @NonNull TextView tvTrumpetContent, @NonNull TextView tvVideoNum,
      @NonNull TextView tvVoiceNum, @NonNull View viewTrumpetBg) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.bgQuickTask = bgQuickTask;
    this.bgQuickVideo = bgQuickVideo;
    this.bgQuickVoice = bgQuickVoice;
    this.clExposureTime = clExposureTime;
    this.clTrumpet = clTrumpet;
    this.container = container;
    this.groupTask = groupTask;
    this.heartMatchView = heartMatchView;
    this.helloBanner = helloBanner;
    this.homeVp = homeVp;
    this.ivAll = ivAll;
    this.ivExposureTimeTip = ivExposureTimeTip;
    this.ivRecommend = ivRecommend;
    this.ivSquareFull = ivSquareFull;
    this.ivTrumpet = ivTrumpet;
    this.ivTrumpetClose = ivTrumpetClose;
    this.ivVideoDiscountTip = ivVideoDiscountTip;
    this.ivVoiceDiscountTip = ivVoiceDiscountTip;
    this.tvAll = tvAll;
    this.tvExposureTime = tvExposureTime;
    this.tvExposureTimeTip = tvExposureTimeTip;
    this.tvQuickTaskTxt = tvQuickTaskTxt;
    this.tvQuickVideoBtn = tvQuickVideoBtn;
    this.tvQuickVideoTxt = tvQuickVideoTxt;
    this.tvQuickVoiceTxt = tvQuickVoiceTxt;
    this.tvRecommend = tvRecommend;
    this.tvTaskNum = tvTaskNum;
    this.tvTrumpetContent = tvTrumpetContent;
    this.tvVideoNum = tvVideoNum;
    this.tvVoiceNum = tvVoiceNum;
    this.viewTrumpetBg = viewTrumpetBg;
  }

  /**
   * Satisfies ViewBinding with the root stored at construction, the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root gets no layout params from a container and stays detached
   * until the caller adds it.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree and binds it in one step, returning a fully bound instance or throwing.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent while
    // returning the layout root rather than parent, which bind needs for its ConstraintLayout
    // cast.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Attaching is done by hand after inflation; with attachToParent true a null parent makes
    // addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already inflated tree; it inflates nothing and does not attach rootView anywhere.
   */
  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break and identifies the
    // view that was not found.
    int id;
    // Breaking out of this block skips the constructor and falls through to the error path below;
    // a full pass returns from inside it.
    missingId: {
      // Lookups run in this order, so if several IDs are absent only the first in the sequence,
      // here appbar, is reported.
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.bg_quick_task;
      ImageView bgQuickTask = ViewBindings.findChildViewById(rootView, id);
      if (bgQuickTask == null) {
        break missingId;
      }

      id = R.id.bg_quick_video;
      ImageView bgQuickVideo = ViewBindings.findChildViewById(rootView, id);
      if (bgQuickVideo == null) {
        break missingId;
      }

      id = R.id.bg_quick_voice;
      ImageView bgQuickVoice = ViewBindings.findChildViewById(rootView, id);
      if (bgQuickVoice == null) {
        break missingId;
      }

      id = R.id.cl_exposure_time;
      ConstraintLayout clExposureTime = ViewBindings.findChildViewById(rootView, id);
      if (clExposureTime == null) {
        break missingId;
      }

      id = R.id.cl_trumpet;
      ConstraintLayout clTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (clTrumpet == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.group_task;
      Group groupTask = ViewBindings.findChildViewById(rootView, id);
      if (groupTask == null) {
        break missingId;
      }

      id = R.id.heartMatchView;
      HeartMatchView heartMatchView = ViewBindings.findChildViewById(rootView, id);
      if (heartMatchView == null) {
        break missingId;
      }

      // The Banner and ViewPager lookups below only check presence and type; no adapter or
      // listener is attached here.
      id = R.id.helloBanner;
      Banner helloBanner = ViewBindings.findChildViewById(rootView, id);
      if (helloBanner == null) {
        break missingId;
      }

      id = R.id.homeVp;
      ViewPager homeVp = ViewBindings.findChildViewById(rootView, id);
      if (homeVp == null) {
        break missingId;
      }

      id = R.id.iv_all;
      ImageView ivAll = ViewBindings.findChildViewById(rootView, id);
      if (ivAll == null) {
        break missingId;
      }

      id = R.id.iv_exposure_time_tip;
      ImageView ivExposureTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (ivExposureTimeTip == null) {
        break missingId;
      }

      id = R.id.iv_recommend;
      ImageView ivRecommend = ViewBindings.findChildViewById(rootView, id);
      if (ivRecommend == null) {
        break missingId;
      }

      id = R.id.iv_square_full;
      ImageView ivSquareFull = ViewBindings.findChildViewById(rootView, id);
      if (ivSquareFull == null) {
        break missingId;
      }

      id = R.id.iv_trumpet;
      ImageView ivTrumpet = ViewBindings.findChildViewById(rootView, id);
      if (ivTrumpet == null) {
        break missingId;
      }

      id = R.id.iv_trumpet_close;
      ImageView ivTrumpetClose = ViewBindings.findChildViewById(rootView, id);
      if (ivTrumpetClose == null) {
        break missingId;
      }

      id = R.id.iv_video_discount_tip;
      ImageView ivVideoDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoDiscountTip == null) {
        break missingId;
      }

      id = R.id.iv_voice_discount_tip;
      ImageView ivVoiceDiscountTip = ViewBindings.findChildViewById(rootView, id);
      if (ivVoiceDiscountTip == null) {
        break missingId;
      }

      // Worked case: if tv_all is the only missing view, the nineteen lookups before it pass, id
      // is left at R.id.tv_all, and the break sends that value to the error path.
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_exposure_time;
      TextView tvExposureTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureTime == null) {
        break missingId;
      }

      id = R.id.tv_exposure_time_tip;
      TextView tvExposureTimeTip = ViewBindings.findChildViewById(rootView, id);
      if (tvExposureTimeTip == null) {
        break missingId;
      }

      id = R.id.tv_quick_task_txt;
      TextView tvQuickTaskTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickTaskTxt == null) {
        break missingId;
      }

      id = R.id.tv_quick_video_btn;
      SleTextButton tvQuickVideoBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickVideoBtn == null) {
        break missingId;
      }

      id = R.id.tv_quick_video_txt;
      TextView tvQuickVideoTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickVideoTxt == null) {
        break missingId;
      }

      id = R.id.tv_quick_voice_txt;
      TextView tvQuickVoiceTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvQuickVoiceTxt == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      TextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_task_num;
      TextView tvTaskNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskNum == null) {
        break missingId;
      }

      id = R.id.tv_trumpet_content;
      TextView tvTrumpetContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTrumpetContent == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_voice_num;
      TextView tvVoiceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVoiceNum == null) {
        break missingId;
      }

      // Last lookup; getting past this check means all thirty-two children were found.
      id = R.id.view_trumpet_bg;
      View viewTrumpetBg = ViewBindings.findChildViewById(rootView, id);
      if (viewTrumpetBg == null) {
        break missingId;
      }

      // The root cast happens only after every child resolved, so a wrong root type is detected
      // last, after all the ID lookups.
      return new FragmentHomeBinding((ConstraintLayout) rootView, appbar, bgQuickTask, bgQuickVideo,
          bgQuickVoice, clExposureTime, clTrumpet, container, groupTask, heartMatchView, helloBanner,
          homeVp, ivAll, ivExposureTimeTip, ivRecommend, ivSquareFull, ivTrumpet, ivTrumpetClose,
          ivVideoDiscountTip, ivVoiceDiscountTip, tvAll, tvExposureTime, tvExposureTimeTip,
          tvQuickTaskTxt, tvQuickVideoBtn, tvQuickVideoTxt, tvQuickVoiceTxt, tvRecommend, tvTaskNum,
          tvTrumpetContent, tvVideoNum, tvVoiceNum, viewTrumpetBg);
    }
    // Turns the numeric ID into its full resource name, in package:id/entry form, so the message
    // reads by name rather than number.
    String missingId = rootView.getResources().getResourceName(id);
    // This NullPointerException signals a layout lacking a required ID, not a null argument.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
