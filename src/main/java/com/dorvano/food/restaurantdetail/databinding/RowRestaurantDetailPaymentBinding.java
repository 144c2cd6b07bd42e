/*
 * Holds the views of the row_restaurant_detail_payment layout: a payment icon, a right arrow image
 * and a payment text inside a ConstraintLayout root. bind is the only place where views are
 * resolved, and both inflate overloads end there. A missing child makes binding throw rather than
 * leave a field null, so every @NonNull field holds a real view.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class RowRestaurantDetailPaymentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView paymentImageView;

  @NonNull
  public final ImageView paymentRightArrow;

  @NonNull
  public final TextView paymentTextView;

  public RowRestaurantDetailPaymentBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView paymentImageView, @NonNull ImageView paymentRightArrow,
      @NonNull TextView paymentTextView) {
    this.root = root;
    this.paymentImageView = paymentImageView;
    this.paymentRightArrow = paymentRightArrow;
    this.paymentTextView = paymentTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowRestaurantDetailPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantDetailPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent supplies layout params without attaching the row; the explicit addView below
    // attaches it only when asked, and that needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_restaurant_detail_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantDetailPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order image, arrow, text; for example, if the arrow is absent the
      // search stops there and the text view is never looked up.
      id = R.id.about_item_payment_image_view;
      ImageView paymentImageView = ViewBindings.findChildViewById(rootView, id);
      if (paymentImageView == null) {
        break missingId;
      }

      id = R.id.about_item_payment_right_arrow;
      ImageView paymentRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (paymentRightArrow == null) {
        break missingId;
      }

      id = R.id.about_item_payment_text_view;
      TextView paymentTextView = ViewBindings.findChildViewById(rootView, id);
      if (paymentTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new RowRestaurantDetailPaymentBinding((ConstraintLayout) rootView, paymentImageView,
          paymentRightArrow, paymentTextView);
    }
    // Resolves the id that failed to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
