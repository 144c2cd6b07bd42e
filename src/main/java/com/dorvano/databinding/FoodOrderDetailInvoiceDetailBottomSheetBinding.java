/*
 * Wraps food_order_detail_invoice_detail_bottom_sheet: a ConstraintLayout root with a handle view,
 * a title text, a positive button and a reason text. Both inflate overloads build the tree and
 * pass it to bind. bind looks up the handle, title, button and reason in that order, stops at the
 * first missing one and throws with its resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FoodOrderDetailInvoiceDetailBottomSheetBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final View handlerView;

  public final Button positiveButton;

  public final TextView reasonTextView;

  public final TextView titleTextView;

  /**
   * Parameters run handler, title, button, reason, an order that differs from the field
   * declarations, so positional callers must follow this list.
   */
  public FoodOrderDetailInvoiceDetailBottomSheetBinding(ConstraintLayout rootView,
      View handlerView, TextView titleTextView, Button positiveButton, TextView reasonTextView) {
    this.rootView = rootView;
    this.handlerView = handlerView;
    this.positiveButton = positiveButton;
    this.reasonTextView = reasonTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodOrderDetailInvoiceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodOrderDetailInvoiceDetailBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false gives layout parameters only; a true attachToParent with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.food_order_detail_invoice_detail_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodOrderDetailInvoiceDetailBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ids criteria_handlerView and criteria_titleTextView are also looked up by
      // FoodCriteriaFragmentBinding; each search is limited to this rootView, so each binding
      // finds only its own views.
      id = R.id.criteria_handlerView;
      View handlerView = ViewBindings.findChildViewById(rootView, id);
      if (handlerView == null) {
        break missingId;
      }

      id = R.id.criteria_titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.dialog_positiveButton;
      // The view type is inferred from the assignment, so a view with this id that is not a Button
      // throws ClassCastException here instead of returning null.
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.orderInvoiceReasonTextView;
      TextView reasonTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a ConstraintLayout.
      return new FoodOrderDetailInvoiceDetailBottomSheetBinding((ConstraintLayout) rootView, handlerView, titleTextView, positiveButton, reasonTextView);
    }
    // For example, if the button is missing, id holds dialog_positiveButton and the reason text is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
