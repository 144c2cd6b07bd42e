/*
 * Gives typed access to the recommended restaurant banner view layout: a card, a pager indicator
 * and a ViewPager2. Its inflate requires a parent, adds the layout's views directly into it, then
 * binds with that parent as root, so getRoot returns the caller's own view. bind checks the three
 * children in order and fails naming the first one missing.
 */
package com.dorvano.food.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.food.common.android.R;
import com.zaltario.view.GAPagerIndicator;

public final class LayoutRecommendedrestaurantBannerviewBinding implements ViewBinding {
  /**
   * After inflate, this is the parent passed in. It is kept as View so bind needs no cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final CardView recommendedRestaurantCardView;

  @NonNull
  public final GAPagerIndicator recommendedRestaurantIndicator;

  @NonNull
  public final ViewPager2 recommendedRestaurantViewPager;

  /**
   * Stores the views without checks. bind calls it only after all three lookups succeed.
   */
  public LayoutRecommendedrestaurantBannerviewBinding(@NonNull View rootView,
      @NonNull CardView recommendedRestaurantCardView,
      @NonNull GAPagerIndicator recommendedRestaurantIndicator,
      @NonNull ViewPager2 recommendedRestaurantViewPager) {
    this.rootView = rootView;
    this.recommendedRestaurantCardView = recommendedRestaurantCardView;
    this.recommendedRestaurantIndicator = recommendedRestaurantIndicator;
    this.recommendedRestaurantViewPager = recommendedRestaurantViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendedrestaurantBannerviewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Run-time null check, since @NonNull alone does not stop a null argument. It throws before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflates and attaches in one step, so the views become children of parent.
    inflater.inflate(R.layout.layout_recommendedrestaurant_bannerview, parent);
    // If a lookup fails here, the views are already in parent when the exception is thrown.
    return bind(parent);
  }

  @NonNull
  public static LayoutRecommendedrestaurantBannerviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // The order is fixed: card, then indicator, then pager. If the card and the pager are both
      // absent, only the card's id is reported.
      id = R.id.recommendedRestaurant_CardView;
      CardView recommendedRestaurantCardView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantCardView == null) {
        break missingId;
      }

      id = R.id.recommendedRestaurant_Indicator;
      GAPagerIndicator recommendedRestaurantIndicator = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantIndicator == null) {
        break missingId;
      }

      id = R.id.recommendedRestaurant_ViewPager;
      ViewPager2 recommendedRestaurantViewPager = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantViewPager == null) {
        break missingId;
      }

      // Root is passed uncast, so a root of any View type is accepted.
      return new LayoutRecommendedrestaurantBannerviewBinding(rootView, recommendedRestaurantCardView,
          recommendedRestaurantIndicator, recommendedRestaurantViewPager);
    }
    // Example: with only the pager missing, id is R.id.recommendedRestaurant_ViewPager, and its
    // resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
