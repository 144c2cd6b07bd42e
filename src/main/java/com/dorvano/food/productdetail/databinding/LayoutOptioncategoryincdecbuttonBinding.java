/*
 * Binds layout_optioncategoryincdecbutton, a ConstraintLayout root holding a decrease ImageView,
 * an increase ImageView and a count TextView. ActivityFoodproductBinding.bind calls bind() here on
 * its include_incdecbutton view, so all three children must exist inside that included view.
 * bind() checks them in order and throws a NullPointerException naming the first missing ID, and
 * inflate() supplies a fresh root when the layout is used on its own.
 */
package com.dorvano.food.productdetail.databinding;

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

import com.dorvano.food.productdetail.R;

public final class LayoutOptioncategoryincdecbuttonBinding implements ViewBinding {
  /**
   * When bound from ActivityFoodproductBinding, this is the included view, cast to
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView foodproductDecreaseCountImageView;

  @NonNull
  public final ImageView foodproductIncreaseCountImageView;

  @NonNull
  public final TextView foodproductOrderCountTextView;

  public LayoutOptioncategoryincdecbuttonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView foodproductDecreaseCountImageView,
      @NonNull ImageView foodproductIncreaseCountImageView,
      @NonNull TextView foodproductOrderCountTextView) {
    this.rootView = rootView;
    this.foodproductDecreaseCountImageView = foodproductDecreaseCountImageView;
    this.foodproductIncreaseCountImageView = foodproductIncreaseCountImageView;
    this.foodproductOrderCountTextView = foodproductOrderCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptioncategoryincdecbuttonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptioncategoryincdecbuttonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind(); attaching,
    // which needs a non-null parent, happens next.
    View root = inflater.inflate(R.layout.layout_optioncategoryincdecbutton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptioncategoryincdecbuttonBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run decrease, then increase, then count; the first null breaks out with id naming
    // that view.
    missingId: {
      id = R.id.foodproduct_decreaseCountImageView;
      ImageView foodproductDecreaseCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductDecreaseCountImageView == null) {
        break missingId;
      }

      id = R.id.foodproduct_increaseCountImageView;
      ImageView foodproductIncreaseCountImageView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductIncreaseCountImageView == null) {
        break missingId;
      }

      // Typed as TextView on assignment, so a view of another class under this ID throws
      // ClassCastException rather than taking the missing-ID path.
      id = R.id.foodproduct_orderCountTextView;
      TextView foodproductOrderCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (foodproductOrderCountTextView == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass, so a root of the wrong class surfaces as
      // ClassCastException, not as a missing-ID error.
      return new LayoutOptioncategoryincdecbuttonBinding((ConstraintLayout) rootView,
          foodproductDecreaseCountImageView, foodproductIncreaseCountImageView,
          foodproductOrderCountTextView);
    }
    // When reached through ActivityFoodproductBinding.bind, this exception passes out of that call
    // unchanged and names the inner ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
