/*
 * Binds the item_recomment_user_card layout, whose top element is a CardView, to ten typed fields:
 * nine children found by id plus a contentCard field that points at the root. bind checks the
 * children in a fixed order (iv_head, tv_action, tv_age, tv_gender, tv_gender_split, tv_location,
 * tv_location_split, tv_name, view_online) and throws a NullPointerException naming the first
 * absent one. inflate builds the tree and passes it to bind; the resulting fields give direct
 * handles on the card's image, texts, button and online view.
 */
package com.zebra.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.freddy.silhouette.widget.button.SleTextButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.common.ResourceIds;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemRecommentUserCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  /**
   * Holds the same CardView instance as root, since bind fills both from rootView.
   */
  @NonNull
  public final CardView contentCard;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView ageText;

  /**
   * Typed as SleTextButton from the silhouette library, so the layout's view under tv_action must
   * be that class or a subclass.
   */
  @NonNull
  public final SleTextButton actionButton;

  @NonNull
  public final TextView genderText;

  @NonNull
  public final TextView genderSplit;

  @NonNull
  public final TextView locationText;

  @NonNull
  public final TextView locationSplit;

  @NonNull
  public final TextView nameText;

  /**
   * Kept as a plain View; its lookup below has no cast, so any view type under view_online binds.
   */
  @NonNull
  public final View onlineView;

  /**
   * Parameter order differs from the field order: actionButton comes before ageText here, so
   * direct callers must follow this signature, not the field list.
   */
  public ItemRecommentUserCardBinding(@NonNull CardView root, @NonNull CardView contentCard,
      @NonNull ImageView avatarImage, @NonNull SleTextButton actionButton,
      @NonNull TextView ageText, @NonNull TextView genderText, @NonNull TextView genderSplit,
      @NonNull TextView locationText, @NonNull TextView locationSplit, @NonNull TextView nameText,
      @NonNull View onlineView) {
    this.root = root;
    this.contentCard = contentCard;
    this.avatarImage = avatarImage;
    this.actionButton = actionButton;
    this.ageText = ageText;
    this.genderText = genderText;
    this.genderSplit = genderSplit;
    this.locationText = locationText;
    this.locationSplit = locationSplit;
    this.nameText = nameText;
    this.onlineView = onlineView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static ItemRecommentUserCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // rootView is cast, not looked up, so a non-CardView root fails with ClassCastException
      // before any id is checked.
      CardView contentCard = (CardView) rootView;

      id = ResourceIds.ViewIds.iv_head;;
      ImageView avatarImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_action;;
      // A view under tv_action that is not a SleTextButton throws ClassCastException rather than
      // taking the break.
      SleTextButton actionButton = (SleTextButton) ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // Example: if tv_age and tv_name are both absent, lookups stop at tv_age and only tv_age
      // appears in the exception.
      id = ResourceIds.ViewIds.tv_age;;
      TextView ageText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ageText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_gender;;
      TextView genderText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_gender_split;;
      TextView genderSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (genderSplit == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_location;;
      TextView locationText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_location_split;;
      TextView locationSplit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (locationSplit == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.tv_name;;
      TextView nameText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = ResourceIds.ViewIds.view_online;;
      // The only lookup with no cast, so this step can fail only by returning null.
      View onlineView = ViewBindings.findChildViewById(rootView, id);
      if (onlineView == null) {
        break missingId;
      }

      // rootView is passed as both root and contentCard, so the two fields share one CardView.
      return new ItemRecommentUserCardBinding((CardView) rootView, contentCard, avatarImage,
          actionButton, ageText, genderText, genderSplit, locationText, locationSplit, nameText,
          onlineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemRecommentUserCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout_ attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommentUserCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; attaching happens below so binding is the same whether
    // or not a parent takes the view.
    View root = inflater.inflate(ResourceIds.LayoutIds.item_recomment_user_card, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }
}
