/*
 * Binds row_multiple_product_selection, a row whose only required child is a GAFoodCheckbox, to a
 * holder exposing that checkbox and the ConstraintLayout root. Callers create a row through
 * inflate, optionally attaching it to a parent, or wrap an existing row view with bind. Either way
 * the checkbox is found once and kept in a final field.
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
import com.dorvano.food.ui.customview.GAFoodCheckbox;

public final class RowMultipleProductSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAFoodCheckbox optionCheckBox;

  public RowMultipleProductSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAFoodCheckbox optionCheckBox) {
    this.rootView = rootView;
    this.optionCheckBox = optionCheckBox;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultipleProductSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach, so the row comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultipleProductSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_multiple_product_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultipleProductSelectionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checkbox is searched among the descendants of rootView, not rootView itself, so the
      // row root cannot carry this id in place of a child.
      id = R.id.foodProduct_optionCheckBox;
      GAFoodCheckbox optionCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckBox == null) {
        break missingId;
      }

      return new RowMultipleProductSelectionBinding((ConstraintLayout) rootView, optionCheckBox);
    }
    // For a row without the checkbox, the message ends with the full resource name of
    // foodProduct_optionCheckBox.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
