/*
 * Binds the item_food_closed_product_names row, a ConstraintLayout root with one TextView that is
 * reached through productNamesTextView.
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

import com.dorvano.getirfood.R;

public final class ItemFoodClosedProductNamesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView productNamesTextView;

  public ItemFoodClosedProductNamesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productNamesTextView) {
    this.rootView = rootView;
    this.productNamesTextView = productNamesTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodClosedProductNamesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodClosedProductNamesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only. addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_closed_product_names, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodClosedProductNamesBinding bind(@NonNull View rootView) {
    // With a single view there is no labeled block. The missing case throws at once with the same
    // message format as the other bindings, ending in package:id/productNames.
    int id = R.id.productNames;
    TextView productNamesTextView = ViewBindings.findChildViewById(rootView, id);
    if (productNamesTextView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ItemFoodClosedProductNamesBinding((ConstraintLayout) rootView, productNamesTextView);
  }
}
