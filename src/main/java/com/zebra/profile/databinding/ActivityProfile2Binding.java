/*
 * Turns an inflated activity_profile2 view tree into one object whose public final fields point at
 * each required view, so callers reach views without their own id lookups. Control runs through
 * inflate, which builds the tree from the layout and may add it to a parent, and then through
 * bind. Bind looks up each id in a fixed order and either passes every result to the constructor
 * or throws on the first view it cannot find. A binding built by bind therefore never holds a null
 * field. The root of the tree must itself be a ConstraintLayout, because bind casts it.
 */
package com.zebra.profile.databinding;

import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.google.android.material.appbar.AppBarLayout;
import com.zebra.common.resource.CallButtonV3;
import com.zebra.common.resource.VerifyBadge;
import com.zebra.profile.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the tree it was
 * built from; a newly inflated tree needs a fresh call to bind.
 */
public final class ActivityProfile2Binding implements ViewBinding {
  /**
   * The top of the bound tree, returned by getRoot and the same instance as rootContent.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final View bgAudio;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final VerifyBadge genderAgeBadge;

  /**
   * A ConstraintLayout Group, which holds no children of its own; its visibility applies to the
   * views it references by id.
   */
  @NonNull
  public final Group groupSollatixSuc;

  @NonNull
  public final Group groupAudio;

  @NonNull
  public final Group groupWait5sTip;

  /**
   * A MagicIndicator from R.id.indicator, distinct from indicatorList, which is a RecyclerView
   * from R.id.profileIndicator.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSollatixSucTip;

  @NonNull
  public final ImageView ivAudioAnim;

  @NonNull
  public final ImageView ivAudioStatus;

  @NonNull
  public final ImageView ivCharmGradeIcon;

  @NonNull
  public final ImageView ivFinancialGradeIcon;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivProtect;

  @NonNull
  public final ImageView ivWait5sAvatar;

  /**
   * Not looked up by id: bind fills it with the root cast to ConstraintLayout, so it is the same
   * object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootContent;

  /**
   * Found under R.id.onlineStatus1, so a search for an id named onlineStatus will not find its
   * layout entry.
   */
  @NonNull
  public final TextView onlineStatus;

  @NonNull
  public final SleTextButton sollatixButton;

  @NonNull
  public final View bottomArea;

  @NonNull
  public final View bottomSpace;

  @NonNull
  public final Group callGroup;

  @NonNull
  public final TextView editLabel;

  /**
   * followButton and msgButton share the CallButtonV3 type and differ only in the id they are
   * looked up by.
   */
  @NonNull
  public final CallButtonV3 followButton;

  /**
   * A ViewPager2 from R.id.profileGallery, separate from viewPager, which is a ViewPager from
   * R.id.vp.
   */
  @NonNull
  public final ViewPager2 gallery;

  @NonNull
  public final Space galleryCenter;

  @NonNull
  public final RecyclerView indicatorList;

  @NonNull
  public final CallButtonV3 msgButton;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final ImageView reportButton;

  /**
   * Bound from R.id.rb_wait_5s; the field name drops the 5s that groupWait5sTip, wait5sTip and
   * wait5sBg keep.
   */
  @NonNull
  public final RatingBar waitRating;

  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView sollatixSucGo;

  @NonNull
  public final TextView sollatixSucTip;

  @NonNull
  public final TextView audioStatusText;

  @NonNull
  public final TextView charmGrade;

  @NonNull
  public final TextView charmGradeDesc;

  @NonNull
  public final TextView financialGrade;

  @NonNull
  public final TextView financialGradeDesc;

  @NonNull
  public final TextView ipAddress;

  @NonNull
  public final TextView onlineSplit;

  @NonNull
  public final TextView waitRateTip;

  @NonNull
  public final TextView wait5sTip;

  @NonNull
  public final TextureView videoTexture;

  @NonNull
  public final View sollatixSucBg;

  @NonNull
  public final View charmGradeBg;

  @NonNull
  public final View financialGradeBg;

  @NonNull
  public final View wait5sBg;

  @NonNull
  public final View wait5sBgCover;

  @NonNull
  public final ViewPager viewPager;

  public ActivityProfile2Binding(@NonNull ConstraintLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull ImageView backBtn, @NonNull View bgAudio, @NonNull CoordinatorLayout container,
      @NonNull VerifyBadge genderAgeBadge, @NonNull Group groupSollatixSuc,
      @NonNull Group groupAudio, @NonNull Group groupWait5sTip, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivSollatixSucTip, @NonNull ImageView ivAudioAnim,
      @NonNull ImageView ivAudioStatus, @NonNull ImageView ivCharmGradeIcon,
      @NonNull ImageView ivFinancialGradeIcon, @NonNull ImageView ivLevel,
      @NonNull ImageView ivProtect, @NonNull ImageView ivWait5sAvatar, @NonNull ConstraintLayout rootContent,
      @NonNull TextView onlineStatus, @NonNull SleTextButton sollatixButton, @NonNull View bottomArea,
      @NonNull View bottomSpace, @NonNull Group callGroup, @NonNull TextView editLabel,
      @NonNull CallButtonV3 followButton, @NonNull ViewPager2 gallery,
      @NonNull Space galleryCenter, @NonNull RecyclerView indicatorList,
      @NonNull CallButtonV3 msgButton, @NonNull TextView nickName, @NonNull ImageView reportButton,
      @NonNull RatingBar waitRating, @NonNull View topSpace, @NonNull TextView sollatixSucGo,
      @NonNull TextView sollatixSucTip, @NonNull TextView audioStatusText,
      @NonNull TextView charmGrade, @NonNull TextView charmGradeDesc,
      @NonNull TextView financialGrade, @NonNull TextView financialGradeDesc,
      @NonNull TextView ipAddress, @NonNull TextView onlineSplit, @NonNull TextView waitRateTip,
      @NonNull TextView wait5sTip, @NonNull TextureView videoTexture, @NonNull View sollatixSucBg,
      @NonNull View charmGradeBg, @NonNull View financialGradeBg, @NonNull View wait5sBg,
      @NonNull View wait5sBgCover, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.backBtn = backBtn;
    this.bgAudio = bgAudio;
    this.container = container;
    this.genderAgeBadge = genderAgeBadge;
    this.groupSollatixSuc = groupSollatixSuc;
    this.groupAudio = groupAudio;
    this.groupWait5sTip = groupWait5sTip;
    this.indicator = indicator;
    this.ivSollatixSucTip = ivSollatixSucTip;
    this.ivAudioAnim = ivAudioAnim;
    this.ivAudioStatus = ivAudioStatus;
    this.ivCharmGradeIcon = ivCharmGradeIcon;
    this.ivFinancialGradeIcon = ivFinancialGradeIcon;
    this.ivLevel = ivLevel;
    this.ivProtect = ivProtect;
    this.ivWait5sAvatar = ivWait5sAvatar;
    this.rootContent = rootContent;
    this.onlineStatus = onlineStatus;
    this.sollatixButton = sollatixButton;
    this.bottomArea = bottomArea;
    this.bottomSpace = bottomSpace;
    this.callGroup = callGroup;
    this.editLabel = editLabel;
    this.followButton = followButton;
    this.gallery = gallery;
    this.galleryCenter = galleryCenter;
    this.indicatorList = indicatorList;
    this.msgButton = msgButton;
    this.nickName = nickName;
    this.reportButton = reportButton;
    this.waitRating = waitRating;
    this.topSpace = topSpace;
    this.sollatixSucGo = sollatixSucGo;
    this.sollatixSucTip = sollatixSucTip;
    this.audioStatusText = audioStatusText;
    this.charmGrade = charmGrade;
    this.charmGradeDesc = charmGradeDesc;
    this.financialGrade = financialGrade;
    this.financialGradeDesc = financialGradeDesc;
    this.ipAddress = ipAddress;
    this.onlineSplit = onlineSplit;
    this.waitRateTip = waitRateTip;
    this.wait5sTip = wait5sTip;
    this.videoTexture = videoTexture;
    this.sollatixSucBg = sollatixSucBg;
    this.charmGradeBg = charmGradeBg;
    this.financialGradeBg = financialGradeBg;
    this.wait5sBg = wait5sBg;
    this.wait5sBgCover = wait5sBgCover;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the layout root's layout_
    // attributes get no parent-specific params and the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfile2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than
    // parent; parent is still passed so the root's layout_ attributes become params of the
    // parent's type.
    View root = inflater.inflate(R.layout.activity_profile2, parent, false);
    if (attachToParent) {
      // Attaching after inflation means bind below gets the layout root in both cases.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfile2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each lookup sets id first, so after a break id still names the view that was not found: if
    // every view from appbar through ivProtect is present but iv_wait_5s_avatar is not, the check
    // after that lookup breaks with id equal to R.id.iv_wait_5s_avatar and no later id is
    // searched.
    missingId: {
      id = R.id.appbar;
      // ViewBindings.findChildViewById searches the descendants of rootView and gives null rather
      // than throwing when the id is absent, which lets each null check break out of the block.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bg_audio;
      View bgAudio = ViewBindings.findChildViewById(rootView, id);
      if (bgAudio == null) {
        break missingId;
      }

      id = R.id.container;
      CoordinatorLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.genderAgeBadge;
      VerifyBadge genderAgeBadge = ViewBindings.findChildViewById(rootView, id);
      if (genderAgeBadge == null) {
        break missingId;
      }

      id = R.id.group_sollatix_suc;
      Group groupSollatixSuc = ViewBindings.findChildViewById(rootView, id);
      if (groupSollatixSuc == null) {
        break missingId;
      }

      id = R.id.group_audio;
      Group groupAudio = ViewBindings.findChildViewById(rootView, id);
      if (groupAudio == null) {
        break missingId;
      }

      id = R.id.group_wait_5s_tip;
      Group groupWait5sTip = ViewBindings.findChildViewById(rootView, id);
      if (groupWait5sTip == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_sollatix_suc_tip;
      ImageView ivSollatixSucTip = ViewBindings.findChildViewById(rootView, id);
      if (ivSollatixSucTip == null) {
        break missingId;
      }

      id = R.id.iv_audio_anim;
      ImageView ivAudioAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioAnim == null) {
        break missingId;
      }

      id = R.id.iv_audio_status;
      ImageView ivAudioStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioStatus == null) {
        break missingId;
      }

      id = R.id.iv_charm_grade_icon;
      ImageView ivCharmGradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCharmGradeIcon == null) {
        break missingId;
      }

      id = R.id.iv_financial_grade_icon;
      ImageView ivFinancialGradeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFinancialGradeIcon == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_protect;
      ImageView ivProtect = ViewBindings.findChildViewById(rootView, id);
      if (ivProtect == null) {
        break missingId;
      }

      id = R.id.iv_wait_5s_avatar;
      ImageView ivWait5sAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivWait5sAvatar == null) {
        break missingId;
      }

      // The root is cast, not looked up, and id is left unchanged, so a root that is not a
      // ConstraintLayout throws ClassCastException here instead of the missing-view exception; the
      // cast runs only after all earlier lookups succeed.
      ConstraintLayout rootContent = (ConstraintLayout) rootView;

      // The layout id ends in 1 while the field name does not.
      id = R.id.onlineStatus1;
      TextView onlineStatus = ViewBindings.findChildViewById(rootView, id);
      if (onlineStatus == null) {
        break missingId;
      }

      // profileSollatix becomes sollatixButton, and the following profile* ids lose their prefix:
      // profileEdit becomes editLabel, profileIndicator becomes indicatorList, profileMsg becomes
      // msgButton.
      id = R.id.profileSollatix;
      SleTextButton sollatixButton = ViewBindings.findChildViewById(rootView, id);
      if (sollatixButton == null) {
        break missingId;
      }

      // bottomArea and bottomSpace are typed only as View, so any view class under these ids
      // satisfies the lookup.
      id = R.id.profileBottomArea;
      View bottomArea = ViewBindings.findChildViewById(rootView, id);
      if (bottomArea == null) {
        break missingId;
      }

      id = R.id.profileBottomSpace;
      View bottomSpace = ViewBindings.findChildViewById(rootView, id);
      if (bottomSpace == null) {
        break missingId;
      }

      // callGroup is a Group, so changing its visibility also changes the views it references.
      id = R.id.profileCallGroup;
      Group callGroup = ViewBindings.findChildViewById(rootView, id);
      if (callGroup == null) {
        break missingId;
      }

      id = R.id.profileEdit;
      TextView editLabel = ViewBindings.findChildViewById(rootView, id);
      if (editLabel == null) {
        break missingId;
      }

      id = R.id.profileFollowButton;
      CallButtonV3 followButton = ViewBindings.findChildViewById(rootView, id);
      if (followButton == null) {
        break missingId;
      }

      id = R.id.profileGallery;
      ViewPager2 gallery = ViewBindings.findChildViewById(rootView, id);
      if (gallery == null) {
        break missingId;
      }

      id = R.id.profileGalleryCenter;
      Space galleryCenter = ViewBindings.findChildViewById(rootView, id);
      if (galleryCenter == null) {
        break missingId;
      }

      id = R.id.profileIndicator;
      RecyclerView indicatorList = ViewBindings.findChildViewById(rootView, id);
      if (indicatorList == null) {
        break missingId;
      }

      id = R.id.profileMsg;
      CallButtonV3 msgButton = ViewBindings.findChildViewById(rootView, id);
      if (msgButton == null) {
        break missingId;
      }

      id = R.id.profileNickName;
      TextView nickName = ViewBindings.findChildViewById(rootView, id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.profileReport;
      ImageView reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      // The RatingBar for the wait rating; the 5s part of the id is dropped from the field name.
      id = R.id.rb_wait_5s;
      RatingBar waitRating = ViewBindings.findChildViewById(rootView, id);
      if (waitRating == null) {
        break missingId;
      }

      id = R.id.topSpace;
      View topSpace = ViewBindings.findChildViewById(rootView, id);
      if (topSpace == null) {
        break missingId;
      }

      id = R.id.tv_sollatix_suc_go;
      TextView sollatixSucGo = ViewBindings.findChildViewById(rootView, id);
      if (sollatixSucGo == null) {
        break missingId;
      }

      id = R.id.tv_sollatix_suc_tip;
      TextView sollatixSucTip = ViewBindings.findChildViewById(rootView, id);
      if (sollatixSucTip == null) {
        break missingId;
      }

      id = R.id.tv_audio_status;
      TextView audioStatusText = ViewBindings.findChildViewById(rootView, id);
      if (audioStatusText == null) {
        break missingId;
      }

      id = R.id.tv_charm_grade;
      TextView charmGrade = ViewBindings.findChildViewById(rootView, id);
      if (charmGrade == null) {
        break missingId;
      }

      id = R.id.tv_charm_grade_desc;
      TextView charmGradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (charmGradeDesc == null) {
        break missingId;
      }

      id = R.id.tv_financial_grade;
      TextView financialGrade = ViewBindings.findChildViewById(rootView, id);
      if (financialGrade == null) {
        break missingId;
      }

      id = R.id.tv_financial_grade_desc;
      TextView financialGradeDesc = ViewBindings.findChildViewById(rootView, id);
      if (financialGradeDesc == null) {
        break missingId;
      }

      id = R.id.tv_ip_address;
      TextView ipAddress = ViewBindings.findChildViewById(rootView, id);
      if (ipAddress == null) {
        break missingId;
      }

      id = R.id.tv_online_split;
      TextView onlineSplit = ViewBindings.findChildViewById(rootView, id);
      if (onlineSplit == null) {
        break missingId;
      }

      // tv_wait_5s_rate_tip becomes waitRateTip, while tv_wait_5s_tip below keeps its 5s as
      // wait5sTip, so the two can be confused.
      id = R.id.tv_wait_5s_rate_tip;
      TextView waitRateTip = ViewBindings.findChildViewById(rootView, id);
      if (waitRateTip == null) {
        break missingId;
      }

      id = R.id.tv_wait_5s_tip;
      TextView wait5sTip = ViewBindings.findChildViewById(rootView, id);
      if (wait5sTip == null) {
        break missingId;
      }

      // A TextureView is only found here; bind attaches no surface listener, so any video setup
      // happens outside this class.
      id = R.id.video_texture;
      TextureView videoTexture = ViewBindings.findChildViewById(rootView, id);
      if (videoTexture == null) {
        break missingId;
      }

      id = R.id.view_sollatix_suc_bg;
      View sollatixSucBg = ViewBindings.findChildViewById(rootView, id);
      if (sollatixSucBg == null) {
        break missingId;
      }

      id = R.id.view_charm_grade_bg;
      View charmGradeBg = ViewBindings.findChildViewById(rootView, id);
      if (charmGradeBg == null) {
        break missingId;
      }

      id = R.id.view_financial_grade_bg;
      View financialGradeBg = ViewBindings.findChildViewById(rootView, id);
      if (financialGradeBg == null) {
        break missingId;
      }

      id = R.id.view_wait_5s_bg;
      View wait5sBg = ViewBindings.findChildViewById(rootView, id);
      if (wait5sBg == null) {
        break missingId;
      }

      id = R.id.view_wait_5s_bg_cover;
      View wait5sBgCover = ViewBindings.findChildViewById(rootView, id);
      if (wait5sBgCover == null) {
        break missingId;
      }

      // The last lookup; reaching the return below means every id was found.
      id = R.id.vp;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast again here and rootContent carries the same object, so both fields alias
      // one view. Many neighbouring parameters share a type, such as the long run of TextViews, so
      // a swapped pair still compiles but binds fields to the wrong views.
      return new ActivityProfile2Binding((ConstraintLayout) rootView, appbar, backBtn, bgAudio,
          container, genderAgeBadge, groupSollatixSuc, groupAudio, groupWait5sTip, indicator,
          ivSollatixSucTip, ivAudioAnim, ivAudioStatus, ivCharmGradeIcon, ivFinancialGradeIcon,
          ivLevel, ivProtect, ivWait5sAvatar, rootContent, onlineStatus, sollatixButton, bottomArea,
          bottomSpace, callGroup, editLabel, followButton, gallery, galleryCenter, indicatorList,
          msgButton, nickName, reportButton, waitRating, topSpace, sollatixSucGo, sollatixSucTip,
          audioStatusText, charmGrade, charmGradeDesc, financialGrade, financialGradeDesc, ipAddress,
          onlineSplit, waitRateTip, wait5sTip, videoTexture, sollatixSucBg, charmGradeBg,
          financialGradeBg, wait5sBg, wait5sBgCover, viewPager);
    }
    // Reached only through a break. getResourceName returns the full name in the form
    // package:id/entry, so in the example above the message ends with id/iv_wait_5s_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though no null was dereferenced, so code that handles
    // a missing view must catch this type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
