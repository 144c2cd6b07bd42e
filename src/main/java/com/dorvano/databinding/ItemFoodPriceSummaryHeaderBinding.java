/*
 * Binds item_food_price_summary_header, giving typed fields for an arrow ImageView, a header
 * TextView, an amount TextView and a RecyclerView under a ConstraintLayout root. The inflate
 * overloads inflate the layout detached, add it to the parent only when asked, then call bind.
 * bind looks up the four children in declaration order and throws a NullPointerException naming
 * the first missing one. An instance that bind returns therefore has every child field set.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for item_food_price_summary_header.
 */
public final class ItemFoodPriceSummaryHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView priceSummaryHeaderAmountView;

  @NonNull
  public final RecyclerView priceSummaryRecyclerView;

  public ItemFoodPriceSummaryHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView arrowImageView, @NonNull TextView headerTextView,
      @NonNull TextView priceSummaryHeaderAmountView,
      @NonNull RecyclerView priceSummaryRecyclerView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.headerTextView = headerTextView;
    this.priceSummaryHeaderAmountView = priceSummaryHeaderAmountView;
    this.priceSummaryRecyclerView = priceSummaryRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPriceSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attaching off.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodPriceSummaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so parent only supplies layout params; attaching happens
    // in the next step if requested.
    View root = inflater.inflate(R.layout.item_food_price_summary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPriceSummaryHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, and a null result breaks out with id still set. For example, a
    // layout lacking price_summary_recycler_view passes the first three checks and reports that
    // id.
    missingId: {
      id = R.id.arrow_image_view;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.price_summary_header_amount_view;
      TextView priceSummaryHeaderAmountView = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryHeaderAmountView == null) {
        break missingId;
      }

      id = R.id.price_summary_recycler_view;
      RecyclerView priceSummaryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryRecyclerView == null) {
        break missingId;
      }

      // Nothing here sets an adapter or layout manager on the RecyclerView; configuring it is left
      // to whoever holds the binding.
      return new ItemFoodPriceSummaryHeaderBinding((ConstraintLayout) rootView, arrowImageView,
          headerTextView, priceSummaryHeaderAmountView, priceSummaryRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
