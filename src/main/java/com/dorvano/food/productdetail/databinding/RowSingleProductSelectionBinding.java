/*
 * Binds row_single_product_selection, a row whose only required child is a GAFoodRadioButton, to a
 * holder exposing that button and the ConstraintLayout root. It follows the same inflate-then-bind
 * path as the multiple-selection row, with a radio button in place of the checkbox.
 */
package com.dorvano.food.productdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.productdetail.R;
import com.dorvano.food.ui.customview.GAFoodRadioButton;

public final class RowSingleProductSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAFoodRadioButton optionRadioButton;

  public RowSingleProductSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAFoodRadioButton optionRadioButton) {
    this.rootView = rootView;
    this.optionRadioButton = optionRadioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSingleProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSingleProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and added by addView only when attachToParent is true. With true, parent
    // must be non-null because it is used directly.
    View root = inflater.inflate(R.layout.row_single_product_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSingleProductSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The button is searched among rootView's descendants, so a root that itself carries this id
      // does not satisfy the lookup.
      id = R.id.foodProduct_optionRadioButton;
      GAFoodRadioButton optionRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (optionRadioButton == null) {
        break missingId;
      }

      // The cast runs only after the button is found. A non-ConstraintLayout root with the button
      // present fails here with ClassCastException.
      return new RowSingleProductSelectionBinding((ConstraintLayout) rootView, optionRadioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
