/*
 * Inflates the food_basket_pop_up layout and exposes eleven named parts under a ConstraintLayout
 * root: title and restaurant name texts, top and bottom image places, a clear button, a content
 * layout, a restaurant layout with icon and divider, a recycler view, and an included toolbar.
 * bind finds each part by id in a fixed order and builds the binding only after every lookup
 * succeeds. The first missing id ends the search and is named in a NullPointerException. The
 * toolbar subtree is wrapped in its own IncludeActionToolbarBinding, so this binding holds that
 * nested binding instead of the toolbar view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for food_basket_pop_up.
 */
public final class FoodBasketPopUpBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView foodbasketpopupBasketTitleTextView;

  @NonNull
  public final ImageView foodbasketpopupBottomAdvertPlace;

  @NonNull
  public final Button foodbasketpopupClearButton;

  /**
   * The content layout and the restaurant layout below are both looked up under the same root, so
   * bind needs nothing about how they nest inside each other.
   */
  @NonNull
  public final ConstraintLayout foodbasketpopupContentLayout;

  @NonNull
  public final RecyclerView foodbasketpopupRecyclerView;

  /**
   * Typed as plain View, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View foodbasketpopupRestaurantDivider;

  @NonNull
  public final ImageView foodbasketpopupRestaurantIcon;

  @NonNull
  public final ConstraintLayout foodbasketpopupRestaurantLayout;

  @NonNull
  public final TextView foodbasketpopupRestaurantNameTextView;

  /**
   * Holds the nested binding built from the view found under foodbasketpopup_toolbar, not that
   * view itself.
   */
  @NonNull
  public final IncludeActionToolbarBinding foodbasketpopupToolbar;

  @NonNull
  public final ImageView foodbasketpopupTopAdvertPlace;

  /**
   * The argument order follows the field order, and bind passes its lookups in that same order;
   * swapping two same-typed arguments, such as the ImageViews, would compile but bind the wrong
   * views.
   */
  public FoodBasketPopUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView foodbasketpopupBasketTitleTextView,
      @NonNull ImageView foodbasketpopupBottomAdvertPlace,
      @NonNull Button foodbasketpopupClearButton,
      @NonNull ConstraintLayout foodbasketpopupContentLayout,
      @NonNull RecyclerView foodbasketpopupRecyclerView,
      @NonNull View foodbasketpopupRestaurantDivider,
      @NonNull ImageView foodbasketpopupRestaurantIcon,
      @NonNull ConstraintLayout foodbasketpopupRestaurantLayout,
      @NonNull TextView foodbasketpopupRestaurantNameTextView,
      @NonNull IncludeActionToolbarBinding foodbasketpopupToolbar,
      @NonNull ImageView foodbasketpopupTopAdvertPlace) {
    this.rootView = rootView;
    this.foodbasketpopupBasketTitleTextView = foodbasketpopupBasketTitleTextView;
    this.foodbasketpopupBottomAdvertPlace = foodbasketpopupBottomAdvertPlace;
    this.foodbasketpopupClearButton = foodbasketpopupClearButton;
    this.foodbasketpopupContentLayout = foodbasketpopupContentLayout;
    this.foodbasketpopupRecyclerView = foodbasketpopupRecyclerView;
    this.foodbasketpopupRestaurantDivider = foodbasketpopupRestaurantDivider;
    this.foodbasketpopupRestaurantIcon = foodbasketpopupRestaurantIcon;
    this.foodbasketpopupRestaurantLayout = foodbasketpopupRestaurantLayout;
    this.foodbasketpopupRestaurantNameTextView = foodbasketpopupRestaurantNameTextView;
    this.foodbasketpopupToolbar = foodbasketpopupToolbar;
    this.foodbasketpopupTopAdvertPlace = foodbasketpopupTopAdvertPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodBasketPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodBasketPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the pop-up's own root for bind to cast; parent only supplies
    // layout parameters unless attachToParent adds the root afterward.
    View root = inflater.inflate(R.layout.food_basket_pop_up, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodBasketPopUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup below that fails breaks out with id still set to the id that failed. For
    // example, if the clear button and the recycler view are both absent, the search stops at
    // foodbasketpopup_clear_button, and only that id is named.
    missingId: {
      id = R.id.foodbasketpopup_basket_title_text_view;
      // The lookup's result is cast to the local's declared type on assignment, so a view with the
      // right id but the wrong class throws ClassCastException instead of reaching the missing-id
      // message.
      TextView foodbasketpopupBasketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupBasketTitleTextView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_bottom_advert_place;
      ImageView foodbasketpopupBottomAdvertPlace = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupBottomAdvertPlace == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_clear_button;
      Button foodbasketpopupClearButton = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupClearButton == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_content_layout;
      ConstraintLayout foodbasketpopupContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupContentLayout == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_recycler_view;
      RecyclerView foodbasketpopupRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupRecyclerView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurant_divider;
      View foodbasketpopupRestaurantDivider = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupRestaurantDivider == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurant_icon;
      ImageView foodbasketpopupRestaurantIcon = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupRestaurantIcon == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurant_layout;
      ConstraintLayout foodbasketpopupRestaurantLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupRestaurantLayout == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurant_name_text_view;
      TextView foodbasketpopupRestaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupRestaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_toolbar;
      View foodbasketpopupToolbar = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupToolbar == null) {
        break missingId;
      }
      // The nested bind runs before the top image place is looked up, so whatever it does with the
      // toolbar view happens even when that last lookup then fails.
      IncludeActionToolbarBinding binding_foodbasketpopupToolbar = IncludeActionToolbarBinding.bind(foodbasketpopupToolbar);

      id = R.id.foodbasketpopup_top_advert_place;
      ImageView foodbasketpopupTopAdvertPlace = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupTopAdvertPlace == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FoodBasketPopUpBinding((ConstraintLayout) rootView,
          foodbasketpopupBasketTitleTextView, foodbasketpopupBottomAdvertPlace,
          foodbasketpopupClearButton, foodbasketpopupContentLayout, foodbasketpopupRecyclerView,
          foodbasketpopupRestaurantDivider, foodbasketpopupRestaurantIcon,
          foodbasketpopupRestaurantLayout, foodbasketpopupRestaurantNameTextView,
          binding_foodbasketpopupToolbar, foodbasketpopupTopAdvertPlace);
    }
    // getResourceName gives the readable form, package:id/entry, for the failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
