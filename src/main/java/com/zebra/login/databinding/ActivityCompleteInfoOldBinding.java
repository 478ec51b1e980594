/*
 * Gives typed access to the root ConstraintLayout and 36 child views of the
 * R.layout.activity_complete_info_old layout, so callers look each view up once instead of calling
 * findViewById. Both inflate overloads create the view tree and pass its root to bind. bind
 * resolves each id in a fixed order and then either builds the binding through the constructor or
 * throws, naming the first id it could not find. Every field is final, so a binding always refers
 * to the tree it was bound to; working with a new tree means calling bind or inflate again.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code written against that interface can reach the root view through
 * getRoot without knowing this concrete class.
 */
public final class ActivityCompleteInfoOldBinding implements ViewBinding {
  /**
   * Root of the bound tree. bind casts the view it receives to ConstraintLayout, so the top
   * element of the layout must be one.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView birthday;

  /**
   * A Barrier is a ConstraintLayout helper that places itself at the outer edge of the views it
   * references; which views those are is set in the layout.
   */
  @NonNull
  public final Barrier birthdayBarrier;

  @NonNull
  public final View birthdayBg;

  @NonNull
  public final TextView birthdayError;

  @NonNull
  public final TextView birthdayTag;

  /**
   * Typed as SleTextButton, so the element with this id in the layout must be that class or a
   * subclass, or the cast in bind throws ClassCastException.
   */
  @NonNull
  public final SleTextButton commitButton;

  @NonNull
  public final RadioButton femaleRadio;

  @NonNull
  public final CheckedTextView femaleText;

  @NonNull
  public final TextView genderNotice;

  @NonNull
  public final TextView genderTag;

  @NonNull
  public final ImageView header;

  @NonNull
  public final TextView headerError;

  @NonNull
  public final ImageView headerUpload;

  @NonNull
  public final EditText invitationInput;

  @NonNull
  public final View invitationBg;

  @NonNull
  public final TextView invitationTag;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RadioButton maleRadio;

  @NonNull
  public final CheckedTextView maleText;

  @NonNull
  public final Barrier nickBarrier;

  @NonNull
  public final View nickBg;

  @NonNull
  public final ImageView nickChange;

  @NonNull
  public final TextView nickError;

  @NonNull
  public final EditText nickInput;

  @NonNull
  public final TextView nickTag;

  /**
   * A ConstraintLayout Group is not a container. Changing its visibility changes the visibility of
   * every view it references in the layout.
   */
  @NonNull
  public final Group reviewGroup;

  @NonNull
  public final ImageView reviewIcon;

  @NonNull
  public final TextView reviewText;

  @NonNull
  public final ImageView cameraIcon;

  @NonNull
  public final ImageView cameraIconBig;

  @NonNull
  public final ImageView coinLeftIcon;

  @NonNull
  public final ImageView coinRightIcon;

  @NonNull
  public final ImageView completeIcon;

  @NonNull
  public final TextView headGuideTip;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewBgTip;

  public ActivityCompleteInfoOldBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView birthday, @NonNull Barrier birthdayBarrier, @NonNull View birthdayBg,
      @NonNull TextView birthdayError, @NonNull TextView birthdayTag,
      @NonNull SleTextButton commitButton, @NonNull RadioButton femaleRadio,
      @NonNull CheckedTextView femaleText, @NonNull TextView genderNotice,
      @NonNull TextView genderTag, @NonNull ImageView header, @NonNull TextView headerError,
      @NonNull ImageView headerUpload, @NonNull EditText invitationInput, @NonNull View invitationBg,
      @NonNull TextView invitationTag, @NonNull ImageView logo, @NonNull RadioButton maleRadio,
      @NonNull CheckedTextView maleText, @NonNull Barrier nickBarrier, @NonNull View nickBg,
      @NonNull ImageView nickChange, @NonNull TextView nickError, @NonNull EditText nickInput,
      @NonNull TextView nickTag, @NonNull Group reviewGroup, @NonNull ImageView reviewIcon,
      @NonNull TextView reviewText, @NonNull ImageView cameraIcon,
      @NonNull ImageView cameraIconBig, @NonNull ImageView coinLeftIcon,
      @NonNull ImageView coinRightIcon, @NonNull ImageView completeIcon,
      @NonNull TextView headGuideTip, @NonNull TextView title, @NonNull View viewBgTip) {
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes produce no LayoutParams and the
   * returned root is not attached to anything.
   */
  @NonNull
  public static ActivityCompleteInfoOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can build LayoutParams for the root, but
    // attachToRoot is always false. With true, inflate would return the parent rather than the
    // inflated root, and bind would then look for the ids under the wrong view.
    View root = inflater.inflate(R.layout.activity_complete_info_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached, so attaching has no effect on
    // which views are found.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds these ids, not only one created by inflate, such as a
   * root inflated elsewhere.
   */
  @NonNull
  public static ActivityCompleteInfoOldBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before looking it up, so after a break the variable names the view
      // that failed. For example, if birthday and the barrier are found but
      // info_complete_birthday_bg is not, id holds R.id.info_complete_birthday_bg when control
      // leaves the block.
      id = R.id.info_complete_birthday;
      // findChildViewById searches the children of rootView and their subtrees. The cast to
      // TextView throws ClassCastException if the view found has an unrelated class; that is
      // separate from the missing-view path.
      TextView birthday = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthday == null) {
        break missingId;
      }

      id = R.id.info_complete_birthday_barrier;
      Barrier birthdayBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (birthdayBarrier == null) {
        break missingId;
      }

      id = R.id.info_complete_birthday_bg;
      // There is no cast here, so any View subclass in the layout is accepted for this id.
      View birthdayBg = ViewBindings.findChildViewById(rootView, id);
      if (birthdayBg == null) {
        break missingId;
      }

      id = R.id.info_complete_birthday_error;
      TextView birthdayError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayError == null) {
        break missingId;
      }

      id = R.id.info_complete_birthday_tag;
      TextView birthdayTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (birthdayTag == null) {
        break missingId;
      }

      id = R.id.infoCompleteCommitBtn;
      SleTextButton commitButton = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.info_complete_female_cb;
      RadioButton femaleRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (femaleRadio == null) {
        break missingId;
      }

      id = R.id.info_complete_female_tv;
      CheckedTextView femaleText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (femaleText == null) {
        break missingId;
      }

      id = R.id.info_complete_gender_notice;
      TextView genderNotice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderNotice == null) {
        break missingId;
      }

      id = R.id.info_complete_gender_tag;
      TextView genderTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderTag == null) {
        break missingId;
      }

      id = R.id.infoCompleteHeader;
      ImageView header = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.info_complete_header_error;
      TextView headerError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headerError == null) {
        break missingId;
      }

      id = R.id.infoCompleteHeaderUpload;
      ImageView headerUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (headerUpload == null) {
        break missingId;
      }

      id = R.id.info_complete_invitation;
      EditText invitationInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (invitationInput == null) {
        break missingId;
      }

      id = R.id.info_complete_invitation_bg;
      View invitationBg = ViewBindings.findChildViewById(rootView, id);
      if (invitationBg == null) {
        break missingId;
      }

      id = R.id.info_complete_invitation_tag;
      TextView invitationTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (invitationTag == null) {
        break missingId;
      }

      id = R.id.info_complete_logo;
      ImageView logo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.info_complete_male_cb;
      RadioButton maleRadio = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (maleRadio == null) {
        break missingId;
      }

      id = R.id.info_complete_male_tv;
      CheckedTextView maleText = (CheckedTextView) ViewBindings.findChildViewById(rootView, id);
      if (maleText == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_barrier;
      Barrier nickBarrier = (Barrier) ViewBindings.findChildViewById(rootView, id);
      if (nickBarrier == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_bg;
      View nickBg = ViewBindings.findChildViewById(rootView, id);
      if (nickBg == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_change;
      ImageView nickChange = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (nickChange == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_error;
      TextView nickError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickError == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_et;
      EditText nickInput = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (nickInput == null) {
        break missingId;
      }

      id = R.id.info_complete_nick_tag;
      TextView nickTag = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nickTag == null) {
        break missingId;
      }

      id = R.id.info_complete_review_group;
      // A Group found here still has to be a Group; the cast fails for any other ConstraintLayout
      // helper that carries this id.
      Group reviewGroup = (Group) ViewBindings.findChildViewById(rootView, id);
      if (reviewGroup == null) {
        break missingId;
      }

      id = R.id.info_complete_review_iv;
      ImageView reviewIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (reviewIcon == null) {
        break missingId;
      }

      id = R.id.info_complete_review_tv;
      TextView reviewText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (reviewText == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView cameraIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraIcon == null) {
        break missingId;
      }

      id = R.id.iv_camera_big;
      ImageView cameraIconBig = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (cameraIconBig == null) {
        break missingId;
      }

      id = R.id.iv_new_task_complete_coin_left;
      ImageView coinLeftIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_task_complete_coin_right;
      ImageView coinRightIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (coinRightIcon == null) {
        break missingId;
      }

      id = R.id.iv_new_task_complete_icon;
      ImageView completeIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (completeIcon == null) {
        break missingId;
      }

      id = R.id.tv_head_guide_tip;
      TextView headGuideTip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (headGuideTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_bg_tip;
      View viewBgTip = ViewBindings.findChildViewById(rootView, id);
      if (viewBgTip == null) {
        break missingId;
      }

      // Reached only when all 36 lookups succeed. The cast of rootView to ConstraintLayout comes
      // after the lookups, so a wrong root type surfaces as ClassCastException here.
      return new ActivityCompleteInfoOldBinding((ConstraintLayout) rootView, birthday,
          birthdayBarrier, birthdayBg, birthdayError, birthdayTag, commitButton, femaleRadio,
          femaleText, genderNotice, genderTag, header, headerError, headerUpload, invitationInput,
          invitationBg, invitationTag, logo, maleRadio, maleText, nickBarrier, nickBg, nickChange,
          nickError, nickInput, nickTag, reviewGroup, reviewIcon, reviewText, cameraIcon,
          cameraIconBig, coinLeftIcon, coinRightIcon, completeIcon, headGuideTip, title, viewBgTip);
    }
    // Converts the numeric id into its package:type/entry resource name, so the message identifies
    // the view by its layout name rather than an opaque integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means bind and both inflate overloads either return a
    // complete binding or throw; a partly filled binding never escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
