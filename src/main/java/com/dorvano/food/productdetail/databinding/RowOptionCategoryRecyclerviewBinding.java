/*
 * Binds row_option_category_recyclerview by inflating its views directly into a required parent
 * and then treating that parent as the root. bind searches the root for an option ConstraintLayout
 * and a RecyclerView, in that order, and throws with the first missing id. The holder is therefore
 * built only when both children are present. The option ConstraintLayout id matches the one in the
 * chip-view row, so both rows expose that container under the same id.
 */
package com.dorvano.food.productdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.productdetail.R;

public final class RowOptionCategoryRecyclerviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ConstraintLayout optionConstraintLayout;

  @NonNull
  public final RecyclerView optionRecyclerView;

  public RowOptionCategoryRecyclerviewBinding(@NonNull View rootView,
      @NonNull ConstraintLayout optionConstraintLayout,
      @NonNull RecyclerView optionRecyclerView) {
    this.rootView = rootView;
    this.optionConstraintLayout = optionConstraintLayout;
    this.optionRecyclerView = optionRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowOptionCategoryRecyclerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message "parent", because the layout has nowhere
    // else to attach.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views are attached into parent by this call, so parent itself is bound and becomes the
    // returned holder's root.
    inflater.inflate(R.layout.row_option_category_recyclerview, parent);
    return bind(parent);
  }

  @NonNull
  public static RowOptionCategoryRecyclerviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The container is checked before the list, so a root lacking both reports
      // rowFoodProduct_optionConstraintLayout.
      id = R.id.rowFoodProduct_optionConstraintLayout;
      ConstraintLayout optionConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionConstraintLayout == null) {
        break missingId;
      }

      id = R.id.rowFoodProduct_optionRecyclerView;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      // No cast is applied to rootView, which matches the View type of the field.
      return new RowOptionCategoryRecyclerviewBinding(rootView, optionConstraintLayout,
          optionRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
