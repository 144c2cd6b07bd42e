/*
 * Wraps the row_food_cancel_order_livesupportcategory layout, which exposes only its
 * ConstraintLayout root, so bind does no child lookups and has no missing-id case.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class RowFoodCancelOrderLivesupportcategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RowFoodCancelOrderLivesupportcategoryBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodCancelOrderLivesupportcategoryBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodCancelOrderLivesupportcategoryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_food_cancel_order_livesupportcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodCancelOrderLivesupportcategoryBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView; a non-null root of
    // another type fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowFoodCancelOrderLivesupportcategoryBinding((ConstraintLayout) rootView);
  }
}
