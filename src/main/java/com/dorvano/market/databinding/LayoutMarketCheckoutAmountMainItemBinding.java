/*
 * Binds a layout whose views are inflated straight into a caller's parent and exposes the three
 * views that show a titled amount line with a divider. inflate adds the layout's views to parent
 * and then binds parent itself, so getRoot returns that parent. bind throws, naming the first of
 * the three ids it cannot find.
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

public final class LayoutMarketCheckoutAmountMainItemBinding implements ViewBinding {
  /**
   * This is the view handed to bind; after inflate it is the caller's parent, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View amountLineDivider;

  @NonNull
  public final TextView amountTextView;

  @NonNull
  public final TextView titleTextView;

  public LayoutMarketCheckoutAmountMainItemBinding(@NonNull View rootView,
      @NonNull View amountLineDivider, @NonNull TextView amountTextView,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountLineDivider = amountLineDivider;
    this.amountTextView = amountTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketCheckoutAmountMainItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at run time, so this check turns a null parent into an immediate
    // exception before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the layout's views to parent. That is
    // why parent, not the return value, is bound next.
    inflater.inflate(R.layout.layout_market_checkout_amount_main_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketCheckoutAmountMainItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups search each child of rootView in turn, including children that were there before
    // inflate, so the first child subtree holding a matching id wins.
    missingId: {
      id = R.id.amount_line_divider;
      View amountLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountLineDivider == null) {
        break missingId;
      }

      id = R.id.amount_text_view;
      TextView amountTextView = ViewBindings.findChildViewById(rootView, id);
      if (amountTextView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      return new LayoutMarketCheckoutAmountMainItemBinding(rootView, amountLineDivider,
          amountTextView, titleTextView);
    }
    // Resolves id to its resource name for the message. For example, a missing title_text_view is
    // reported only after the divider and amount views, which are checked first, were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
