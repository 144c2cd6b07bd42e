/*
 * Binds the checkout promo layout's views to typed fields. inflate adds the layout to a parent and
 * then calls bind on that parent. bind looks up the four required children by id and builds the
 * holder, or throws an error naming the first id it could not find.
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

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.getirfood.R;

public final class ViewFoodCheckoutPromoBinding implements ViewBinding {
  public final ImageView chevronImageView;

  public final View dividerView;

  /**
   * This is the view passed to bind. When the holder comes from inflate, it is the parent itself,
   * not a newly created child view.
   */
  public final View rootView;

  public final LottieAnimationView thumbnailImageView;

  public final TextView titleTextView;

  public ViewFoodCheckoutPromoBinding(View rootView, ImageView chevronImageView, View dividerView,
      LottieAnimationView thumbnailImageView, TextView titleTextView) {
    this.rootView = rootView;
    this.chevronImageView = chevronImageView;
    this.dividerView = dividerView;
    this.thumbnailImageView = thumbnailImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFoodCheckoutPromoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the return. id is set before each lookup,
    // so after a break it holds the id that was not found; for example, a missing divider leaves
    // id at R.id.dividerView.
    missingId: {
      id = R.id.chevronImageView;
      ImageView chevronImageView = ViewBindings.findChildViewById(rootView, id);
      if (chevronImageView == null) {
        break missingId;
      }

      id = R.id.dividerView;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.thumbnailImageView;
      LottieAnimationView thumbnailImageView = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImageView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new ViewFoodCheckoutPromoBinding(rootView, chevronImageView, dividerView,
          thumbnailImageView, titleTextView);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewFoodCheckoutPromoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check runs before inflate, so a null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent, which
    // is why the children are then searched for under parent itself.
    inflater.inflate(R.layout.view_food_checkout_promo, parent);
    return bind(parent);
  }
}
