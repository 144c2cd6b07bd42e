/*
 * Holds direct references to the bottom-sheet layout's root ConstraintLayout and its nine child
 * views, so callers can reach them without repeated lookups. Callers either use inflate, which
 * always ends in bind, or pass an existing view straight to bind. bind resolves every child by id
 * and builds the instance only when all of them are found. Once built, the fields are final and
 * point into the single view tree returned by getRoot. FragmentHomeBinding calls bind on its
 * included bottom sheet view.
 */
package com.dorvano.table.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.home.R;

public final class BottomSheetHomeBinding implements ViewBinding {
  /**
   * Root of the tree. bind casts the passed view to this type, so a root of any other type fails
   * with ClassCastException rather than with the missing-view error.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView bottomSheetHandle;

  @NonNull
  public final RecyclerView cuisineRecyclerView;

  @NonNull
  public final LinearLayout emptyRestaurantsContainer;

  @NonNull
  public final AppCompatImageView emptyRestaurantsImage;

  @NonNull
  public final ConstraintLayout handleAndCuisinesContainer;

  @NonNull
  public final RecyclerView restaurantRecyclerView;

  @NonNull
  public final TextView tvEmptyRestaurants;

  @NonNull
  public final TextView tvRestaurantCount;

  @NonNull
  public final TextView tvTitle;

  public BottomSheetHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView bottomSheetHandle, @NonNull RecyclerView cuisineRecyclerView,
      @NonNull LinearLayout emptyRestaurantsContainer,
      @NonNull AppCompatImageView emptyRestaurantsImage,
      @NonNull ConstraintLayout handleAndCuisinesContainer,
      @NonNull RecyclerView restaurantRecyclerView, @NonNull TextView tvEmptyRestaurants,
      @NonNull TextView tvRestaurantCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.bottomSheetHandle = bottomSheetHandle;
    this.cuisineRecyclerView = cuisineRecyclerView;
    this.emptyRestaurantsContainer = emptyRestaurantsContainer;
    this.emptyRestaurantsImage = emptyRestaurantsImage;
    this.handleAndCuisinesContainer = handleAndCuisinesContainer;
    this.restaurantRecyclerView = restaurantRecyclerView;
    this.tvEmptyRestaurants = tvEmptyRestaurants;
    this.tvRestaurantCount = tvRestaurantCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container until a caller
   * adds it to one.
   */
  @NonNull
  public static BottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false in this call so that the returned view is the layout root rather
    // than parent, and the root is what gets bound. When attachToParent is true, parent must be
    // non-null, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.bottom_sheet_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetHomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // The labeled block works as an early exit: a failed lookup breaks out with id still holding
    // the id that was not found, which skips the constructor.
    missingId: {
      // Lookups run in this fixed order, so if several children are absent the message names the
      // earliest. For example, with both cuisineRecyclerView and tvTitle missing, id is left at
      // R.id.cuisineRecyclerView.
      id = R.id.bottomSheetHandle;
      AppCompatImageView bottomSheetHandle = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetHandle == null) {
        break missingId;
      }

      id = R.id.cuisineRecyclerView;
      RecyclerView cuisineRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (cuisineRecyclerView == null) {
        break missingId;
      }

      id = R.id.emptyRestaurantsContainer;
      LinearLayout emptyRestaurantsContainer = ViewBindings.findChildViewById(rootView, id);
      if (emptyRestaurantsContainer == null) {
        break missingId;
      }

      id = R.id.emptyRestaurantsImage;
      AppCompatImageView emptyRestaurantsImage = ViewBindings.findChildViewById(rootView, id);
      if (emptyRestaurantsImage == null) {
        break missingId;
      }

      id = R.id.handleAndCuisinesContainer;
      ConstraintLayout handleAndCuisinesContainer = ViewBindings.findChildViewById(rootView, id);
      if (handleAndCuisinesContainer == null) {
        break missingId;
      }

      id = R.id.restaurantRecyclerView;
      RecyclerView restaurantRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantRecyclerView == null) {
        break missingId;
      }

      id = R.id.tvEmptyRestaurants;
      TextView tvEmptyRestaurants = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyRestaurants == null) {
        break missingId;
      }

      id = R.id.tvRestaurantCount;
      TextView tvRestaurantCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantCount == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new BottomSheetHomeBinding((ConstraintLayout) rootView, bottomSheetHandle,
          cuisineRecyclerView, emptyRestaurantsContainer, emptyRestaurantsImage,
          handleAndCuisinesContainer, restaurantRecyclerView, tvEmptyRestaurants, tvRestaurantCount,
          tvTitle);
    }
    // Reached only after a break. getResourceName turns the int id into its package:type/entry
    // name, so a missing tvTitle gives a message ending in id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
