/*
 * Binds a delivery fee row with a label, an amount and a divider, whose layout root must be a
 * ConstraintLayout. A row can be inflated detached, inflated and added to a parent, or bound from
 * an existing view. bind throws on the first of its three children it cannot find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutDeliveryFeeItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final View deliveryFeeDivider;

  @NonNull
  public final TextView labelTextView;

  public LayoutDeliveryFeeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull View deliveryFeeDivider,
      @NonNull TextView labelTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.deliveryFeeDivider = deliveryFeeDivider;
    this.labelTextView = labelTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliveryFeeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params from a container and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliveryFeeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; the explicit add
    // below attaches the row, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_delivery_fee_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliveryFeeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, and id tracks the current one so the failure message names the
      // first missing view.
      id = R.id.delivery_fee_amount;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.delivery_fee_divider;
      View deliveryFeeDivider = ViewBindings.findChildViewById(rootView, id);
      if (deliveryFeeDivider == null) {
        break missingId;
      }

      id = R.id.delivery_fee_label;
      TextView labelTextView = ViewBindings.findChildViewById(rootView, id);
      if (labelTextView == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the bound view is not a ConstraintLayout.
      return new LayoutDeliveryFeeItemBinding((ConstraintLayout) rootView, amountTextView,
          deliveryFeeDivider, labelTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
