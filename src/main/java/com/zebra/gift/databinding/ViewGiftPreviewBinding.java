/*
 * Binds the gift preview layout, a ConstraintLayout root holding a gift button, a list and four
 * check boxes. The check boxes cover hang-up, microphone mute, sound mute and camera switching,
 * and a split view is also bound. inflate creates the root and routes it through bind. bind
 * resolves the children in a fixed order and either returns the filled holder or throws for the
 * first absent id.
 */
package com.zebra.gift.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.gift.Resources2;

public final class ViewGiftPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView giftBtn;

  @NonNull
  public final CheckBox hangupCheckBox;

  @NonNull
  public final CheckBox microphoneCheckBox;

  @NonNull
  public final CheckBox soundCheckBox;

  @NonNull
  public final RecyclerView previewList;

  @NonNull
  public final CheckBox switchCameraCheckBox;

  @NonNull
  public final View splitView;

  public ViewGiftPreviewBinding(@NonNull ConstraintLayout rootLayout, @NonNull TextView giftBtn,
      @NonNull CheckBox hangupCheckBox, @NonNull CheckBox microphoneCheckBox,
      @NonNull CheckBox soundCheckBox, @NonNull RecyclerView previewList,
      @NonNull CheckBox switchCameraCheckBox, @NonNull View splitView) {
    this.rootLayout = rootLayout;
    this.giftBtn = giftBtn;
    this.hangupCheckBox = hangupCheckBox;
    this.microphoneCheckBox = microphoneCheckBox;
    this.soundCheckBox = soundCheckBox;
    this.previewList = previewList;
    this.switchCameraCheckBox = switchCameraCheckBox;
    this.splitView = splitView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ViewGiftPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewGiftPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, since attaching is done by the explicit
    // add below.
    View root = inflater.inflate(Resources2.Layout.view_gift_preview, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes addView throw NullPointerException, so
      // callers must supply a parent in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewGiftPreviewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // id is reassigned before each lookup so that, when a break leaves the block, it names the
    // view that could not be found.
    missingId: {
      id = Resources2.Id.giftBtn;
      // The result is cast to the declared type, so a view under giftBtn that is not a TextView
      // throws ClassCastException.
      TextView giftBtn = ViewBindings.findChildViewById(rootView, id);
      if (giftBtn == null) {
        break missingId;
      }

      id = Resources2.Id.hangupBtn;
      // The hang-up control is held as a CheckBox, not a button, so its checked state is readable
      // like the mute and camera toggles.
      CheckBox hangupCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (hangupCheckBox == null) {
        break missingId;
      }

      id = Resources2.Id.muteMicrophone;
      CheckBox microphoneCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (microphoneCheckBox == null) {
        break missingId;
      }

      id = Resources2.Id.muteSound;
      CheckBox soundCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (soundCheckBox == null) {
        break missingId;
      }

      id = Resources2.Id.rv;
      RecyclerView previewList = ViewBindings.findChildViewById(rootView, id);
      if (previewList == null) {
        break missingId;
      }

      // Example: with giftBtn, hangupBtn, muteMicrophone, muteSound and rv present but no
      // switchCameraBtn, the break leaves id at switchCameraBtn. The exception names it, and
      // view_split is never looked up.
      id = Resources2.Id.switchCameraBtn;
      CheckBox switchCameraCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (switchCameraCheckBox == null) {
        break missingId;
      }

      id = Resources2.Id.view_split;
      View splitView = ViewBindings.findChildViewById(rootView, id);
      if (splitView == null) {
        break missingId;
      }

      // The root cast runs only after all seven children are found, so a root of the wrong type
      // surfaces as ClassCastException at this point.
      return new ViewGiftPreviewBinding((ConstraintLayout) rootView, giftBtn, hangupCheckBox,
          microphoneCheckBox, soundCheckBox, previewList, switchCameraCheckBox, splitView);
    }
    // getResourceName needs an id that exists in the app's resources; here id is always one of the
    // generated ids assigned above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
