/*
 * Binds the savings table row: a ConstraintLayout root with description, price and title text
 * views. The inflate overloads funnel into bind, which resolves the three views by ID in that
 * order. It returns a binding only when all three are present; otherwise it throws a
 * NullPointerException carrying the first missing view's resource name.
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

public final class RowSubscriptionSavingsTableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tableDescriptionText;

  @NonNull
  public final TextView tablePriceText;

  @NonNull
  public final TextView tableTitleText;

  public RowSubscriptionSavingsTableBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tableDescriptionText, @NonNull TextView tablePriceText,
      @NonNull TextView tableTitleText) {
    this.rootView = rootView;
    this.tableDescriptionText = tableDescriptionText;
    this.tablePriceText = tablePriceText;
    this.tableTitleText = tableTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionSavingsTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionSavingsTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned root is always the row and not the parent.
    // A given parent only shapes the root's layout params until addView below.
    View root = inflater.inflate(R.layout.row_subscription_savings_table, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionSavingsTableBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // The ID reported on failure is whatever id holds at the break. For example, with
      // description and price present but title missing, id is txt_table_title when the block
      // exits.
      id = R.id.txt_table_description;
      TextView tableDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tableDescriptionText == null) {
        break missingId;
      }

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

      // The cast requires the layout's root to be a ConstraintLayout; otherwise a
      // ClassCastException escapes instead of the missing-view message.
      return new RowSubscriptionSavingsTableBinding((ConstraintLayout) rootView,
          tableDescriptionText, tablePriceText, tableTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
