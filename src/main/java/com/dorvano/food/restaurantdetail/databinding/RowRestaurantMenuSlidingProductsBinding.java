/*
 * Gives typed access to the row_restaurant_menu_sliding_products layout, which puts a RecyclerView
 * and a SectionTitleCustomView under a ConstraintLayout root. Callers inflate through either
 * overload or bind an existing view. In both cases bind resolves the two children and builds the
 * holder, and it throws instead of returning a partly filled one.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.SectionTitleCustomView;

public final class RowRestaurantMenuSlidingProductsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView slidingProductsRecyclerView;

  @NonNull
  public final SectionTitleCustomView sectionTitle;

  public RowRestaurantMenuSlidingProductsBinding(@NonNull ConstraintLayout root,
      @NonNull RecyclerView slidingProductsRecyclerView,
      @NonNull SectionTitleCustomView sectionTitle) {
    this.root = root;
    this.slidingProductsRecyclerView = slidingProductsRecyclerView;
    this.sectionTitle = sectionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowRestaurantMenuSlidingProductsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantMenuSlidingProductsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the row root itself; the parent only supplies layout
    // params unless attachToParent calls for addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_restaurant_menu_sliding_products, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantMenuSlidingProductsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The RecyclerView is resolved first, so when both children are absent the error names
      // row_sliding_products_recyclerview.
      id = R.id.row_sliding_products_recyclerview;
      RecyclerView slidingProductsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (slidingProductsRecyclerView == null) {
        break missingId;
      }

      // This section title uses the sliding_product_section_title id, which differs from the
      // product_list_section_title id used by the section title row binding.
      id = R.id.sliding_product_section_title;
      SectionTitleCustomView sectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new RowRestaurantMenuSlidingProductsBinding((ConstraintLayout) rootView,
          slidingProductsRecyclerView, sectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
