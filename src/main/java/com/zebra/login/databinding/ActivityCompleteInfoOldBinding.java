package com.zebra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.zebra.login.R;

import d.o0_2;
import d.q0_2;

import x3.c_2;
import x3.d_2;

/**
 * Holds the views of layout activity_complete_info_old, all found once by bind(). Every field is
 * final and set only in the constructor, so the bound views never change after binding.
 */
public final class ActivityCompleteInfoOldBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final TextView birthday;

  @o0_2
  public final Barrier birthdayBarrier;

  @o0_2
  public final View birthdayBg;

  @o0_2
  public final TextView birthdayError;

  @o0_2
  public final TextView birthdayTag;

  @o0_2
  public final SleTextButton commitButton;

  @o0_2
  public final RadioButton femaleRadio;

  @o0_2
  public final CheckedTextView femaleText;

  @o0_2
  public final TextView genderNotice;

  @o0_2
  public final TextView genderTag;

  @o0_2
  public final ImageView header;

  @o0_2
  public final TextView headerError;

  @o0_2
  public final ImageView headerUpload;

  @o0_2
  public final EditText invitationInput;

  @o0_2
  public final View invitationBg;

  @o0_2
  public final TextView invitationTag;

  @o0_2
  public final ImageView logo;

  @o0_2
  public final RadioButton maleRadio;

  @o0_2
  public final CheckedTextView maleText;

  @o0_2
  public final Barrier nickBarrier;

  @o0_2
  public final View nickBg;

  @o0_2
  public final ImageView nickChange;

  @o0_2
  public final TextView nickError;

  @o0_2
  public final EditText nickInput;

  @o0_2
  public final TextView nickTag;

  @o0_2
  public final Group reviewGroup;

  @o0_2
  public final ImageView reviewIcon;

  @o0_2
  public final TextView reviewText;

  @o0_2
  public final ImageView cameraIcon;

  @o0_2
  public final ImageView cameraIconBig;

  @o0_2
  public final ImageView coinLeftIcon;

  @o0_2
  public final ImageView coinRightIcon;

  @o0_2
  public final ImageView completeIcon;

  @o0_2
  public final TextView headGuideTip;

  @o0_2
  public final TextView title;

  @o0_2
  public final View viewBgTip;

  /**
   * Arguments follow the field order. Many share a type (TextView, ImageView, View), so swapping
   * two still compiles but wires the wrong views. Keep this list, the fields and the call in
   * bind() in the same order.
   */
  public ActivityCompleteInfoOldBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 TextView birthday, @o0_2 Barrier birthdayBarrier, @o0_2 View birthdayBg,
      @o0_2 TextView birthdayError, @o0_2 TextView birthdayTag,
      @o0_2 SleTextButton commitButton, @o0_2 RadioButton femaleRadio,
      @o0_2 CheckedTextView femaleText, @o0_2 TextView genderNotice,
      @o0_2 TextView genderTag, @o0_2 ImageView header, @o0_2 TextView headerError,
      @o0_2 ImageView headerUpload, @o0_2 EditText invitationInput, @o0_2 View invitationBg,
      @o0_2 TextView invitationTag, @o0_2 ImageView logo, @o0_2 RadioButton maleRadio,
      @o0_2 CheckedTextView maleText, @o0_2 Barrier nickBarrier, @o0_2 View nickBg,
      @o0_2 ImageView nickChange, @o0_2 TextView nickError, @o0_2 EditText nickInput,
      @o0_2 TextView nickTag, @o0_2 Group reviewGroup, @o0_2 ImageView reviewIcon,
      @o0_2 TextView reviewText, @o0_2 ImageView cameraIcon,
      @o0_2 ImageView cameraIconBig, @o0_2 ImageView coinLeftIcon,
      @o0_2 ImageView coinRightIcon, @o0_2 ImageView completeIcon,
      @o0_2 TextView headGuideTip, @o0_2 TextView title, @o0_2 View viewBgTip) {
    this.rootView = rootView;
    this.birthday = birthday;
    this.birthdayBarrier = birthdayBarrier;
    this.birthdayBg = birthdayBg;
    this.birthdayError = birthdayError;
    this.birthdayTag = birthdayTag;
    this.commitButton = commitButton;
    this.femaleRadio = femaleRadio;
    this.femaleText = femaleText;
    this.genderNotice = genderNotice;
    this.genderTag = genderTag;
    this.header = header;
    this.headerError = headerError;
    this.headerUpload = headerUpload;
    this.invitationInput = invitationInput;
    this.invitationBg = invitationBg;
    this.invitationTag = invitationTag;
    this.logo = logo;
    this.maleRadio = maleRadio;
    this.maleText = maleText;
    this.nickBarrier = nickBarrier;
    this.nickBg = nickBg;
    this.nickChange = nickChange;
    this.nickError = nickError;
    this.nickInput = nickInput;
    this.nickTag = nickTag;
    this.reviewGroup = reviewGroup;
    this.reviewIcon = reviewIcon;
    this.reviewText = reviewText;
    this.cameraIcon = cameraIcon;
    this.cameraIconBig = cameraIconBig;
    this.coinLeftIcon = coinLeftIcon;
    this.coinRightIcon = coinRightIcon;
    this.completeIcon = completeIcon;
    this.headGuideTip = headGuideTip;
    this.title = title;
    this.viewBgTip = viewBgTip;
  }

  /**
   * Returns the stored rootView reference that bind() cast to ConstraintLayout.
   */
  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @o0_2
  public static ActivityCompleteInfoOldBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching and adds the root by hand only when attachToParent
   * is true, so it is added at most once. With attachToParent true, parent must be non-null or
   * addView throws NullPointerException. A non-null parent still lets the inflater build layout
   * params for the root.
   */
  @o0_2
  public static ActivityCompleteInfoOldBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_complete_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up every required child of rootView by id, in a fixed order. Throws NullPointerException
   * naming the first id whose lookup returns null. Throws ClassCastException if rootView is not a
   * ConstraintLayout or a child's type differs from its field.
   */
  @o0_2
  public static ActivityCompleteInfoOldBinding bind(@o0_2 View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step sets id before its lookup so that, on break, id holds the id that failed. Moving
    // an assignment after its lookup would report the previous view's id instead.
    missingId: {
      id = R.id.info_complete_birthday;
      TextView birthday = (TextView) d_2.a(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.info_complete_birthday_barrier;
      Barrier birthdayBarrier = (Barrier) d_2.a(rootView, id);
      if (birthdayBarrier == null) {
        break missingId;
      }

      id = R.id.info_complete_birthday_bg;
      View birthdayBg = d_2.a(rootView, id);
      if (birthdayBg == null) {
        break missingId;
      }

      id = R.id.info_complete_birthday_error;
      TextView birthdayError = (TextView) d_2.a(rootView, id);
      if (birthdayError == null) {
        break missingId;
      }

      id = R.id.info_complete_birthday_tag;
      TextView birthdayTag = (TextView) d_2.a(rootView, id);
      if (birthdayTag == null) {
        break missingId;
      }

      id = R.id.infoCompleteCommitBtn;
      SleTextButton commitButton = (SleTextButton) d_2.a(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.info_complete_female_cb;
      RadioButton femaleRadio = (RadioButton) d_2.a(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.info_complete_female_tv;
      CheckedTextView femaleText = (CheckedTextView) d_2.a(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.info_complete_gender_notice;
      TextView genderNotice = (TextView) d_2.a(rootView, id);
      if (genderNotice == null) {
        break missingId;
      }

      id = R.id.info_complete_gender_tag;
      TextView genderTag = (TextView) d_2.a(rootView, id);
      if (genderTag == null) {
        break missingId;
      }

      id = R.id.infoCompleteHeader;
      ImageView header = (ImageView) d_2.a(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_complete_header_error;
      TextView headerError = (TextView) d_2.a(rootView, id);
      if (headerError == null) {
        break missingId;
      }

      id = R.id.infoCompleteHeaderUpload;
      ImageView headerUpload = (ImageView) d_2.a(rootView, id);
      if (headerUpload == null) {
        break missingId;
      }

      id = R.id.info_complete_invitation;
      EditText invitationInput = (EditText) d_2.a(rootView, id);
      if (invitationInput == null) {
        break missingId;
      }

      id = R.id.info_complete_invitation_bg;
      View invitationBg = d_2.a(rootView, id);
      if (invitationBg == null) {
        break missingId;
      }

      id = R.id.info_complete_invitation_tag;
      TextView invitationTag = (TextView) d_2.a(rootView, id);
      if (invitationTag == null) {
        break missingId;
      }

      id = R.id.info_complete_logo;
      ImageView logo = (ImageView) d_2.a(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.info_complete_male_cb;
      RadioButton maleRadio = (RadioButton) d_2.a(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.info_complete_male_tv;
      CheckedTextView maleText = (CheckedTextView) d_2.a(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_barrier;
      Barrier nickBarrier = (Barrier) d_2.a(rootView, id);
      if (nickBarrier == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_bg;
      View nickBg = d_2.a(rootView, id);
      if (nickBg == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_change;
      ImageView nickChange = (ImageView) d_2.a(rootView, id);
      if (nickChange == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_error;
      TextView nickError = (TextView) d_2.a(rootView, id);
      if (nickError == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_et;
      EditText nickInput = (EditText) d_2.a(rootView, id);
      if (nickInput == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_tag;
      TextView nickTag = (TextView) d_2.a(rootView, id);
      if (nickTag == null) {
        break missingId;
      }

      id = R.id.info_complete_review_group;
      Group reviewGroup = (Group) d_2.a(rootView, id);
      if (reviewGroup == null) {
        break missingId;
      }

      id = R.id.info_complete_review_iv;
      ImageView reviewIcon = (ImageView) d_2.a(rootView, id);
      if (reviewIcon == null) {
        break missingId;
      }

      id = R.id.info_complete_review_tv;
      TextView reviewText = (TextView) d_2.a(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView cameraIcon = (ImageView) d_2.a(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_camera_big;
      ImageView cameraIconBig = (ImageView) d_2.a(rootView, id);
      if (cameraIconBig == null) {
        break missingId;
      }

      id = R.id.iv_new_task_complete_coin_left;
      ImageView coinLeftIcon = (ImageView) d_2.a(rootView, id);
      if (coinLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_task_complete_coin_right;
      ImageView coinRightIcon = (ImageView) d_2.a(rootView, id);
      if (coinRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_task_complete_icon;
      ImageView completeIcon = (ImageView) d_2.a(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.tv_head_guide_tip;
      TextView headGuideTip = (TextView) d_2.a(rootView, id);
      if (headGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) d_2.a(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_bg_tip;
      View viewBgTip = d_2.a(rootView, id);
      if (viewBgTip == null) {
        break missingId;
      }

      // Reached only when all 36 lookups returned non-null. The rootView cast happens only here,
      // after the children are checked.
      return new ActivityCompleteInfoOldBinding((ConstraintLayout) rootView, birthday,
          birthdayBarrier, birthdayBg, birthdayError, birthdayTag, commitButton, femaleRadio,
          femaleText, genderNotice, genderTag, header, headerError, headerUpload, invitationInput,
          invitationBg, invitationTag, logo, maleRadio, maleText, nickBarrier, nickBg, nickChange,
          nickError, nickInput, nickTag, reviewGroup, reviewIcon, reviewText, cameraIcon,
          cameraIconBig, coinLeftIcon, coinRightIcon, completeIcon, headGuideTip, title, viewBgTip);
    }
    // Turns the numeric id into its resource name for the message. A null lookup for the nickname
    // field, for example, yields a name whose entry part is info_complete_nick_et.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
