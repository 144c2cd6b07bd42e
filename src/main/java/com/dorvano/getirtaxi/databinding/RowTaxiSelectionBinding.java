/*
 * Binds a row_taxi_selection layout whose root view is itself the GTTaxiSelectionCheckbox, so no
 * child lookup is needed. bind casts the root and stores it twice, as both the root and the
 * checkbox field.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirtaxi.R;
import com.dorvano.getirtaxi.ui.customview.GTTaxiSelectionCheckbox;

public final class RowTaxiSelectionBinding implements ViewBinding {
  @NonNull
  public final GTTaxiSelectionCheckbox rootView;

  /**
   * Refers to the same object as rootView, since bind passes the one cast view for both arguments.
   */
  @NonNull
  public final GTTaxiSelectionCheckbox checkbox;

  public RowTaxiSelectionBinding(@NonNull GTTaxiSelectionCheckbox rootView,
      @NonNull GTTaxiSelectionCheckbox checkbox) {
    this.rootView = rootView;
    this.checkbox = checkbox;
  }

  @Override
  @NonNull
  public GTTaxiSelectionCheckbox getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_taxi_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiSelectionBinding bind(@NonNull View rootView) {
    // Guards the case of a null argument despite the @NonNull annotation, failing with a message
    // that names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout root must be a GTTaxiSelectionCheckbox, or this cast throws ClassCastException.
    GTTaxiSelectionCheckbox checkbox = (GTTaxiSelectionCheckbox) rootView;

    return new RowTaxiSelectionBinding((GTTaxiSelectionCheckbox) rootView, checkbox);
  }
}
