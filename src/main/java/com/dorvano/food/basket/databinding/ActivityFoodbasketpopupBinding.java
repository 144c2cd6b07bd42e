/*
 * Binds the basket popup screen's layout to typed view references, so callers reach its children
 * without doing their own id lookups. Both inflate overloads create the view tree from the
 * activity_foodbasketpopup layout and pass its root to bind. bind looks up eleven child views by
 * id in a fixed order and throws on the first one that is absent. Only when every child is found
 * does it build the holder, casting the root to ConstraintLayout. Every field is final and set
 * once by the constructor, so a binding never changes after it is built.
 */
package com.dorvano.food.basket.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.basket.R;
import com.dorvano.food.ui.customview.GAAnimatedBasketButton;
import com.dorvano.food.ui.customview.GAFoodProgressBarView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodbasketpopupBinding implements ViewBinding {
  /**
   * Top-level view of the layout. getRoot returns it, and bind requires the view it receives to be
   * a ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAFoodProgressBarView basketProgressBar;

  @NonNull
  public final GAAnimatedBasketButton foodbasketpopupAnimatedBasketButton;

  @NonNull
  public final RecyclerView foodbasketpopupBasketProductRecyclerView;

  @NonNull
  public final ImageView foodbasketpopupBottomAdvertPlace;

  @NonNull
  public final NestedScrollView foodbasketpopupNestedScrollView;

  @NonNull
  public final ConstraintLayout foodbasketpopupRestaurantConstraintLayout;

  @NonNull
  public final ImageView foodbasketpopupRestaurantIconImageView;

  @NonNull
  public final TextView foodbasketpopupRestaurantNameTextView;

  @NonNull
  public final ImageView foodbasketpopupRightArrowImageView;

  @NonNull
  public final ImageView foodbasketpopupTopAdvertPlace;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * Stores each view as given, with no checks of its own. bind calls it only after every lookup
   * has returned non-null.
   */
  public ActivityFoodbasketpopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAFoodProgressBarView basketProgressBar,
      @NonNull GAAnimatedBasketButton foodbasketpopupAnimatedBasketButton,
      @NonNull RecyclerView foodbasketpopupBasketProductRecyclerView,
      @NonNull ImageView foodbasketpopupBottomAdvertPlace,
      @NonNull NestedScrollView foodbasketpopupNestedScrollView,
      @NonNull ConstraintLayout foodbasketpopupRestaurantConstraintLayout,
      @NonNull ImageView foodbasketpopupRestaurantIconImageView,
      @NonNull TextView foodbasketpopupRestaurantNameTextView,
      @NonNull ImageView foodbasketpopupRightArrowImageView,
      @NonNull ImageView foodbasketpopupTopAdvertPlace, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.basketProgressBar = basketProgressBar;
    this.foodbasketpopupAnimatedBasketButton = foodbasketpopupAnimatedBasketButton;
    this.foodbasketpopupBasketProductRecyclerView = foodbasketpopupBasketProductRecyclerView;
    this.foodbasketpopupBottomAdvertPlace = foodbasketpopupBottomAdvertPlace;
    this.foodbasketpopupNestedScrollView = foodbasketpopupNestedScrollView;
    this.foodbasketpopupRestaurantConstraintLayout = foodbasketpopupRestaurantConstraintLayout;
    this.foodbasketpopupRestaurantIconImageView = foodbasketpopupRestaurantIconImageView;
    this.foodbasketpopupRestaurantNameTextView = foodbasketpopupRestaurantNameTextView;
    this.foodbasketpopupRightArrowImageView = foodbasketpopupRightArrowImageView;
    this.foodbasketpopupTopAdvertPlace = foodbasketpopupTopAdvertPlace;
    this.toolbar = toolbar;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout and returns the root stored at
   * construction.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a parent and
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityFoodbasketpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodbasketpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build the root's layout params
    // from that parent without adding the root yet.
    View root = inflater.inflate(R.layout.activity_foodbasketpopup, parent, false);
    // Attachment happens here, after inflation. parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a child is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from a tree that is already inflated, looking up each child by id among
   * rootView's descendants. If rootView is not a ConstraintLayout, the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static ActivityFoodbasketpopupBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, the error names only the
      // first one in this order.
      id = R.id.basket_progress_bar;
      GAFoodProgressBarView basketProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (basketProgressBar == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_animatedBasketButton;
      GAAnimatedBasketButton foodbasketpopupAnimatedBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupAnimatedBasketButton == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_basketProductRecyclerView;
      RecyclerView foodbasketpopupBasketProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupBasketProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_bottomAdvertPlace;
      ImageView foodbasketpopupBottomAdvertPlace = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupBottomAdvertPlace == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_nestedScrollView;
      NestedScrollView foodbasketpopupNestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupNestedScrollView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurantConstraintLayout;
      ConstraintLayout foodbasketpopupRestaurantConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupRestaurantConstraintLayout == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurantIconImageView;
      ImageView foodbasketpopupRestaurantIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupRestaurantIconImageView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurantNameTextView;
      TextView foodbasketpopupRestaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupRestaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_rightArrowImageView;
      ImageView foodbasketpopupRightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupRightArrowImageView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_topAdvertPlace;
      ImageView foodbasketpopupTopAdvertPlace = ViewBindings.findChildViewById(rootView, id);
      if (foodbasketpopupTopAdvertPlace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded. The root cast is done here, after the
      // child checks.
      return new ActivityFoodbasketpopupBinding((ConstraintLayout) rootView, basketProgressBar,
          foodbasketpopupAnimatedBasketButton, foodbasketpopupBasketProductRecyclerView,
          foodbasketpopupBottomAdvertPlace, foodbasketpopupNestedScrollView,
          foodbasketpopupRestaurantConstraintLayout, foodbasketpopupRestaurantIconImageView,
          foodbasketpopupRestaurantNameTextView, foodbasketpopupRightArrowImageView,
          foodbasketpopupTopAdvertPlace, toolbar);
    }
    // getResourceName turns the numeric id into its package:type/entry form. For example, if only
    // the toolbar lookup fails, id is R.id.toolbar and the message ends in :id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so callers get this exception and never a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
