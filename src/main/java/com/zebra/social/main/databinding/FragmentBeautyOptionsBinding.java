package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Wraps fragment_beauty_options, whose only required child is the options RecyclerView.
 */
public final class FragmentBeautyOptionsBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final RecyclerView beautyOptionsRv;

  public FragmentBeautyOptionsBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 RecyclerView beautyOptionsRv) {
    this.rootView = rootView;
    this.beautyOptionsRv = beautyOptionsRv;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return this.rootView;
  }

  @o0_2
  public static FragmentBeautyOptionsBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static FragmentBeautyOptionsBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // Kept detached during inflation so bind receives the root layout. The parent, if
    // attachToParent is true, must not be null.
    View root = inflater.inflate(R.layout.fragment_beauty_options, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static FragmentBeautyOptionsBinding bind(@o0_2 View rootView) {
    // With a single required view there is no labelled block. A null lookup throws straight away.
    int id = R.id.beautyOptionsRv;
    RecyclerView beautyOptionsRv = (RecyclerView) d_2.a(rootView, id);
    if (beautyOptionsRv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast only after the list is found, so a wrong root type throws
    // ClassCastException here.
    return new FragmentBeautyOptionsBinding((ConstraintLayout) rootView, beautyOptionsRv);
  }
}
