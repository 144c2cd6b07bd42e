/*
 * Binds a row_taxi_selection_horizontal layout whose root is itself a GTTaxiSelectionHorizontal,
 * so bind needs no id lookup. The one cast view fills both the root field and the horizontal
 * field, and inflate reaches bind the same way as in the other row bindings.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirtaxi.R;
import com.dorvano.getirtaxi.ui.customview.GTTaxiSelectionHorizontal;

public final class RowTaxiSelectionHorizontalBinding implements ViewBinding {
  @NonNull
  public final GTTaxiSelectionHorizontal rootView;

  /**
   * The same object as rootView, because bind passes the single cast root for both arguments.
   */
  @NonNull
  public final GTTaxiSelectionHorizontal horizontal;

  public RowTaxiSelectionHorizontalBinding(@NonNull GTTaxiSelectionHorizontal rootView,
      @NonNull GTTaxiSelectionHorizontal horizontal) {
    this.rootView = rootView;
    this.horizontal = horizontal;
  }

  @Override
  @NonNull
  public GTTaxiSelectionHorizontal getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiSelectionHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiSelectionHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that the returned view is the row itself; a true attachToParent then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_taxi_selection_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiSelectionHorizontalBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException naming rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A layout whose root is any other view type throws ClassCastException here.
    GTTaxiSelectionHorizontal horizontal = (GTTaxiSelectionHorizontal) rootView;

    return new RowTaxiSelectionHorizontalBinding((GTTaxiSelectionHorizontal) rootView, horizontal);
  }
}
