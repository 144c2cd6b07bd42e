/*
 * Holds typed references into row_additional_property_table, whose root is a LinearLayout. The
 * children are a title ConstraintLayout with its text view, a RecyclerView and a
 * GANutritionalDataSectionView. Inflation inflates the layout unattached, adds it to parent only
 * when asked, then calls bind. bind looks up the four children in a fixed order, throws naming the
 * first missing one, and only then casts the root.
 */
package com.dorvano.market.databinding;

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

import com.dorvano.core.ui.customview.GANutritionalDataSectionView;
import com.dorvano.market.R;

public final class RowAdditionalPropertyTableBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A container child found by id, distinct from rootView, unlike the bindings that expose the
   * root under a second name.
   */
  @NonNull
  public final ConstraintLayout nutritionalDataSingleColumnTitle;

  @NonNull
  public final TextView nutritionalDataSingleColumnTitleTV;

  /**
   * Only the view reference is held here; adapters and layout managers are left to the caller.
   */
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

  @NonNull
  public static RowAdditionalPropertyTableBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is unattached and lacks parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowAdditionalPropertyTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the LinearLayout root that bind expects; with true
    // it would return parent instead.
    View root = inflater.inflate(R.layout.row_additional_property_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowAdditionalPropertyTableBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still at the id just tried. If product_nutritionTab alone
    // is missing, three lookups succeed and the thrown message names product_nutritionTab.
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

      // The root is cast only after all four lookups succeed, so a missing child is reported
      // before a wrong root type could raise ClassCastException.
      return new RowAdditionalPropertyTableBinding((LinearLayout) rootView,
          nutritionalDataSingleColumnTitle, nutritionalDataSingleColumnTitleTV,
          productNutritionRecyclerView, productNutritionTab);
    }
    // Reached only by break; the resource name of the failing id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
