/*
 * Binds the savings summary row, which holds a title and a price text view inside a
 * ConstraintLayout root. Both inflate overloads inflate without attaching, optionally add the row
 * to the given parent, and pass the root to bind. bind resolves the two text views by ID and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;

public final class RowSubscriptionSavingsSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tablePriceText;

  @NonNull
  public final TextView tableTitleText;

  public RowSubscriptionSavingsSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tablePriceText, @NonNull TextView tableTitleText) {
    this.rootView = rootView;
    this.tablePriceText = tablePriceText;
    this.tableTitleText = tableTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionSavingsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionSavingsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_subscription_savings_summary, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionSavingsSummaryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // Price is looked up before title, so when both are absent the message reports
      // txt_table_price.
      id = R.id.txt_table_price;
      TextView tablePriceText = ViewBindings.findChildViewById(rootView, id);
      if (tablePriceText == null) {
        break missingId;
      }

      id = R.id.txt_table_title;
      TextView tableTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tableTitleText == null) {
        break missingId;
      }

      // Reaching this line means both views were found; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new RowSubscriptionSavingsSummaryBinding((ConstraintLayout) rootView, tablePriceText,
          tableTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
