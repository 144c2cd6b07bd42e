/*
 * Binds the restaurant info layout, a ConstraintLayout root that holds the name, cuisines,
 * address, distance, working hours, image and a navigate button. Both inflate methods end in bind,
 * and bind can also be called on a view that is already inflated. bind finds each child by id once
 * and keeps it in a final field, so later code reads the views without looking them up again. If
 * any required child is absent, no binding is built and an exception is thrown instead.
 */
package com.dorvano.table.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.commonui.view.RestaurantDistanceView;
import com.dorvano.table.commonui.view.RestaurantWorkingHoursView;
import com.dorvano.table.restaurantdetail.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutRestaurantInfoBinding implements ViewBinding {
  /**
   * Root of the inflated layout; getRoot returns it so callers can add the whole layout to a
   * hierarchy.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A ConstraintLayout helper that draws nothing; it gives other children an edge to align to,
   * taken from the furthest of the views it references.
   */
  @NonNull
  public final Barrier barrierRestaurantInfo;

  @NonNull
  public final Button buttonNavigateToAddress;

  @NonNull
  public final ShapeableImageView restaurantImage;

  @NonNull
  public final FrameLayout restaurantImageContainer;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final RestaurantDistanceView tvDistance;

  @NonNull
  public final TextView tvRestaurantCuisines;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final RestaurantWorkingHoursView tvWorkingHours;

  @NonNull
  public final View viewLineRestaurant;

  /**
   * Stores the views as given, without checking them; bind is the path that makes sure each one is
   * non-null and comes from the same inflated root.
   */
  public LayoutRestaurantInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrierRestaurantInfo, @NonNull Button buttonNavigateToAddress,
      @NonNull ShapeableImageView restaurantImage, @NonNull FrameLayout restaurantImageContainer,
      @NonNull TextView tvAddress, @NonNull RestaurantDistanceView tvDistance,
      @NonNull TextView tvRestaurantCuisines, @NonNull TextView tvRestaurantName,
      @NonNull RestaurantWorkingHoursView tvWorkingHours, @NonNull View viewLineRestaurant) {
    this.rootView = rootView;
    this.barrierRestaurantInfo = barrierRestaurantInfo;
    this.buttonNavigateToAddress = buttonNavigateToAddress;
    this.restaurantImage = restaurantImage;
    this.restaurantImageContainer = restaurantImageContainer;
    this.tvAddress = tvAddress;
    this.tvDistance = tvDistance;
    this.tvRestaurantCuisines = tvRestaurantCuisines;
    this.tvRestaurantName = tvRestaurantName;
    this.tvWorkingHours = tvWorkingHours;
    this.viewLineRestaurant = viewLineRestaurant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached; the caller must add getRoot() to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestaurantInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the XML root's layout params resolve against it, but attaches by hand,
    // because LayoutInflater.inflate with attach set to true returns the parent, while bind needs
    // the layout's own root.
    View root = inflater.inflate(R.layout.layout_restaurant_info, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView must be the ConstraintLayout root of layout_restaurant_info, and all
   * ten children below must be in its subtree.
   */
  @NonNull
  public static LayoutRestaurantInfoBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one leaves the block with its id.
    int id;
    // The labeled block gives every null check one shared exit; reaching the return means all ten
    // children were found.
    missingId: {
      // The checks run in field order, so if both the barrier and the button were missing, the
      // error names barrierRestaurantInfo.
      id = R.id.barrierRestaurantInfo;
      Barrier barrierRestaurantInfo = ViewBindings.findChildViewById(rootView, id);
      if (barrierRestaurantInfo == null) {
        break missingId;
      }

      id = R.id.buttonNavigateToAddress;
      Button buttonNavigateToAddress = ViewBindings.findChildViewById(rootView, id);
      if (buttonNavigateToAddress == null) {
        break missingId;
      }

      id = R.id.restaurantImage;
      ShapeableImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurantImageContainer;
      FrameLayout restaurantImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImageContainer == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvDistance;
      RestaurantDistanceView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvRestaurantCuisines;
      TextView tvRestaurantCuisines = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantCuisines == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      RestaurantWorkingHoursView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      id = R.id.viewLineRestaurant;
      View viewLineRestaurant = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRestaurant == null) {
        break missingId;
      }

      // The cast needs rootView to be a ConstraintLayout; any other root type fails here with
      // ClassCastException even after every child was found.
      return new LayoutRestaurantInfoBinding((ConstraintLayout) rootView, barrierRestaurantInfo,
          buttonNavigateToAddress, restaurantImage, restaurantImageContainer, tvAddress, tvDistance,
          tvRestaurantCuisines, tvRestaurantName, tvWorkingHours, viewLineRestaurant);
    }
    // Turns the numeric id of the first missing child into its resource name in package:type/entry
    // form, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning a binding with nulls in it, keeps the @NonNull promise
    // on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
