/*
 * Binds a rating and reviews block: a RatingLayoutView plus a reviews text and arrow, found under
 * a parent that the caller provides. inflateInto adds the layout's views to that parent and binds
 * against it. As a result, getRoot returns the parent itself, not a view from the layout. bind
 * checks the three ids in order and throws on the first one absent.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.RatingLayoutView;

public final class RatingAndCommentsLayoutViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RatingLayoutView ratingLayout;

  @NonNull
  public final ImageView reviewsArrow;

  @NonNull
  public final TextView reviewsText;

  public RatingAndCommentsLayoutViewBinding(@NonNull View rootView,
      @NonNull RatingLayoutView ratingLayout, @NonNull ImageView reviewsArrow,
      @NonNull TextView reviewsText) {
    this.rootView = rootView;
    this.ratingLayout = ratingLayout;
    this.reviewsArrow = reviewsArrow;
    this.reviewsText = reviewsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingAndCommentsLayoutViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup's result is cast on assignment. A view under this id that is not a
      // RatingLayoutView fails here with a ClassCastException.
      id = R.id.rating_layout_view;
      RatingLayoutView ratingLayout = ViewBindings.findChildViewById(rootView, id);
      if (ratingLayout == null) {
        break missingId;
      }

      id = R.id.reviews_right_arrow;
      ImageView reviewsArrow = ViewBindings.findChildViewById(rootView, id);
      if (reviewsArrow == null) {
        break missingId;
      }

      id = R.id.reviews_text_view;
      TextView reviewsText = ViewBindings.findChildViewById(rootView, id);
      if (reviewsText == null) {
        break missingId;
      }

      return new RatingAndCommentsLayoutViewBinding(rootView, ratingLayout, reviewsArrow,
          reviewsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RatingAndCommentsLayoutViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached to parent. Calling inflateInto twice on one parent adds them twice,
    // and bind returns the views from the child searched first.
    inflater.inflate(R.layout.rating_and_comments_layout_view, parent);
    return bind(parent);
  }
}
