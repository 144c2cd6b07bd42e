/*
 * Wraps the row_restaurant_detail_info layout: a ConstraintLayout root holding a
 * RatingAndCommentsLayoutView and a restaurant name TextView. Inflation and binding share one
 * path, with inflate delegating to bind, and the holder exposes the root through getRoot for
 * whoever adds it to the screen.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.RatingAndCommentsLayoutView;

public final class RowRestaurantDetailInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RatingAndCommentsLayoutView ratingLayoutView;

  @NonNull
  public final TextView restaurantNameTextView;

  public RowRestaurantDetailInfoBinding(@NonNull ConstraintLayout root,
      @NonNull RatingAndCommentsLayoutView ratingLayoutView,
      @NonNull TextView restaurantNameTextView) {
    this.root = root;
    this.ratingLayoutView = ratingLayoutView;
    this.restaurantNameTextView = restaurantNameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowRestaurantDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row gets no layout params from a container; use the three-argument
    // overload when those params are needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached during inflation, so root is the row itself; attaching
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.row_restaurant_detail_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantDetailInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rating_layout_view;
      // findChildViewById searches the children of rootView rather than rootView itself, so these
      // ids must sit below the root.
      RatingAndCommentsLayoutView ratingLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayoutView == null) {
        break missingId;
      }

      id = R.id.restaurant_name_text_view;
      TextView restaurantNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantNameTextView == null) {
        break missingId;
      }

      // Both views have been found at this point; the cast requires the root to be a
      // ConstraintLayout.
      return new RowRestaurantDetailInfoBinding((ConstraintLayout) rootView, ratingLayoutView,
          restaurantNameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
