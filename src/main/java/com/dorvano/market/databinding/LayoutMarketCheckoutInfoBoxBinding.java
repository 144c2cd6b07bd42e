/*
 * Binds an info box layout inflated directly into a caller's parent. It exposes its divider, the
 * LinearLayout box, a description text and an icon. inflate attaches the views to parent and binds
 * parent, so getRoot returns that parent. bind checks the four required ids in a fixed order and
 * throws, naming the first one absent.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutMarketCheckoutInfoBoxBinding implements ViewBinding {
  /**
   * This is the parent supplied to inflate, or the view given to bind directly.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View amountLineDivider;

  /**
   * Typed as LinearLayout, so the view found under box_layout must be a LinearLayout. Otherwise
   * the assignment from the generic lookup fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout boxLayout;

  @NonNull
  public final TextView infoDescriptionTextView;

  @NonNull
  public final ImageView infoImageView;

  public LayoutMarketCheckoutInfoBoxBinding(@NonNull View rootView,
      @NonNull View amountLineDivider, @NonNull LinearLayout boxLayout,
      @NonNull TextView infoDescriptionTextView, @NonNull ImageView infoImageView) {
    this.rootView = rootView;
    this.amountLineDivider = amountLineDivider;
    this.boxLayout = boxLayout;
    this.infoDescriptionTextView = infoDescriptionTextView;
    this.infoImageView = infoImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketCheckoutInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws before inflating, because a null parent would otherwise reach the inflater and bind.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the info box's views to parent; parent is then what bind searches.
    inflater.inflate(R.layout.layout_market_checkout_info_box, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketCheckoutInfoBoxBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The order is divider, box, description, image. A failure at any step skips the later
    // lookups, so only one id is ever reported.
    missingId: {
      id = R.id.amount_line_divider;
      View amountLineDivider = ViewBindings.findChildViewById(rootView, id);
      if (amountLineDivider == null) {
        break missingId;
      }

      id = R.id.box_layout;
      LinearLayout boxLayout = ViewBindings.findChildViewById(rootView, id);
      if (boxLayout == null) {
        break missingId;
      }

      id = R.id.info_description_text_view;
      TextView infoDescriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (infoDescriptionTextView == null) {
        break missingId;
      }

      id = R.id.info_image_view;
      ImageView infoImageView = ViewBindings.findChildViewById(rootView, id);
      if (infoImageView == null) {
        break missingId;
      }

      return new LayoutMarketCheckoutInfoBoxBinding(rootView, amountLineDivider, boxLayout,
          infoDescriptionTextView, infoImageView);
    }
    // For example, with the divider and box present but info_description_text_view absent, the
    // message names that description id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
