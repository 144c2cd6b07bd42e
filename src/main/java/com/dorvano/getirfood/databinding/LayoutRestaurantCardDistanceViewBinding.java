/*
 * Binds the restaurant-card distance layout: a leading image, main and secondary distance texts,
 * and a trailing image. inflateInto inflates the layout straight into a parent the caller supplies
 * and binds against that parent, so the caller's container becomes the root. bind looks up all
 * four views in a fixed order and throws naming the first one it cannot find. No cast is applied
 * to the root, so any parent type works.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

/**
 * Holds one reference per required view. Every field is final and set once, in the constructor.
 */
public final class LayoutRestaurantCardDistanceViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView leadingImageView;

  @NonNull
  public final TextView distanceSubTextView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView trailingImageView;

  public LayoutRestaurantCardDistanceViewBinding(@NonNull View rootView,
      @NonNull ImageView leadingImageView, @NonNull TextView distanceSubTextView,
      @NonNull TextView distanceTextView, @NonNull ImageView trailingImageView) {
    this.rootView = rootView;
    this.leadingImageView = leadingImageView;
    this.distanceSubTextView = distanceSubTextView;
    this.distanceTextView = distanceTextView;
    this.trailingImageView = trailingImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Lookup order is leading image, sub text, main text, then trailing image. The first null ends
   * the search, and later views are not checked.
   */
  @NonNull
  public static LayoutRestaurantCardDistanceViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.restaurant_distance_leading_image_view;
      ImageView leadingImageView = ViewBindings.findChildViewById(rootView, id);
      if (leadingImageView == null) {
        break missingId;
      }

      // The sub text is looked up before the main distance text, so when both are missing the
      // message names the sub text.
      id = R.id.restaurant_distance_sub_text_view;
      TextView distanceSubTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceSubTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_distance_text_view;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_distance_trailing_image_view;
      ImageView trailingImageView = ViewBindings.findChildViewById(rootView, id);
      if (trailingImageView == null) {
        break missingId;
      }

      // The constructor takes the main and sub texts in the order the lookups ran: sub text first.
      return new LayoutRestaurantCardDistanceViewBinding(rootView, leadingImageView,
          distanceSubTextView, distanceTextView, trailingImageView);
    }
    // id holds the failed lookup. A missing trailing image gives a name ending in
    // id/restaurant_distance_trailing_image_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutRestaurantCardDistanceViewBinding inflateInto(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup outerViewGroup) {
    if (outerViewGroup == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to outerViewGroup. bind then searches
    // that same parent, so the four views must end up inside it.
    layoutInflater.inflate(R.layout.layout_restaurant_card_distance_view, outerViewGroup);
    return LayoutRestaurantCardDistanceViewBinding.bind(outerViewGroup);
  }
}
