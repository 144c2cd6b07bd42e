/*
 * Wraps the dialog_restaurant_confirmation layout in nine typed final fields, filled by bind after
 * it looks up eight children of the root and casts each to its field type. Both inflate overloads
 * inflate the layout and hand the result to bind. Lookups run in a fixed order and stop at the
 * first absent ID with an exception naming it. Nothing is cached, so each call yields a new
 * binding around the given view tree.
 */
package com.dorvano.table.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.restaurantdetail.R;

public final class DialogRestaurantConfirmationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bottomSheetHandle;

  @NonNull
  public final Button buttonNegative;

  @NonNull
  public final Button buttonPositive;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as plain View, so any widget may carry this ID in the layout.
   */
  @NonNull
  public final View viewLine;

  /**
   * Takes the views in the order bind finds them and assigns them unchecked, so direct callers
   * must supply real views.
   */
  public DialogRestaurantConfirmationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bottomSheetHandle, @NonNull Button buttonNegative,
      @NonNull Button buttonPositive, @NonNull ImageView dialogImage,
      @NonNull TextView tvDescription, @NonNull TextView tvRestaurantName,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.buttonNegative = buttonNegative;
    this.buttonPositive = buttonPositive;
    this.dialogImage = dialogImage;
    this.tvDescription = tvDescription;
    this.tvRestaurantName = tvRestaurantName;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRestaurantConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRestaurantConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root even when parent is given;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.dialog_restaurant_confirmation, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRestaurantConfirmationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // id keeps the last ID tried; with dialogImage and viewLine both absent, the message names
    // dialogImage because it is checked earlier.
    missingId: {
      id = R.id.bottomSheetHandle;
      ImageView bottomSheetHandle = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.buttonNegative;
      Button buttonNegative = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonNegative == null) {
        break missingId;
      }

      id = R.id.buttonPositive;
      Button buttonPositive = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonPositive == null) {
        break missingId;
      }

      id = R.id.dialogImage;
      ImageView dialogImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // No cast is made, so only absence of this view can fail this step.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout throws ClassCastException here, after all children
      // were found.
      return new DialogRestaurantConfirmationBinding((ConstraintLayout) rootView, bottomSheetHandle,
          buttonNegative, buttonPositive, dialogImage, tvDescription, tvRestaurantName, tvTitle,
          viewLine);
    }
    // The message carries the full resource name of the first absent ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
