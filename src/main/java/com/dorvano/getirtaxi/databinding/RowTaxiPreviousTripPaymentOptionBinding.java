/*
 * Binds a row_taxi_previous_trip_payment_option layout, giving typed access to two text views, one
 * for an amount and one for a name, beneath a ConstraintLayout root. The inflate overloads inflate
 * detached and then call bind, which requires both children and otherwise throws with the missing
 * id's name.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class RowTaxiPreviousTripPaymentOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView nameText;

  public RowTaxiPreviousTripPaymentOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountText, @NonNull TextView nameText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.nameText = nameText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiPreviousTripPaymentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiPreviousTripPaymentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row itself as the inflated result passed to bind; parent may be
    // null only when attachToParent is false.
    View root = inflater.inflate(R.layout.row_taxi_previous_trip_payment_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiPreviousTripPaymentOptionBinding bind(@NonNull View rootView) {
    int id;
    // The amount view is checked before the name view, so when both are absent the message names
    // R.id.text_payment_type_amount.
    missingId: {
      id = R.id.text_payment_type_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.text_payment_type_name;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      // Built only after both lookups succeed, and only when the root is a ConstraintLayout.
      return new RowTaxiPreviousTripPaymentOptionBinding((ConstraintLayout) rootView, amountText,
          nameText);
    }
    // Turns the id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
