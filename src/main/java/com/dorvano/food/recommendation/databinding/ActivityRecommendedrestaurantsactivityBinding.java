/*
 * Binds the views of the recommended-restaurants layout to typed, final fields so screen code
 * reaches each child without repeated lookups. inflate builds the hierarchy from the layout
 * resource, optionally adds it to a parent, then hands the root to bind. bind finds each required
 * child by id and passes them all to the constructor. A missing child stops bind at the first
 * absent id and throws a NullPointerException naming that resource, so a layout edit that drops or
 * renames one of these ids fails at bind time rather than later on a null field.
 */
package com.dorvano.food.recommendation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.recommendation.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityRecommendedrestaurantsactivityBinding implements ViewBinding {
  /**
   * Top of the inflated hierarchy; bind casts the given root to this type, so a layout whose root
   * is another view class fails there with a ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button buttonRecommendedRestaurantsNavigateToDashboard;

  /**
   * A ConstraintLayout Group applies visibility changes to every view it references, so the
   * empty-state views can be shown or hidden as one.
   */
  @NonNull
  public final Group recommendedRestaurantEmptyStateGroup;

  @NonNull
  public final ImageView recommendedRestaurantsEmptyListImageView;

  @NonNull
  public final TextView recommendedRestaurantsEmptyListTextView;

  @NonNull
  public final RecyclerView recommendedRestaurantsRecyclerView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityRecommendedrestaurantsactivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button buttonRecommendedRestaurantsNavigateToDashboard,
      @NonNull Group recommendedRestaurantEmptyStateGroup,
      @NonNull ImageView recommendedRestaurantsEmptyListImageView,
      @NonNull TextView recommendedRestaurantsEmptyListTextView,
      @NonNull RecyclerView recommendedRestaurantsRecyclerView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.buttonRecommendedRestaurantsNavigateToDashboard = buttonRecommendedRestaurantsNavigateToDashboard;
    this.recommendedRestaurantEmptyStateGroup = recommendedRestaurantEmptyStateGroup;
    this.recommendedRestaurantsEmptyListImageView = recommendedRestaurantsEmptyListImageView;
    this.recommendedRestaurantsEmptyListTextView = recommendedRestaurantsEmptyListTextView;
    this.recommendedRestaurantsRecyclerView = recommendedRestaurantsRecyclerView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendedrestaurantsactivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout parameters are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecommendedrestaurantsactivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, so the parent only supplies layout
    // parameters and the explicit addView below does the attach; with attachToParent true and a
    // null parent, that addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_recommendedrestaurantsactivity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecommendedrestaurantsactivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the first missing view.
    int id;
    // Every successful lookup falls through to the return inside this labeled block; each break
    // skips it and lands on the error code, with id still holding the id that was not found.
    missingId: {
      id = R.id.button_recommended_restaurants_navigate_to_dashboard;
      Button buttonRecommendedRestaurantsNavigateToDashboard = ViewBindings.findChildViewById(rootView, id);
      if (buttonRecommendedRestaurantsNavigateToDashboard == null) {
        break missingId;
      }

      id = R.id.recommendedRestaurant_EmptyStateGroup;
      Group recommendedRestaurantEmptyStateGroup = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantEmptyStateGroup == null) {
        break missingId;
      }

      id = R.id.recommendedRestaurants_EmptyListImageView;
      ImageView recommendedRestaurantsEmptyListImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantsEmptyListImageView == null) {
        break missingId;
      }

      id = R.id.recommendedRestaurants_EmptyListTextView;
      TextView recommendedRestaurantsEmptyListTextView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantsEmptyListTextView == null) {
        break missingId;
      }

      id = R.id.recommendedRestaurants_recyclerView;
      RecyclerView recommendedRestaurantsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantsRecyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityRecommendedrestaurantsactivityBinding((ConstraintLayout) rootView,
          buttonRecommendedRestaurantsNavigateToDashboard, recommendedRestaurantEmptyStateGroup,
          recommendedRestaurantsEmptyListImageView, recommendedRestaurantsEmptyListTextView,
          recommendedRestaurantsRecyclerView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
