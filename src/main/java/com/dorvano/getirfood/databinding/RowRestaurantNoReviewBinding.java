/*
 * Binds the restaurant no-review row, whose ConstraintLayout root holds a
 * GARestaurantNoReviewView, a nested ConstraintLayout, a retry TextView and top and bottom Views.
 * The inflate overloads create the row and pass it to bind, which checks all five children in
 * order and throws at the first absent one. The ids review_topView, review_bottomView and
 * restaurant_restaurantReviewView are also looked up by the score card and review card bindings,
 * and each layout resolves them on its own.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.restaurantmenu.customview.GARestaurantNoReviewView;
import com.dorvano.getirfood.R;

public final class RowRestaurantNoReviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GARestaurantNoReviewView restaurantReviewView;

  @NonNull
  public final View bottomView;

  /**
   * Found under the id review_noReviewView as a child lookup, unlike the layout fields elsewhere
   * that alias the root.
   */
  @NonNull
  public final ConstraintLayout noReviewLayout;

  @NonNull
  public final TextView retryTextView;

  @NonNull
  public final View topView;

  public RowRestaurantNoReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARestaurantNoReviewView restaurantReviewView, @NonNull View bottomView,
      @NonNull ConstraintLayout noReviewLayout, @NonNull TextView retryTextView,
      @NonNull View topView) {
    this.rootView = rootView;
    this.restaurantReviewView = restaurantReviewView;
    this.bottomView = bottomView;
    this.noReviewLayout = noReviewLayout;
    this.retryTextView = retryTextView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantNoReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantNoReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the row root, not the parent.
    View root = inflater.inflate(R.layout.row_restaurant_no_review, parent, false);
    // Requires a non-null parent when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantNoReviewBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks here with id still set to that lookup's id.
    missingId: {
      id = R.id.restaurant_restaurantReviewView;
      GARestaurantNoReviewView restaurantReviewView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantReviewView == null) {
        break missingId;
      }

      id = R.id.review_bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.review_noReviewView;
      ConstraintLayout noReviewLayout = ViewBindings.findChildViewById(rootView, id);
      if (noReviewLayout == null) {
        break missingId;
      }

      id = R.id.review_retryTextView;
      TextView retryTextView = ViewBindings.findChildViewById(rootView, id);
      if (retryTextView == null) {
        break missingId;
      }

      id = R.id.review_topView;
      View topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found; a non-ConstraintLayout root
      // fails with ClassCastException at this point.
      return new RowRestaurantNoReviewBinding((ConstraintLayout) rootView, restaurantReviewView,
          bottomView, noReviewLayout, retryTextView, topView);
    }
    // getResourceName turns the failing id into its full resource name for the message; for
    // example, a missing retry view reports the name of review_retryTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
