/*
 * Gives typed access to the eleven required children of the activity_foodbasketpopup layout plus
 * its ConstraintLayout root. The inflate overloads inflate that layout and pass the root to bind,
 * which finds each child by id in a fixed order and builds the binding only when none is missing;
 * otherwise it throws a NullPointerException naming the first absent id. Every field is set once,
 * in the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.ui.customview.GAAnimatedBasketButton;
import com.dorvano.food.ui.customview.GAFoodProgressBarView;
import com.dorvano.getirfood.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityFoodbasketpopupBinding implements ViewBinding {
  /**
   * The root that bind received, cast to ConstraintLayout; getRoot returns it.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found under R.id.basket_progress_bar, the one id here besides R.id.toolbar without the
   * foodbasketpopup_ prefix.
   */
  @NonNull
  public final GAFoodProgressBarView progressBar;

  /**
   * Custom view type; the layout must place this class or a subclass at
   * R.id.foodbasketpopup_animatedBasketButton or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final GAAnimatedBasketButton animatedBasketButton;

  @NonNull
  public final RecyclerView basketProductRecyclerView;

  @NonNull
  public final ImageView bottomAdvertPlace;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final ConstraintLayout restaurantConstraintLayout;

  @NonNull
  public final ImageView restaurantIconImageView;

  @NonNull
  public final TextView restaurantNameTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final GetirToolBar toolbar;

  @NonNull
  public final ImageView topAdvertPlace;

  /**
   * Stores the views as given; toolbar is the last parameter though its field is declared before
   * topAdvertPlace, so arguments must follow this parameter list, as the call in bind does.
   */
  public ActivityFoodbasketpopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAFoodProgressBarView progressBar,
      @NonNull GAAnimatedBasketButton animatedBasketButton,
      @NonNull RecyclerView basketProductRecyclerView, @NonNull ImageView bottomAdvertPlace,
      @NonNull NestedScrollView nestedScrollView,
      @NonNull ConstraintLayout restaurantConstraintLayout,
      @NonNull ImageView restaurantIconImageView, @NonNull TextView restaurantNameTextView,
      @NonNull ImageView rightArrowImageView, @NonNull ImageView topAdvertPlace,
      @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.animatedBasketButton = animatedBasketButton;
    this.basketProductRecyclerView = basketProductRecyclerView;
    this.bottomAdvertPlace = bottomAdvertPlace;
    this.nestedScrollView = nestedScrollView;
    this.restaurantConstraintLayout = restaurantConstraintLayout;
    this.restaurantIconImageView = restaurantIconImageView;
    this.restaurantNameTextView = restaurantNameTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.toolbar = toolbar;
    this.topAdvertPlace = topAdvertPlace;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodbasketpopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching so the parent only contributes layout params; addView then attaches
   * the root when attachToParent is true, and bind runs either way.
   */
  @NonNull
  public static ActivityFoodbasketpopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_foodbasketpopup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodbasketpopupBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id set to the id just searched, which the
    // code after the block turns into the exception message.
    missingId: {
      // The order of these lookups decides which id is reported when several are missing: with
      // both foodbasketpopup_topAdvertPlace and toolbar absent, the message names
      // foodbasketpopup_topAdvertPlace.
      id = R.id.basket_progress_bar;
      GAFoodProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_animatedBasketButton;
      GAAnimatedBasketButton animatedBasketButton = ViewBindings.findChildViewById(rootView, id);
      if (animatedBasketButton == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_basketProductRecyclerView;
      RecyclerView basketProductRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (basketProductRecyclerView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_bottomAdvertPlace;
      ImageView bottomAdvertPlace = ViewBindings.findChildViewById(rootView, id);
      if (bottomAdvertPlace == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurantConstraintLayout;
      ConstraintLayout restaurantConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (restaurantConstraintLayout == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurantIconImageView;
      ImageView restaurantIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantIconImageView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_restaurantNameTextView;
      TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_rightArrowImageView;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.foodbasketpopup_topAdvertPlace;
      ImageView topAdvertPlace = ViewBindings.findChildViewById(rootView, id);
      if (topAdvertPlace == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the layout root to be
      // a ConstraintLayout.
      return new ActivityFoodbasketpopupBinding((ConstraintLayout) rootView, progressBar,
          animatedBasketButton, basketProductRecyclerView, bottomAdvertPlace, nestedScrollView,
          restaurantConstraintLayout, restaurantIconImageView, restaurantNameTextView,
          rightArrowImageView, topAdvertPlace, toolbar);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on this path, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
