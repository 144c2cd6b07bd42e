/*
 * Binds the order success price summary text item: an icon, an amount, a struck amount and a
 * summary text under a ConstraintLayout root. bind, reached from both inflate overloads, finds the
 * four required children by id in field order and builds the binding. If a child is not found, it
 * throws a NullPointerException naming the first id it could not find.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemOrderSuccessPriceSummaryTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView priceSummaryAmount;

  @NonNull
  public final TextView priceSummaryAmountStruck;

  @NonNull
  public final AppCompatTextView priceSummaryText;

  public ItemOrderSuccessPriceSummaryTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView icon, @NonNull TextView priceSummaryAmount,
      @NonNull TextView priceSummaryAmountStruck, @NonNull AppCompatTextView priceSummaryText) {
    this.rootView = rootView;
    this.icon = icon;
    this.priceSummaryAmount = priceSummaryAmount;
    this.priceSummaryAmountStruck = priceSummaryAmountStruck;
    this.priceSummaryText = priceSummaryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderSuccessPriceSummaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderSuccessPriceSummaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the item's own ConstraintLayout, not the
    // parent; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_order_success_price_summary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderSuccessPriceSummaryTextBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break carries the failing id out; for example,
    // with icon and price_summary_amount present but price_summary_amount_struck absent, the
    // exception names price_summary_amount_struck.
    missingId: {
      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.price_summary_amount;
      TextView priceSummaryAmount = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryAmount == null) {
        break missingId;
      }

      id = R.id.price_summary_amount_struck;
      TextView priceSummaryAmountStruck = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryAmountStruck == null) {
        break missingId;
      }

      id = R.id.price_summary_text;
      // priceSummaryText is typed AppCompatTextView, so the view with this id must be one or the
      // assignment throws, unlike the two amount fields, which accept any TextView.
      AppCompatTextView priceSummaryText = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryText == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ItemOrderSuccessPriceSummaryTextBinding((ConstraintLayout) rootView, icon,
          priceSummaryAmount, priceSummaryAmountStruck, priceSummaryText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
