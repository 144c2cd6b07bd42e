/*
 * Wraps the fragment_restaurant_rating_info_bottom_sheet layout in final view references. inflate
 * creates the ConstraintLayout root and passes it to bind, which finds five children by id in a
 * fixed order and only then calls the constructor. The first missing id becomes the message of a
 * NullPointerException.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class FragmentRestaurantRatingInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Looked up under food_info_bottom_sheet_close_text but typed as Button, so the view there must
   * be a Button or subclass, or bind throws ClassCastException.
   */
  @NonNull
  public final Button closeButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView header;

  @NonNull
  public final View line;

  @NonNull
  public final View ratingIndicator;

  /**
   * Parameter order differs from field order: ratingIndicator comes before line here, and both are
   * plain View, so swapping them at a call site compiles and silently exchanges the two fields.
   */
  public FragmentRestaurantRatingInfoBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button closeButton, @NonNull TextView description, @NonNull TextView header,
      @NonNull View ratingIndicator, @NonNull View line) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.description = description;
    this.header = header;
    this.ratingIndicator = ratingIndicator;
    this.line = line;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRestaurantRatingInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRestaurantRatingInfoBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_restaurant_rating_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRestaurantRatingInfoBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.food_info_bottom_sheet_close_text;
      Button closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.food_info_bottom_sheet_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.food_info_bottom_sheet_header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.food_rating_info_bottom_sheet_indicator;
      View ratingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ratingIndicator == null) {
        break missingId;
      }

      // Checked last, so if line and any earlier view are both missing, the earlier one is the id
      // reported.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      return new FragmentRestaurantRatingInfoBottomSheetBinding((ConstraintLayout) rootView,
          closeButton, description, header, ratingIndicator, line);
    }
    // id holds the failed lookup's value, and getResourceName yields its package:id/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
