/*
 * Exposes the amount TextView, the price_summary_getirozel ImageView and a plain TextView of
 * item_food_price_summary_text, all under a ConstraintLayout root. Inflation produces the view
 * tree detached, adds it to a parent only when asked, and passes it to bind. bind resolves the
 * three children and throws a NullPointerException naming the first one it cannot find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for item_food_price_summary_text.
 */
public final class ItemFoodPriceSummaryTextBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final ImageView priceSummaryGetirozel;

  @NonNull
  public final TextView textView;

  public ItemFoodPriceSummaryTextBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTextView, @NonNull ImageView priceSummaryGetirozel,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.priceSummaryGetirozel = priceSummaryGetirozel;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFoodPriceSummaryTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFoodPriceSummaryTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The check below adds the root to parent, which
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_food_price_summary_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFoodPriceSummaryTextBinding bind(@NonNull View rootView) {
    int id;
    // Order is amount_text_view, price_summary_getirozel, text_view. id is set before each lookup,
    // so the break leaves it on the missing view's id.
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.price_summary_getirozel;
      ImageView priceSummaryGetirozel = ViewBindings.findChildViewById(rootView, id);
      if (priceSummaryGetirozel == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      return new ItemFoodPriceSummaryTextBinding((ConstraintLayout) rootView, amountTextView,
          priceSummaryGetirozel, textView);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
