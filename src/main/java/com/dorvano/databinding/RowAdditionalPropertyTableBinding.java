/*
 * Holds typed references to the views of the row_additional_property_table layout: a LinearLayout
 * root with a title container, its title text, a RecyclerView and a GANutritionalDataSectionView.
 * Callers get an instance either from inflate, which builds the layout and then calls bind, or
 * from bind on a view inflated elsewhere. bind looks up each child by id beneath the root and
 * throws if one is absent, so every field of a returned binding is non-null.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GANutritionalDataSectionView;

public final class RowAdditionalPropertyTableBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot; bind casts it to LinearLayout, so a layout with
   * a different root type fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout nutritionalDataSingleColumnTitle;

  @NonNull
  public final TextView nutritionalDataSingleColumnTitleTV;

  @NonNull
  public final RecyclerView productNutritionRecyclerView;

  @NonNull
  public final GANutritionalDataSectionView productNutritionTab;

  public RowAdditionalPropertyTableBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout nutritionalDataSingleColumnTitle,
      @NonNull TextView nutritionalDataSingleColumnTitleTV,
      @NonNull RecyclerView productNutritionRecyclerView,
      @NonNull GANutritionalDataSectionView productNutritionTab) {
    this.rootView = rootView;
    this.nutritionalDataSingleColumnTitle = nutritionalDataSingleColumnTitle;
    this.nutritionalDataSingleColumnTitleTV = nutritionalDataSingleColumnTitleTV;
    this.productNutritionRecyclerView = productNutritionRecyclerView;
    this.productNutritionTab = productNutritionTab;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The four ids are checked in a fixed order: title container, title text, RecyclerView, section
   * view. If only the RecyclerView is absent, id is left at R.id.product_NutritionRecyclerView and
   * the exception names that id.
   */
  @NonNull
  public static RowAdditionalPropertyTableBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.nutritionalDataSingleColumnTitle;
      ConstraintLayout nutritionalDataSingleColumnTitle = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalDataSingleColumnTitle == null) {
        break missingId;
      }

      id = R.id.nutritionalDataSingleColumnTitleTV;
      TextView nutritionalDataSingleColumnTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (nutritionalDataSingleColumnTitleTV == null) {
        break missingId;
      }

      id = R.id.product_NutritionRecyclerView;
      RecyclerView productNutritionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionRecyclerView == null) {
        break missingId;
      }

      id = R.id.product_nutritionTab;
      GANutritionalDataSectionView productNutritionTab = ViewBindings.findChildViewById(rootView, id);
      if (productNutritionTab == null) {
        break missingId;
      }

      return new RowAdditionalPropertyTableBinding((LinearLayout) rootView,
          nutritionalDataSingleColumnTitle, nutritionalDataSingleColumnTitleTV,
          productNutritionRecyclerView, productNutritionTab);
    }
    // Only reached through a break, so id holds the id that failed; getResourceName turns it into
    // a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowAdditionalPropertyTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdditionalPropertyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false, so the root gets layout params from the
    // parent without being added yet. It is added by hand when asked, and bind runs in both cases;
    // attachToParent true needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.row_additional_property_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
