/*
 * Binds four views, leading and trailing images and two text views, that the distance layout
 * inflates into a caller-supplied parent. inflate requires that parent, inflates into it and binds
 * parent itself, so rootView is the caller's view rather than one from the layout. bind searches
 * below whatever root it gets and throws on the first missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutRestaurantCardDistanceViewBinding implements ViewBinding {
  /**
   * Kept as View with no cast, because after inflate it is the caller's parent, whose type this
   * class does not fix.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView restaurantDistanceLeadingImageView;

  @NonNull
  public final TextView restaurantDistanceSubTextView;

  @NonNull
  public final TextView restaurantDistanceTextView;

  @NonNull
  public final ImageView restaurantDistanceTrailingImageView;

  public LayoutRestaurantCardDistanceViewBinding(@NonNull View rootView,
      @NonNull ImageView restaurantDistanceLeadingImageView,
      @NonNull TextView restaurantDistanceSubTextView,
      @NonNull TextView restaurantDistanceTextView,
      @NonNull ImageView restaurantDistanceTrailingImageView) {
    this.rootView = rootView;
    this.restaurantDistanceLeadingImageView = restaurantDistanceLeadingImageView;
    this.restaurantDistanceSubTextView = restaurantDistanceSubTextView;
    this.restaurantDistanceTextView = restaurantDistanceTextView;
    this.restaurantDistanceTrailingImageView = restaurantDistanceTrailingImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantCardDistanceViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so this check turns a null parent into
    // an exception named "parent" before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root and no attach flag, LayoutInflater attaches the inflated content to
    // parent, which is why binding starts at parent.
    inflater.inflate(R.layout.layout_restaurant_card_distance_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutRestaurantCardDistanceViewBinding bind(@NonNull View rootView) {
    // Looks up each child in order; on a miss, id holds the missing view's resource id.
    int id;
    missingId: {
      id = R.id.restaurant_distance_leading_image_view;
      ImageView restaurantDistanceLeadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDistanceLeadingImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_distance_sub_text_view;
      TextView restaurantDistanceSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDistanceSubTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_distance_text_view;
      TextView restaurantDistanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDistanceTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_distance_trailing_image_view;
      ImageView restaurantDistanceTrailingImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDistanceTrailingImageView == null) {
        break missingId;
      }

      // Built only when all four lookups succeed; rootView is passed through uncast.
      return new LayoutRestaurantCardDistanceViewBinding(rootView,
          restaurantDistanceLeadingImageView, restaurantDistanceSubTextView,
          restaurantDistanceTextView, restaurantDistanceTrailingImageView);
    }
    // Example: with the leading image found and restaurant_distance_sub_text_view missing, id
    // holds that second id and the message ends in ":id/restaurant_distance_sub_text_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
