/*
 * Exposes the three TextViews of item_finance_currency (currency, purchasePrice and salePrice)
 * under a LinearLayout root. inflate builds the layout and calls bind. bind finds each TextView by
 * id and either returns a binding holding all three or throws NullPointerException with the
 * missing id's resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemFinanceCurrencyBinding implements ViewBinding {
  public final LinearLayout rootView;

  @NonNull
  public final TextView currency;

  @NonNull
  public final TextView purchasePrice;

  @NonNull
  public final TextView salePrice;

  public ItemFinanceCurrencyBinding(@NonNull LinearLayout rootView, @NonNull TextView currency,
      @NonNull TextView purchasePrice, @NonNull TextView salePrice) {
    this.rootView = rootView;
    this.currency = currency;
    this.purchasePrice = purchasePrice;
    this.salePrice = salePrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFinanceCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFinanceCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given, the root still comes back detached; addView attaches it only when
    // attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_finance_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFinanceCurrencyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each lookup stops the block on null. If purchasePrice is missing, salePrice is never
    // searched and the message names purchasePrice.
    missingId: {
      id = R.id.currency;
      TextView currency = ViewBindings.findChildViewById(rootView, id);
      if (currency == null) {
        break missingId;
      }

      id = R.id.purchasePrice;
      TextView purchasePrice = ViewBindings.findChildViewById(rootView, id);
      if (purchasePrice == null) {
        break missingId;
      }

      id = R.id.salePrice;
      TextView salePrice = ViewBindings.findChildViewById(rootView, id);
      if (salePrice == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // all three TextViews were found.
      return new ItemFinanceCurrencyBinding((LinearLayout) rootView, currency, purchasePrice,
          salePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
