/*
 * Binds a bottom navigation layout whose views are inflated straight into a caller-supplied
 * parent, so that parent becomes the binding's root. inflate adds the layout's views to the parent
 * and then hands the parent to bind. bind looks up fifteen views by id in a fixed order and builds
 * the binding only if every one is found. The views form four groups named home, im, moment and
 * profile, each with a click View, a radio-button icon and a check-box label; im and profile add a
 * red point TextView, and profile adds a header ImageView.
 */
package com.zebra.social.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import socialres.R;

public final class MergeCustomNavigationBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or the view given to bind, rather than a view declared in
   * the layout, because the layout's views are added directly into it.
   */
  @NonNull
  public final View rootView;

  /**
   * Home group: a plain View click target, an AppCompatRadioButton icon and an AppCompatCheckBox
   * label. The im, moment and profile groups repeat this trio.
   */
  @NonNull
  public final View homeClick;

  @NonNull
  public final AppCompatRadioButton homeIcon;

  @NonNull
  public final AppCompatCheckBox homeText;

  @NonNull
  public final View imClick;

  @NonNull
  public final AppCompatRadioButton imIcon;

  /**
   * Only the im and profile groups carry a red point TextView; home and moment have none.
   */
  @NonNull
  public final TextView imRedPoint;

  @NonNull
  public final AppCompatCheckBox imText;

  @NonNull
  public final View momentClick;

  @NonNull
  public final AppCompatRadioButton momentIcon;

  @NonNull
  public final AppCompatCheckBox momentText;

  @NonNull
  public final View profileClick;

  /**
   * Only the profile group has a header ImageView, held alongside its radio-button icon.
   */
  @NonNull
  public final ImageView profileHeader;

  @NonNull
  public final AppCompatRadioButton profileIcon;

  @NonNull
  public final TextView profileRedPoint;

  @NonNull
  public final AppCompatCheckBox profileText;

  /**
   * Stores the given references without any lookup or check. bind is the path that guarantees each
   * argument was actually found under the root.
   */
  public MergeCustomNavigationBinding(@NonNull View rootView, @NonNull View homeClick,
      @NonNull AppCompatRadioButton homeIcon, @NonNull AppCompatCheckBox homeText,
      @NonNull View imClick, @NonNull AppCompatRadioButton imIcon,
      @NonNull TextView imRedPoint, @NonNull AppCompatCheckBox imText,
      @NonNull View momentClick, @NonNull AppCompatRadioButton momentIcon,
      @NonNull AppCompatCheckBox momentText, @NonNull View profileClick,
      @NonNull ImageView profileHeader, @NonNull AppCompatRadioButton profileIcon,
      @NonNull TextView profileRedPoint, @NonNull AppCompatCheckBox profileText) {
    this.rootView = rootView;
    this.homeClick = homeClick;
    this.homeIcon = homeIcon;
    this.homeText = homeText;
    this.imClick = imClick;
    this.imIcon = imIcon;
    this.imRedPoint = imRedPoint;
    this.imText = imText;
    this.momentClick = momentClick;
    this.momentIcon = momentIcon;
    this.momentText = momentText;
    this.profileClick = profileClick;
    this.profileHeader = profileHeader;
    this.profileIcon = profileIcon;
    this.profileRedPoint = profileRedPoint;
    this.profileText = profileText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no attachToParent flag here: the layout's views always go into parent, so a parent is
   * required.
   */
  @NonNull
  public static MergeCustomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front, with a NullPointerException that names the argument.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, LayoutInflater attaches the inflated views to
    // parent. The returned view is therefore ignored, and parent itself is what gets bound.
    inflater.inflate(R.layout.merge_custom_navigation, parent);
    return bind(parent);
  }

  @NonNull
  public static MergeCustomNavigationBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so that after a break it still identifies the view
    // that was missing.
    int id;
    // Each lookup leaves this block on null, and reaching the return means all fifteen views were
    // found. For example, if navHomeClick resolves but navHomeIv does not, the block exits with id
    // set to navHomeIv, and none of the thirteen later ids is searched.
    missingId: {
      id = R.id.navHomeClick;
      // findChildViewById searches the views below rootView, not rootView itself. If a view is
      // found but has a different class, the typed assignment fails with ClassCastException
      // instead of returning null.
      View homeClick = ViewBindings.findChildViewById(rootView, id);
      if (homeClick == null) {
        break missingId;
      }

      id = R.id.navHomeIv;
      AppCompatRadioButton homeIcon = ViewBindings.findChildViewById(rootView, id);
      if (homeIcon == null) {
        break missingId;
      }

      id = R.id.navHomeTv;
      AppCompatCheckBox homeText = ViewBindings.findChildViewById(rootView, id);
      if (homeText == null) {
        break missingId;
      }

      id = R.id.navImClick;
      View imClick = ViewBindings.findChildViewById(rootView, id);
      if (imClick == null) {
        break missingId;
      }

      id = R.id.navImIv;
      AppCompatRadioButton imIcon = ViewBindings.findChildViewById(rootView, id);
      if (imIcon == null) {
        break missingId;
      }

      id = R.id.navImRedPoint;
      TextView imRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (imRedPoint == null) {
        break missingId;
      }

      id = R.id.navImTv;
      AppCompatCheckBox imText = ViewBindings.findChildViewById(rootView, id);
      if (imText == null) {
        break missingId;
      }

      id = R.id.navMomentClick;
      View momentClick = ViewBindings.findChildViewById(rootView, id);
      if (momentClick == null) {
        break missingId;
      }

      id = R.id.navMomentIv;
      AppCompatRadioButton momentIcon = ViewBindings.findChildViewById(rootView, id);
      if (momentIcon == null) {
        break missingId;
      }

      id = R.id.navMomentTv;
      AppCompatCheckBox momentText = ViewBindings.findChildViewById(rootView, id);
      if (momentText == null) {
        break missingId;
      }

      id = R.id.navProfileClick;
      View profileClick = ViewBindings.findChildViewById(rootView, id);
      if (profileClick == null) {
        break missingId;
      }

      id = R.id.navProfileHeader;
      ImageView profileHeader = ViewBindings.findChildViewById(rootView, id);
      if (profileHeader == null) {
        break missingId;
      }

      id = R.id.navProfileIv;
      AppCompatRadioButton profileIcon = ViewBindings.findChildViewById(rootView, id);
      if (profileIcon == null) {
        break missingId;
      }

      id = R.id.navProfileRedPoint;
      TextView profileRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (profileRedPoint == null) {
        break missingId;
      }

      id = R.id.navProfileTv;
      AppCompatCheckBox profileText = ViewBindings.findChildViewById(rootView, id);
      if (profileText == null) {
        break missingId;
      }

      return new MergeCustomNavigationBinding(rootView, homeClick, homeIcon, homeText, imClick,
          imIcon, imRedPoint, imText, momentClick, momentIcon, momentText, profileClick,
          profileHeader, profileIcon, profileRedPoint, profileText);
    }
    // Reached only through a break. The numeric id is turned into its resource name so the message
    // identifies the absent view, and no partial binding is ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
