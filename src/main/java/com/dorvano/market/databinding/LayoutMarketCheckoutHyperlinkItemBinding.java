/*
 * Binds a hyperlink-style row inflated directly into a caller's parent. It exposes two dividers, a
 * right arrow image and a title. inflate attaches the row's views to parent and binds parent, so
 * getRoot returns that parent. bind requires all four child ids and throws on the first one
 * missing, in declaration order.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutMarketCheckoutHyperlinkItemBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or the view passed straight to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View amountLineDivider;

  @NonNull
  public final View amountLineDividerUp;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final TextView titleTextView;

  public LayoutMarketCheckoutHyperlinkItemBinding(@NonNull View rootView,
      @NonNull View amountLineDivider, @NonNull View amountLineDividerUp,
      @NonNull ImageView rightArrowImageView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.amountLineDivider = amountLineDivider;
    this.amountLineDividerUp = amountLineDividerUp;
    this.rightArrowImageView = rightArrowImageView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketCheckoutHyperlinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails fast on a null parent, since the @NonNull annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the row's views to parent; the return value is ignored because bind works from
    // parent.
    inflater.inflate(R.layout.layout_market_checkout_hyperlink_item, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketCheckoutHyperlinkItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run over rootView's children only, so a rootView that is not a ViewGroup fails on
    // amount_line_divider, the first id checked.
    missingId: {
      id = R.id.amount_line_divider;
      View amountLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountLineDivider == null) {
        break missingId;
      }

      id = R.id.amount_line_divider_up;
      View amountLineDividerUp = ViewBindings.findChildViewById(rootView, id);
      if (amountLineDividerUp == null) {
        break missingId;
      }

      id = R.id.right_arrow_image_view;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.title_text_view;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // Reached only when the lower divider, the upper divider, the arrow and the title were all
      // found.
      return new LayoutMarketCheckoutHyperlinkItemBinding(rootView, amountLineDivider,
          amountLineDividerUp, rightArrowImageView, titleTextView);
    }
    // Example: a missing right_arrow_image_view leaves id at that value after both divider lookups
    // succeeded, and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
