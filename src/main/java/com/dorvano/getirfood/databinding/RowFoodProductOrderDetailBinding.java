/*
 * Keeps direct references to the views of the product row in an order-detail list. Either inflate
 * overload creates the row_food_product_order_detail layout and hands its root to bind. bind
 * checks six required children in a fixed order and builds the instance only when every one is
 * present. On the first absent child it throws an error naming that child's resource id instead of
 * returning a partial binding.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class RowFoodProductOrderDetailBinding implements ViewBinding {
  /**
   * Taken from the view passed to bind and cast to ConstraintLayout, never looked up by id.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier roworderdetailBarrier;

  @NonNull
  public final TextView roworderdetailCountTextView;

  @NonNull
  public final TextView roworderdetailDescriptionTextView;

  @NonNull
  public final LinearLayout roworderdetailInfoHolderLinearLayout;

  @NonNull
  public final TextView roworderdetailNameTextView;

  @NonNull
  public final TextView roworderdetailPriceTextView;

  public RowFoodProductOrderDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier roworderdetailBarrier, @NonNull TextView roworderdetailCountTextView,
      @NonNull TextView roworderdetailDescriptionTextView,
      @NonNull LinearLayout roworderdetailInfoHolderLinearLayout,
      @NonNull TextView roworderdetailNameTextView, @NonNull TextView roworderdetailPriceTextView) {
    this.rootView = rootView;
    this.roworderdetailBarrier = roworderdetailBarrier;
    this.roworderdetailCountTextView = roworderdetailCountTextView;
    this.roworderdetailDescriptionTextView = roworderdetailDescriptionTextView;
    this.roworderdetailInfoHolderLinearLayout = roworderdetailInfoHolderLinearLayout;
    this.roworderdetailNameTextView = roworderdetailNameTextView;
    this.roworderdetailPriceTextView = roworderdetailPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied until some container adds the
    // view with its own default parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodProductOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root itself; with true it would return
    // parent, which bind could not cast to this row's root.
    View root = inflater.inflate(R.layout.row_food_product_order_detail, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, and a true flag with a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodProductOrderDetailBinding bind(@NonNull View rootView) {
    // On the first missing child view, id holds its id for the error message.
    int id;
    // id is reassigned before every lookup, so it always holds the one that failed. For example,
    // if only the price text view is missing, five lookups succeed, id ends as
    // roworderdetail_priceTextView, and the message names that id.
    missingId: {
      id = R.id.roworderdetail_barrier;
      Barrier roworderdetailBarrier = ViewBindings.findChildViewById(rootView, id);
      if (roworderdetailBarrier == null) {
        break missingId;
      }

      id = R.id.roworderdetail_countTextView;
      TextView roworderdetailCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (roworderdetailCountTextView == null) {
        break missingId;
      }

      id = R.id.roworderdetail_descriptionTextView;
      TextView roworderdetailDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (roworderdetailDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.roworderdetail_infoHolderLinearLayout;
      LinearLayout roworderdetailInfoHolderLinearLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (roworderdetailInfoHolderLinearLayout == null) {
        break missingId;
      }

      id = R.id.roworderdetail_nameTextView;
      TextView roworderdetailNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (roworderdetailNameTextView == null) {
        break missingId;
      }

      id = R.id.roworderdetail_priceTextView;
      TextView roworderdetailPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (roworderdetailPriceTextView == null) {
        break missingId;
      }

      // The root cast runs only after all six lookups pass, so a root of the wrong type throws
      // ClassCastException only when every child exists.
      return new RowFoodProductOrderDetailBinding((ConstraintLayout) rootView, roworderdetailBarrier,
          roworderdetailCountTextView, roworderdetailDescriptionTextView,
          roworderdetailInfoHolderLinearLayout, roworderdetailNameTextView,
          roworderdetailPriceTextView);
    }
    // The resource name, not the raw int, goes into the message so the missing view can be found
    // in the layout by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
