package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.legacy.widget.Space;

import com.valvatec.social.view.CustomNavigationView;
import com.zebra.common.sollatix.SollatixMenuLayout;

import d.o0_2;
import d.q0_2;

import app.config2.R;

import x3.c_2;
import x3.d_2;

/**
 * Holds one final reference per view in R.layout.activity_main. snake_case ids such as btn_garden
 * and main_nav map to camelCase fields, so a rename in the layout must be matched here.
 */
public final class ActivityMainBinding implements c_2 {
  @o0_2
  public final ConstraintLayout rootView;

  @o0_2
  public final SollatixMenuLayout sollatixMenu;

  @o0_2
  public final Button btnGarden;

  @o0_2
  public final FrameLayout mainContainer;

  @o0_2
  public final CustomNavigationView mainNav;

  @o0_2
  public final View mainSplitBottom;

  @o0_2
  public final Space mainTopSpace;

  public ActivityMainBinding(@o0_2 ConstraintLayout rootView,
      @o0_2 SollatixMenuLayout sollatixMenu, @o0_2 Button btnGarden,
      @o0_2 FrameLayout mainContainer, @o0_2 CustomNavigationView mainNav,
      @o0_2 View mainSplitBottom, @o0_2 Space mainTopSpace) {
    this.rootView = rootView;
    this.sollatixMenu = sollatixMenu;
    this.btnGarden = btnGarden;
    this.mainContainer = mainContainer;
    this.mainNav = mainNav;
    this.mainSplitBottom = mainSplitBottom;
    this.mainTopSpace = mainTopSpace;
  }

  @Override
  @o0_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @o0_2
  public static ActivityMainBinding inflate(@o0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @o0_2
  public static ActivityMainBinding inflate(@o0_2 LayoutInflater inflater,
      @q0_2 ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout root, not parent, is returned and passed to bind.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true attachToParent requires a non-null parent, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @o0_2
  public static ActivityMainBinding bind(@o0_2 View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Stops at the first null lookup, leaving id set to that view for the error below.
    missingId: {
      id = R.id.sollatixMenu;
      SollatixMenuLayout sollatixMenu = d_2.a(rootView, id);
      if (sollatixMenu == null) {
        break missingId;
      }

      id = R.id.btn_garden;
      Button btnGarden = d_2.a(rootView, id);
      if (btnGarden == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = d_2.a(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_nav;
      CustomNavigationView mainNav = d_2.a(rootView, id);
      if (mainNav == null) {
        break missingId;
      }

      id = R.id.main_split_bottom;
      View mainSplitBottom = d_2.a(rootView, id);
      if (mainSplitBottom == null) {
        break missingId;
      }

      id = R.id.main_top_space;
      Space mainTopSpace = d_2.a(rootView, id);
      if (mainTopSpace == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainBinding((ConstraintLayout) rootView, sollatixMenu, btnGarden,
          mainContainer, mainNav, mainSplitBottom, mainTopSpace);
    }
    // Names the first missing view, for example a message ending in "id/main_nav".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
