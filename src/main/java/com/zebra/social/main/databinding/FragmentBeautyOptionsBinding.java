/*
 * Gives typed access to the fragment_beauty_options layout: its ConstraintLayout root and the
 * single required RecyclerView, beautyOptionsRv. inflate builds the tree and passes it to bind,
 * which throws if the RecyclerView is absent.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentBeautyOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView beautyOptionsRv;

  public FragmentBeautyOptionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView beautyOptionsRv) {
    this.rootView = rootView;
    this.beautyOptionsRv = beautyOptionsRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @NonNull
  public static FragmentBeautyOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBeautyOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters here; attaching through addView needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_beauty_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBeautyOptionsBinding bind(@NonNull View rootView) {
    // With only one child, no labeled block is needed: the check and the throw are inline, and id
    // holds R.id.beautyOptionsRv for the message.
    int id = R.id.beautyOptionsRv;
    RecyclerView beautyOptionsRv = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
    if (beautyOptionsRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast after the lookup, so a missing RecyclerView is reported before a wrong root
    // type.
    return new FragmentBeautyOptionsBinding((ConstraintLayout) rootView, beautyOptionsRv);
  }
}
