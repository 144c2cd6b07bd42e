/*
 * Binds a home brand row: a WaterHomeBrandView and a RecyclerView of products, both found by id,
 * with the ConstraintLayout root also exposed as contentLayout. Both inflate overloads produce the
 * row detached, attach it on request, and pass it to bind. bind checks the two lookups in order
 * and throws with the name of the first missing id.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;
import com.dorvano.water.temp.customviews.WaterHomeBrandView;

public final class RowWaterHomeBrandViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final WaterHomeBrandView brandView;

  /**
   * The same object as rootView; bind casts the root instead of looking this view up.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView productsList;

  public RowWaterHomeBrandViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull WaterHomeBrandView brandView, @NonNull ConstraintLayout contentLayout,
      @NonNull RecyclerView productsList) {
    this.rootView = rootView;
    this.brandView = brandView;
    this.contentLayout = contentLayout;
    this.productsList = productsList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterHomeBrandViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached row with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterHomeBrandViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row as the returned view, so bind searches the row instead of
    // the parent.
    View root = inflater.inflate(R.layout.row_water_home_brand_view, parent, false);
    // When true, this needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterHomeBrandViewBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error.
    int id;
    missingId: {
      id = R.id.brand_view;
      WaterHomeBrandView brandView = ViewBindings.findChildViewById(rootView, id);
      if (brandView == null) {
        break missingId;
      }

      // There is no lookup here, so no break is possible; a root of another type throws a
      // ClassCastException before the products list is looked up.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.recycler_products;
      RecyclerView productsList = ViewBindings.findChildViewById(rootView, id);
      if (productsList == null) {
        break missingId;
      }

      // Reached only with both children found.
      return new RowWaterHomeBrandViewBinding((ConstraintLayout) rootView, brandView, contentLayout,
          productsList);
    }
    // id names brand_view or recycler_products, whichever lookup broke first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
