/*
 * Binds a price-summary header variant that exposes only a header text and an amount text under a
 * ConstraintLayout root. bind finds text_amount and then text_header under the root. It throws a
 * NullPointerException naming the first missing id, and otherwise casts the root to
 * ConstraintLayout for the returned binding.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class RowWaterPriceSummaryNoFieldHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Uses the same text_amount id as the other price-summary rows. The lookup is confined to this
   * root, so those rows' views are never returned here.
   */
  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textHeader;

  public RowWaterPriceSummaryNoFieldHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textAmount, @NonNull TextView textHeader) {
    this.rootView = rootView;
    this.textAmount = textAmount;
    this.textHeader = textHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowWaterPriceSummaryNoFieldHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowWaterPriceSummaryNoFieldHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only, and attachToParent true requires it to be
    // non-null for addView.
    View root = inflater.inflate(R.layout.row_water_price_summary_no_field_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowWaterPriceSummaryNoFieldHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // Checked before text_header, so when both are missing the message names text_amount.
      id = R.id.text_amount;
      TextView textAmount = ViewBindings.findChildViewById(rootView, id);
      if (textAmount == null) {
        break missingId;
      }

      id = R.id.text_header;
      TextView textHeader = ViewBindings.findChildViewById(rootView, id);
      if (textHeader == null) {
        break missingId;
      }

      // Reached only with both texts found. The root cast can still throw ClassCastException if
      // the root is not a ConstraintLayout.
      return new RowWaterPriceSummaryNoFieldHeaderBinding((ConstraintLayout) rootView, textAmount,
          textHeader);
    }
    // The id left from the failed lookup is turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
