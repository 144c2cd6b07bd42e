/*
 * Binds a sub line item inflated directly into a caller's parent and exposes its title, amount and
 * struck amount text views. inflate attaches the views to parent and binds parent, so getRoot
 * returns that parent. bind requires all three ids and throws, naming the first one it cannot
 * find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutMarketDropDownSubLineItemBinding implements ViewBinding {
  /**
   * This is the caller's parent after inflate, or the view passed to bind directly.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView strikeAmountTextView;

  @NonNull
  public final TextView titleTextView;

  public LayoutMarketDropDownSubLineItemBinding(@NonNull View rootView,
      @NonNull TextView amountTextView, @NonNull TextView strikeAmountTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountTextView = amountTextView;
    this.strikeAmountTextView = strikeAmountTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketDropDownSubLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast, since passing null despite @NonNull is not blocked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Appends the sub item's views to parent; bind then searches parent's children for the three
    // ids.
    inflater.inflate(R.layout.layout_market_drop_down_sub_line_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketDropDownSubLineItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checked in the order amount, struck amount, title. These ids are shared with the line item
    // layout, so the same parent holding both resolves each id to its first matching child
    // subtree.
    missingId: {
      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.strike_amount_text_view;
      TextView strikeAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (strikeAmountTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutMarketDropDownSubLineItemBinding(rootView, amountTextView,
          strikeAmountTextView, titleTextView);
    }
    // For example, if only title_text_view is absent, both earlier lookups succeed and the message
    // names the title id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
