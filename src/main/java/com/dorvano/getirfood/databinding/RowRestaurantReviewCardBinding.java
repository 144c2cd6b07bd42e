/*
 * Binds the review card row, whose CardView root holds one GARestaurantReviewView. inflate creates
 * the card and passes it to bind, which casts the root and looks up the single review child,
 * throwing if it is absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.feature.restaurantmenu.customview.GARestaurantReviewView;
import com.dorvano.getirfood.R;

public final class RowRestaurantReviewCardBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  /**
   * Same CardView instance as rootView.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final GARestaurantReviewView reviewView;

  public RowRestaurantReviewCardBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull GARestaurantReviewView reviewView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.reviewView = reviewView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantReviewCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantReviewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false resolves layout params against it while returning the card itself.
    View root = inflater.inflate(R.layout.row_restaurant_review_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantReviewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a CardView fails with
      // ClassCastException before any id check.
      CardView cardView = (CardView) rootView;

      id = R.id.restaurant_restaurantReviewView;
      GARestaurantReviewView reviewView = ViewBindings.findChildViewById(rootView, id);
      if (reviewView == null) {
        break missingId;
      }

      return new RowRestaurantReviewCardBinding((CardView) rootView, cardView, reviewView);
    }
    // Reached only when the review view lookup returned null, so the message always names the
    // restaurant_restaurantReviewView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
