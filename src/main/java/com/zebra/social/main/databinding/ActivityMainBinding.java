/*
 * Holds typed references to six child views of the main layout, along with its ConstraintLayout
 * root. inflate builds R.layout.activity_main and hands the root to bind. bind finds each child by
 * id in a fixed order and, at the first one that is absent, throws an exception naming that id.
 * The binding is constructed only after all six are found.
 */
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.config2.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * SollatixMenuLayout and CustomNavigationView are custom view classes; the layout must declare
   * these ids with those exact classes, or the assignments in bind throw ClassCastException.
   */
  @NonNull
  public final SollatixMenuLayout sollatixMenu;

  @NonNull
  public final Button btnGarden;

  @NonNull
  public final FrameLayout mainContainer;

  @NonNull
  public final CustomNavigationView mainNav;

  @NonNull
  public final View mainSplitBottom;

  /**
   * This is the androidx.legacy Space, not android.widget.Space; the layout has to use the same
   * class for the assignment in bind to succeed.
   */
  @NonNull
  public final Space mainTopSpace;

  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull SollatixMenuLayout sollatixMenu, @NonNull Button btnGarden,
      @NonNull FrameLayout mainContainer, @NonNull CustomNavigationView mainNav,
      @NonNull View mainSplitBottom, @NonNull Space mainTopSpace) {
    this.rootView = rootView;
    this.sollatixMenu = sollatixMenu;
    this.btnGarden = btnGarden;
    this.mainContainer = mainContainer;
    this.mainNav = mainNav;
    this.mainSplitBottom = mainSplitBottom;
    this.mainTopSpace = mainTopSpace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; parent only supplies layout params here, and any attaching is
    // done by the next step.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // id is set before each lookup, so a break leaves it holding the missing view's id. If
    // mainContainer is absent, for example, the mainNav lookup and all later ones are skipped and
    // the message names R.id.mainContainer.
    missingId: {
      id = R.id.sollatixMenu;
      SollatixMenuLayout sollatixMenu = ViewBindings.findChildViewById(rootView, id);
      if (sollatixMenu == null) {
        break missingId;
      }

      id = R.id.btn_garden;
      Button btnGarden = ViewBindings.findChildViewById(rootView, id);
      if (btnGarden == null) {
        break missingId;
      }

      id = R.id.mainContainer;
      FrameLayout mainContainer = ViewBindings.findChildViewById(rootView, id);
      if (mainContainer == null) {
        break missingId;
      }

      id = R.id.main_nav;
      CustomNavigationView mainNav = ViewBindings.findChildViewById(rootView, id);
      if (mainNav == null) {
        break missingId;
      }

      id = R.id.main_split_bottom;
      View mainSplitBottom = ViewBindings.findChildViewById(rootView, id);
      if (mainSplitBottom == null) {
        break missingId;
      }

      id = R.id.main_top_space;
      Space mainTopSpace = ViewBindings.findChildViewById(rootView, id);
      if (mainTopSpace == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; if the root is not a ConstraintLayout, the
      // cast throws.
      return new ActivityMainBinding((ConstraintLayout) rootView, sollatixMenu, btnGarden,
          mainContainer, mainNav, mainSplitBottom, mainTopSpace);
    }
    // getResourceName turns the failing id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
