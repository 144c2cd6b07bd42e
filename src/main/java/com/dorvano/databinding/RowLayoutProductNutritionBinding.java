/*
 * Binds one nutrition row layout: a LinearLayout root with two AppCompatTextView children, one for
 * the nutrient name and one for its quantity. inflate inflates and optionally attaches the row,
 * then delegates to bind. bind resolves the name view before the quantity view and throws naming
 * the first that is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowLayoutProductNutritionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, so the layout child with this id must be that type or a subclass
   * for the assignment to succeed.
   */
  @NonNull
  public final AppCompatTextView nutritionNameText;

  @NonNull
  public final AppCompatTextView nutritionQuantityText;

  public RowLayoutProductNutritionBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView nutritionNameText,
      @NonNull AppCompatTextView nutritionQuantityText) {
    this.rootView = rootView;
    this.nutritionNameText = nutritionNameText;
    this.nutritionQuantityText = nutritionQuantityText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutProductNutritionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the row comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutProductNutritionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the row root rather than parent; attaching later requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_layout_product_nutrition, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutProductNutritionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.product_nutritionName;
      // findChildViewById is generic, so a child with this id but the wrong type fails with
      // ClassCastException here rather than with the missing-view error.
      AppCompatTextView nutritionNameText = ViewBindings.findChildViewById(rootView, id);
      if (nutritionNameText == null) {
        break missingId;
      }

      id = R.id.product_nutritionQuantity;
      AppCompatTextView nutritionQuantityText = ViewBindings.findChildViewById(rootView, id);
      if (nutritionQuantityText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children resolve.
      return new RowLayoutProductNutritionBinding((LinearLayout) rootView, nutritionNameText,
          nutritionQuantityText);
    }
    // id identifies the failed lookup, which is either the name view or the quantity view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
