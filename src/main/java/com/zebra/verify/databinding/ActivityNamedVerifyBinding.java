/*
 * Binds the real-name verification screen layout. Its ConstraintLayout root holds an avatar image
 * and an avatar add image, name and ID-number inputs with their titles, two input background
 * views, a tip text and the verify button. inflate creates the layout and passes it to bind. bind
 * looks up all ten children by id in a fixed order, then either returns the complete binding or
 * throws naming the first id it could not find.
 */
package com.zebra.verify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;

import verifyres.R;

public final class ActivityNamedVerifyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * 用户头像
   */
  @NonNull
  public final ImageView avatar;

  /**
   * 头像添加图
   */
  @NonNull
  public final ImageView avatarAdd;

  /**
   * 实名认证按钮
   */
  @NonNull
  public final SleTextButton verifyButton;

  /**
   * 身份证号输入框
   */
  @NonNull
  public final EditText idNumberInput;

  @NonNull
  public final TextView idTitle;

  /**
   * Bound from namedVerifyInputBg, and inputBg1 from namedVerifyInputBg1. Both are typed as plain
   * View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View inputBg;

  @NonNull
  public final View inputBg1;

  /**
   * 姓名输入框
   */
  @NonNull
  public final EditText nameInput;

  @NonNull
  public final TextView nameTitle;

  @NonNull
  public final TextView tip;

  /**
   * Only stores the references. bind is the path that ensures each one was found in the layout
   * before this runs.
   */
  public ActivityNamedVerifyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView avatar,
      @NonNull ImageView avatarAdd, @NonNull SleTextButton verifyButton,
      @NonNull EditText idNumberInput, @NonNull TextView idTitle, @NonNull View inputBg,
      @NonNull View inputBg1, @NonNull EditText nameInput, @NonNull TextView nameTitle,
      @NonNull TextView tip) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.avatarAdd = avatarAdd;
    this.verifyButton = verifyButton;
    this.idNumberInput = idNumberInput;
    this.idTitle = idTitle;
    this.inputBg = inputBg;
    this.inputBg1 = inputBg1;
    this.nameInput = nameInput;
    this.nameTitle = nameTitle;
    this.tip = tip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNamedVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNamedVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to build the root's layout params. The view is added to parent
    // afterwards, and only when attachToParent is true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_named_verify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNamedVerifyBinding bind(@NonNull View rootView) {
    // Keeps the id of the lookup in progress so that, after a break, the error message names that
    // view.
    int id;
    // The ten lookups run in order. For example, if iv_avatar and iv_avatar_add exist but
    // namedVerifyBtn does not, the block is left with id set to namedVerifyBtn, and the seven
    // later ids are never searched.
    missingId: {
      id = R.id.iv_avatar;
      ImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_add;
      ImageView avatarAdd = ViewBindings.findChildViewById(rootView, id);
      if (avatarAdd == null) {
        break missingId;
      }

      id = R.id.namedVerifyBtn;
      // The view found under namedVerifyBtn must be a SleTextButton. A view of any other class
      // causes a ClassCastException at this assignment.
      SleTextButton verifyButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyButton == null) {
        break missingId;
      }

      id = R.id.namedVerifyIdNumberEt;
      EditText idNumberInput = ViewBindings.findChildViewById(rootView, id);
      if (idNumberInput == null) {
        break missingId;
      }

      id = R.id.namedVerifyIdTitle;
      TextView idTitle = ViewBindings.findChildViewById(rootView, id);
      if (idTitle == null) {
        break missingId;
      }

      id = R.id.namedVerifyInputBg;
      View inputBg = ViewBindings.findChildViewById(rootView, id);
      if (inputBg == null) {
        break missingId;
      }

      id = R.id.namedVerifyInputBg1;
      View inputBg1 = ViewBindings.findChildViewById(rootView, id);
      if (inputBg1 == null) {
        break missingId;
      }

      id = R.id.namedVerifyNameEt;
      EditText nameInput = ViewBindings.findChildViewById(rootView, id);
      if (nameInput == null) {
        break missingId;
      }

      id = R.id.namedVerifyNameTitle;
      TextView nameTitle = ViewBindings.findChildViewById(rootView, id);
      if (nameTitle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      // The root is cast only after every child has been found. A root that is not a
      // ConstraintLayout therefore throws ClassCastException here.
      return new ActivityNamedVerifyBinding((ConstraintLayout) rootView, avatar, avatarAdd,
          verifyButton, idNumberInput, idTitle, inputBg, inputBg1, nameInput, nameTitle, tip);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
