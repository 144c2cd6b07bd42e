/*
 * Wraps one inflated restaurant carousel card and exposes its child views as final fields, so
 * callers never look them up again. Callers either use an inflate overload, which ends in bind, or
 * pass an already inflated root straight to bind. bind finds each child by id in a fixed order and
 * stops at the first one that is absent, reporting it by resource name in a NullPointerException.
 * Otherwise it builds the binding, whose fields never change afterwards. The root must be a
 * ConstraintLayout, because bind casts it and also stores it as constraintLayout.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.home.customview.DeliveryOptionLayout;
import com.dorvano.food.feature.home.customview.MultiTagRecyclerView;
import com.dorvano.food.feature.home.customview.RestaurantCardDistanceView;
import com.dorvano.food.feature.home.customview.RestaurantCardRateView;
import com.dorvano.getirfood.R;

public final class RestaurantCardCarouselViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MultiTagRecyclerView badgesRecyclerView;

  /**
   * Holds the same object as rootView, since bind passes the cast root for both.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RestaurantCardDistanceView distanceCardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final RestaurantCardRateView ratingCardView;

  @NonNull
  public final DeliveryOptionLayout deliveryOptionsFirst;

  @NonNull
  public final DeliveryOptionLayout deliveryOptionsSecond;

  @NonNull
  public final TextView sponsoredTextView;

  public RestaurantCardCarouselViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MultiTagRecyclerView badgesRecyclerView, @NonNull ConstraintLayout constraintLayout,
      @NonNull RestaurantCardDistanceView distanceCardView, @NonNull ImageView imageView,
      @NonNull TextView nameTextView, @NonNull RestaurantCardRateView ratingCardView,
      @NonNull DeliveryOptionLayout deliveryOptionsFirst,
      @NonNull DeliveryOptionLayout deliveryOptionsSecond, @NonNull TextView sponsoredTextView) {
    this.rootView = rootView;
    this.badgesRecyclerView = badgesRecyclerView;
    this.constraintLayout = constraintLayout;
    this.distanceCardView = distanceCardView;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
    this.ratingCardView = ratingCardView;
    this.deliveryOptionsFirst = deliveryOptionsFirst;
    this.deliveryOptionsSecond = deliveryOptionsSecond;
    this.sponsoredTextView = sponsoredTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static RestaurantCardCarouselViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantCardCarouselViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for that
    // parent without adding the view. With attach set to true the inflater would return the parent
    // rather than the card, so attaching is done separately below and bind always receives the
    // card root.
    View root = inflater.inflate(R.layout.restaurant_card_carousel_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantCardCarouselViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      id = R.id.restaurant_card_carousel_badges_recycler_view;
      MultiTagRecyclerView badgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (badgesRecyclerView == null) {
        break missingId;
      }

      // This cast runs after only the badges lookup. A root that is not a ConstraintLayout
      // therefore fails with ClassCastException once the badges view is found, while a missing
      // badges view is reported first as a NullPointerException.
      ConstraintLayout constraintLayout = (ConstraintLayout) rootView;

      id = R.id.restaurant_card_carousel_distance_card_view;
      RestaurantCardDistanceView distanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (distanceCardView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_carousel_image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_carousel_name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_carousel_rating_card_view;
      RestaurantCardRateView ratingCardView = ViewBindings.findChildViewById(rootView, id);
      if (ratingCardView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_delivery_options_first;
      DeliveryOptionLayout deliveryOptionsFirst = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsFirst == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_delivery_options_second;
      DeliveryOptionLayout deliveryOptionsSecond = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsSecond == null) {
        break missingId;
      }

      id = R.id.text_view_sponsored_restaurants;
      TextView sponsoredTextView = ViewBindings.findChildViewById(rootView, id);
      if (sponsoredTextView == null) {
        break missingId;
      }

      // Reached only when all eight child lookups returned non-null, so every field of the new
      // binding is non-null.
      return new RestaurantCardCarouselViewBinding((ConstraintLayout) rootView, badgesRecyclerView,
          constraintLayout, distanceCardView, imageView, nameTextView, ratingCardView,
          deliveryOptionsFirst, deliveryOptionsSecond, sponsoredTextView);
    }
    // id still holds the last value assigned before the break, so the message names the first
    // missing view in lookup order. For example, if the image and name views are both absent, only
    // the image id is reported. getResourceName gives that id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
