/*
 * Holds references to an ImageView and a TextView from
 * layout_foodorderdetail_restaurantreview_card. inflate adds the layout to a required parent and
 * binds within it, so getRoot returns the parent. bind can also be called on a view inflated
 * elsewhere. A missing child ends in a NullPointerException that names its id.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutFoodorderdetailRestaurantreviewCardBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView stateImageView;

  @NonNull
  public final TextView userReviewTextView;

  public LayoutFoodorderdetailRestaurantreviewCardBinding(@NonNull View rootView,
      @NonNull ImageView stateImageView, @NonNull TextView userReviewTextView) {
    this.rootView = rootView;
    this.stateImageView = stateImageView;
    this.userReviewTextView = userReviewTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodorderdetailRestaurantreviewCardBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // Without this check, a null parent would leave the inflated views unreachable, since the
    // inflate result is not kept, and bind would then be called on null.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_foodorderdetail_restaurantreview_card, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodorderdetailRestaurantreviewCardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The image id uses the comment_ prefix and the text id a foodorderdetail one. The image is
      // checked first, so it is the one reported when both are absent.
      id = R.id.comment_stateImageView;
      ImageView stateImageView = ViewBindings.findChildViewById(rootView, id);
      if (stateImageView == null) {
        break missingId;
      }

      id = R.id.foodorderdetailRestaurantUserReviewTextView;
      TextView userReviewTextView = ViewBindings.findChildViewById(rootView, id);
      if (userReviewTextView == null) {
        break missingId;
      }

      return new LayoutFoodorderdetailRestaurantreviewCardBinding(rootView, stateImageView,
          userReviewTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
