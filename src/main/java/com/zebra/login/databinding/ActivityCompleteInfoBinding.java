/*
 * Holds typed references to the views of the activity_complete_info layout so screen code can use
 * them without repeated lookups. A caller gets an instance from inflate, which builds the layout
 * from LoginResourceIds and hands it to bind, or from bind on an already inflated root. bind looks
 * up every required child in a fixed order and calls the constructor only after all are found, so
 * no binding exists with a missing view. The first absent id instead ends in an exception that
 * names it.
 */
package com.zebra.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.zebra.login.LoginResourceIds;

/**
 * Instances are immutable: every field is final and set once in the constructor.
 */
public final class ActivityCompleteInfoBinding implements ViewBinding {
  /**
   * This is the inflated root that getRoot returns. It is the same object as rootLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final ConstraintLayout clAvatar;

  @NonNull
  public final ConstraintLayout clBirth;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivAvatarAdd;

  @NonNull
  public final ImageView ivMan;

  @NonNull
  public final ImageView ivManSelect;

  @NonNull
  public final ImageView ivNickRandom;

  @NonNull
  public final ImageView ivWoman;

  @NonNull
  public final ImageView ivWomanSelect;

  @NonNull
  public final LinearLayout llDate;

  @NonNull
  public final SleLinearLayout llStep;

  /**
   * This is not a separate child: bind fills it with the root view itself, so it aliases rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView phoneLoginTitle;

  @NonNull
  public final RecyclerView rvInterest;

  @NonNull
  public final TextView tvInviteCodeTitle;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvMan;

  @NonNull
  public final TextView tvNext;

  /**
   * It is declared as EditText, so the view with id tv_nick must be an editable field or bind
   * fails.
   */
  @NonNull
  public final EditText tvNick;

  @NonNull
  public final TextView tvNickTitle;

  @NonNull
  public final TextView tvSelectInfoSubTitle;

  @NonNull
  public final TextView tvSelectInfoTitle;

  @NonNull
  public final TextView tvStep;

  @NonNull
  public final TextView tvWoman;

  @NonNull
  public final View viewManBg;

  @NonNull
  public final View viewNickBg;

  @NonNull
  public final View viewWomanBg;

  public ActivityCompleteInfoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backBtn,
      @NonNull ConstraintLayout clAvatar, @NonNull ConstraintLayout clBirth,
      @NonNull ConstraintLayout clGender, @NonNull EditText etInviteCode,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivAvatarAdd, @NonNull ImageView ivMan,
      @NonNull ImageView ivManSelect, @NonNull ImageView ivNickRandom, @NonNull ImageView ivWoman,
      @NonNull ImageView ivWomanSelect, @NonNull LinearLayout llDate,
      @NonNull SleLinearLayout llStep, @NonNull ConstraintLayout rootLayout,
      @NonNull TextView phoneLoginTitle, @NonNull RecyclerView rvInterest,
      @NonNull TextView tvInviteCodeTitle, @NonNull TextView tvJump, @NonNull TextView tvMan,
      @NonNull TextView tvNext, @NonNull EditText tvNick, @NonNull TextView tvNickTitle,
      @NonNull TextView tvSelectInfoSubTitle, @NonNull TextView tvSelectInfoTitle,
      @NonNull TextView tvStep, @NonNull TextView tvWoman, @NonNull View viewManBg,
      @NonNull View viewNickBg, @NonNull View viewWomanBg) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.clAvatar = clAvatar;
    this.clBirth = clBirth;
    this.clGender = clGender;
    this.etInviteCode = etInviteCode;
    this.ivAvatar = ivAvatar;
    this.ivAvatarAdd = ivAvatarAdd;
    this.ivMan = ivMan;
    this.ivManSelect = ivManSelect;
    this.ivNickRandom = ivNickRandom;
    this.ivWoman = ivWoman;
    this.ivWomanSelect = ivWomanSelect;
    this.llDate = llDate;
    this.llStep = llStep;
    this.rootLayout = rootLayout;
    this.phoneLoginTitle = phoneLoginTitle;
    this.rvInterest = rvInterest;
    this.tvInviteCodeTitle = tvInviteCodeTitle;
    this.tvJump = tvJump;
    this.tvMan = tvMan;
    this.tvNext = tvNext;
    this.tvNick = tvNick;
    this.tvNickTitle = tvNickTitle;
    this.tvSelectInfoSubTitle = tvSelectInfoSubTitle;
    this.tvSelectInfoTitle = tvSelectInfoTitle;
    this.tvStep = tvStep;
    this.tvWoman = tvWoman;
    this.viewManBg = viewManBg;
    this.viewNickBg = viewNickBg;
    this.viewWomanBg = viewWomanBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Satisfies ViewBinding by returning the root this binding was built from, with no lookup.
    return rootView;
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The layout is inflated without a parent, so its root gets no layout params from one and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompleteInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent only lets the inflater create layout params
    // for the root, and attaching is done separately below.
    View root = inflater.inflate(LoginResourceIds.LayoutIds.activity_complete_info, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attach, so the lookups see the same tree either way.
    return bind(root);
  }

  @NonNull
  public static ActivityCompleteInfoBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id, which is reported below.
    int id;
    // The labelled block lets each failed check jump straight to the error path with break,
    // avoiding nested ifs or a flag.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are absent only the earliest one
      // here is reported.
      id = LoginResourceIds.ViewIds.back_btn;
      // findChildViewById searches the root's descendants and returns null when none has the id.
      // Its result is cast to the declared type, so a view of another class at this id throws
      // ClassCastException instead of breaking out.
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.cl_avatar;
      ConstraintLayout clAvatar = ViewBindings.findChildViewById(rootView, id);
      if (clAvatar == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.cl_birth;
      ConstraintLayout clBirth = ViewBindings.findChildViewById(rootView, id);
      if (clBirth == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.cl_gender;
      ConstraintLayout clGender = ViewBindings.findChildViewById(rootView, id);
      if (clGender == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.iv_avatar_add;
      ImageView ivAvatarAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAdd == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.iv_man;
      ImageView ivMan = ViewBindings.findChildViewById(rootView, id);
      if (ivMan == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.iv_man_select;
      ImageView ivManSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivManSelect == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.iv_nick_random;
      ImageView ivNickRandom = ViewBindings.findChildViewById(rootView, id);
      if (ivNickRandom == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.iv_woman;
      ImageView ivWoman = ViewBindings.findChildViewById(rootView, id);
      if (ivWoman == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.iv_woman_select;
      ImageView ivWomanSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivWomanSelect == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.ll_date;
      LinearLayout llDate = ViewBindings.findChildViewById(rootView, id);
      if (llDate == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.ll_step;
      SleLinearLayout llStep = ViewBindings.findChildViewById(rootView, id);
      if (llStep == null) {
        break missingId;
      }

      // The root is not looked up by id but cast directly. This throws ClassCastException if the
      // layout's root is not a ConstraintLayout, and no id is recorded for it.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = LoginResourceIds.ViewIds.phone_login_title;
      TextView phoneLoginTitle = ViewBindings.findChildViewById(rootView, id);
      if (phoneLoginTitle == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.rv_interest;
      RecyclerView rvInterest = ViewBindings.findChildViewById(rootView, id);
      if (rvInterest == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_invite_code_title;
      TextView tvInviteCodeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteCodeTitle == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_man;
      TextView tvMan = ViewBindings.findChildViewById(rootView, id);
      if (tvMan == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_nick;
      EditText tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_nick_title;
      TextView tvNickTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNickTitle == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_select_info_sub_title;
      TextView tvSelectInfoSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfoSubTitle == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_select_info_title;
      TextView tvSelectInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectInfoTitle == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.tv_woman;
      TextView tvWoman = ViewBindings.findChildViewById(rootView, id);
      if (tvWoman == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.view_man_bg;
      View viewManBg = ViewBindings.findChildViewById(rootView, id);
      if (viewManBg == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.view_nick_bg;
      View viewNickBg = ViewBindings.findChildViewById(rootView, id);
      if (viewNickBg == null) {
        break missingId;
      }

      id = LoginResourceIds.ViewIds.view_woman_bg;
      View viewWomanBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWomanBg == null) {
        break missingId;
      }

      // This line is reached only when every lookup succeeded. rootView and rootLayout receive the
      // same object.
      return new ActivityCompleteInfoBinding((ConstraintLayout) rootView, backBtn, clAvatar,
          clBirth, clGender, etInviteCode, ivAvatar, ivAvatarAdd, ivMan, ivManSelect, ivNickRandom,
          ivWoman, ivWomanSelect, llDate, llStep, rootLayout, phoneLoginTitle, rvInterest,
          tvInviteCodeTitle, tvJump, tvMan, tvNext, tvNick, tvNickTitle, tvSelectInfoSubTitle,
          tvSelectInfoTitle, tvStep, tvWoman, viewManBg, viewNickBg, viewWomanBg);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message.
    // Control reaches here only through a break, so id always holds the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws here instead of returning null, which keeps its @NonNull return type true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
