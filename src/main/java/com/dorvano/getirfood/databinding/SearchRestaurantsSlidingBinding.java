/*
 * Exposes the search_restaurants_sliding layout's root ConstraintLayout and twelve further views,
 * including a horizontal scroller, its linear layout and custom badge, distance, rating and
 * delivery-option views. The inflate overloads create the tree and hand it to bind. bind finds
 * eleven of the twelve by id in a fixed order and takes the remaining one,
 * restaurantCardConstraintLayout, from the root itself. The first id not found stops bind with a
 * NullPointerException naming it, so a returned binding never holds a null field.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public final class SearchRestaurantsSlidingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout horizontalLinearLayout;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final MultiTagRecyclerView restaurantCardCarouselBadgesRecyclerView;

  /**
   * Same object as rootView; bind fills both from the view it receives instead of searching for an
   * id.
   */
  @NonNull
  public final ConstraintLayout restaurantCardConstraintLayout;

  @NonNull
  public final RestaurantCardDistanceView restaurantCardCarouselDistanceCardView;

  @NonNull
  public final ImageView restaurantCardCarouselImageView;

  @NonNull
  public final TextView restaurantCardCarouselNameTextView;

  @NonNull
  public final RestaurantCardRateView restaurantCardCarouselRatingCardView;

  /**
   * The two DeliveryOptionLayout fields share a type and are told apart only by their ids, so bind
   * assigns them purely by R.id.restaurant_card_list_delivery_options_first and _second.
   */
  @NonNull
  public final DeliveryOptionLayout restaurantCardListDeliveryOptionsFirst;

  @NonNull
  public final DeliveryOptionLayout restaurantCardListDeliveryOptionsSecond;

  /**
   * Found by its own id inside the tree, unlike restaurantCardConstraintLayout, which is the root.
   */
  @NonNull
  public final ConstraintLayout restaurantItem;

  @NonNull
  public final TextView textViewSponsoredRestaurants;

  /**
   * Arguments are stored positionally without checks; several parameters share a type (two
   * DeliveryOptionLayouts, three ConstraintLayouts, two TextViews), so swapped arguments still
   * compile.
   */
  public SearchRestaurantsSlidingBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout horizontalLinearLayout,
      @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull MultiTagRecyclerView restaurantCardCarouselBadgesRecyclerView,
      @NonNull ConstraintLayout restaurantCardConstraintLayout,
      @NonNull RestaurantCardDistanceView restaurantCardCarouselDistanceCardView,
      @NonNull ImageView restaurantCardCarouselImageView,
      @NonNull TextView restaurantCardCarouselNameTextView,
      @NonNull RestaurantCardRateView restaurantCardCarouselRatingCardView,
      @NonNull DeliveryOptionLayout restaurantCardListDeliveryOptionsFirst,
      @NonNull DeliveryOptionLayout restaurantCardListDeliveryOptionsSecond,
      @NonNull ConstraintLayout restaurantItem, @NonNull TextView textViewSponsoredRestaurants) {
    this.rootView = rootView;
    this.horizontalLinearLayout = horizontalLinearLayout;
    this.horizontalScrollView = horizontalScrollView;
    this.restaurantCardCarouselBadgesRecyclerView = restaurantCardCarouselBadgesRecyclerView;
    this.restaurantCardConstraintLayout = restaurantCardConstraintLayout;
    this.restaurantCardCarouselDistanceCardView = restaurantCardCarouselDistanceCardView;
    this.restaurantCardCarouselImageView = restaurantCardCarouselImageView;
    this.restaurantCardCarouselNameTextView = restaurantCardCarouselNameTextView;
    this.restaurantCardCarouselRatingCardView = restaurantCardCarouselRatingCardView;
    this.restaurantCardListDeliveryOptionsFirst = restaurantCardListDeliveryOptionsFirst;
    this.restaurantCardListDeliveryOptionsSecond = restaurantCardListDeliveryOptionsSecond;
    this.restaurantItem = restaurantItem;
    this.textViewSponsoredRestaurants = textViewSponsoredRestaurants;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRestaurantsSlidingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRestaurantsSlidingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.search_restaurants_sliding, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRestaurantsSlidingBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups run in the order below: if both horizontal views are found but the badge list is
    // missing, id holds R.id.restaurant_card_carousel_badges_recycler_view at the break and the
    // exception names it.
    missingId: {
      id = R.id.horizontalLinearLayout;
      LinearLayout horizontalLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (horizontalLinearLayout == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_carousel_badges_recycler_view;
      // Assigned to MultiTagRecyclerView, so a view with this id but another class throws
      // ClassCastException here instead of reaching the missing-view path; the same holds for the
      // other custom view types below.
      MultiTagRecyclerView restaurantCardCarouselBadgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardCarouselBadgesRecyclerView == null) {
        break missingId;
      }

      // This step never breaks out. It casts the root and throws ClassCastException if the root is
      // not a ConstraintLayout. Because it comes before the last eight lookups, a wrong root type
      // is reported even when later views are missing.
      ConstraintLayout restaurantCardConstraintLayout = (ConstraintLayout) rootView;

      id = R.id.restaurant_card_carousel_distance_card_view;
      RestaurantCardDistanceView restaurantCardCarouselDistanceCardView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardCarouselDistanceCardView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_carousel_image_view;
      ImageView restaurantCardCarouselImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardCarouselImageView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_carousel_name_text_view;
      TextView restaurantCardCarouselNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardCarouselNameTextView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_carousel_rating_card_view;
      RestaurantCardRateView restaurantCardCarouselRatingCardView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardCarouselRatingCardView == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_delivery_options_first;
      DeliveryOptionLayout restaurantCardListDeliveryOptionsFirst = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardListDeliveryOptionsFirst == null) {
        break missingId;
      }

      id = R.id.restaurant_card_list_delivery_options_second;
      DeliveryOptionLayout restaurantCardListDeliveryOptionsSecond = ViewBindings.findChildViewById(rootView, id);
      if (restaurantCardListDeliveryOptionsSecond == null) {
        break missingId;
      }

      id = R.id.restaurantItem;
      ConstraintLayout restaurantItem = ViewBindings.findChildViewById(rootView, id);
      if (restaurantItem == null) {
        break missingId;
      }

      id = R.id.text_view_sponsored_restaurants;
      TextView textViewSponsoredRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (textViewSponsoredRestaurants == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and restaurantCardConstraintLayout end up
      // the same object.
      return new SearchRestaurantsSlidingBinding((ConstraintLayout) rootView,
          horizontalLinearLayout, horizontalScrollView, restaurantCardCarouselBadgesRecyclerView,
          restaurantCardConstraintLayout, restaurantCardCarouselDistanceCardView,
          restaurantCardCarouselImageView, restaurantCardCarouselNameTextView,
          restaurantCardCarouselRatingCardView, restaurantCardListDeliveryOptionsFirst,
          restaurantCardListDeliveryOptionsSecond, restaurantItem, textViewSponsoredRestaurants);
    }
    // id still holds the lookup that failed, so getResourceName yields the name of the absent view
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
