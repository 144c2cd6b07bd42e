/*
 * Binds the improvement row: a ConstraintLayout root holding a negative and a positive ImageView
 * and a title TextView. Both inflate overloads end in bind, which finds the three children in
 * order and either builds the binding or throws naming the first missing id. The binding keeps no
 * state beyond its four final view references.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowRestaurantimprovementBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView negativeImageView;

  @NonNull
  public final ImageView positiveImageView;

  @NonNull
  public final TextView titleTextView;

  public RowRestaurantimprovementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView negativeImageView, @NonNull ImageView positiveImageView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.negativeImageView = negativeImageView;
    this.positiveImageView = positiveImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantimprovementBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantimprovementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so the returned view is the row root, not the parent, before bind runs.
    View root = inflater.inflate(R.layout.row_restaurantimprovement, parent, false);
    // A true attachToParent requires a non-null parent for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantimprovementBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is negative, positive, title; if several are absent, the exception names the
    // first, for example improvement_negativeImageView.
    missingId: {
      id = R.id.improvement_negativeImageView;
      ImageView negativeImageView = ViewBindings.findChildViewById(rootView, id);
      if (negativeImageView == null) {
        break missingId;
      }

      id = R.id.improvement_positiveImageView;
      ImageView positiveImageView = ViewBindings.findChildViewById(rootView, id);
      if (positiveImageView == null) {
        break missingId;
      }

      id = R.id.improvement_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all three children are found, so a wrong
      // root type fails here with ClassCastException.
      return new RowRestaurantimprovementBinding((ConstraintLayout) rootView, negativeImageView,
          positiveImageView, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
