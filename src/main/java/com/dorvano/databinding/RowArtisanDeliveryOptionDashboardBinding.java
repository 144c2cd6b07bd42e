/*
 * Binds six views of the row_artisan_delivery_option_dashboard layout, two image views and four
 * text views, that are inflated directly into a caller's container. inflate requires the parent,
 * adds the layout's views to it and then binds against it, so the parent becomes the root that
 * getRoot returns. bind resolves each id in turn and throws, naming the first id that is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowArtisanDeliveryOptionDashboardBinding implements ViewBinding {
  /**
   * The container the layout was inflated into, or any view handed to bind; the six views are
   * found beneath it.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView discountImageView;

  @NonNull
  public final TextView discountTextView;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView minBasketAmountTextView;

  @NonNull
  public final TextView minBasketTitleTextView;

  /**
   * Keeps the references only; no view is checked or configured here.
   */
  public RowArtisanDeliveryOptionDashboardBinding(@NonNull View rootView,
      @NonNull ImageView discountImageView, @NonNull TextView discountTextView,
      @NonNull TextView etaTextView, @NonNull ImageView logoImageView,
      @NonNull TextView minBasketAmountTextView, @NonNull TextView minBasketTitleTextView) {
    this.rootView = rootView;
    this.discountImageView = discountImageView;
    this.discountTextView = discountTextView;
    this.etaTextView = etaTextView;
    this.logoImageView = logoImageView;
    this.minBasketAmountTextView = minBasketAmountTextView;
    this.minBasketTitleTextView = minBasketTitleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanDeliveryOptionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This explicit check throws an exception named parent for a null argument; the NonNull
    // annotation only documents the rule.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument overload attaches the layout's views to parent because the root is
    // non-null.
    inflater.inflate(R.layout.row_artisan_delivery_option_dashboard, parent);
    // The search starts at parent, so it covers every view under the container, not only the ones
    // just inflated.
    return bind(parent);
  }

  @NonNull
  public static RowArtisanDeliveryOptionDashboardBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Uses the rowdeliveryoptiondashboard_ ids, the same ones the horizontal variant looks up.
    // Each layout must declare all six for its own bind to succeed.
    missingId: {
      // id is overwritten before every lookup, so a break leaves it pointing at the view that was
      // not found.
      id = R.id.rowdeliveryoptiondashboard_discountImageView;
      ImageView discountImageView = ViewBindings.findChildViewById(rootView, id);
      if (discountImageView == null) {
        break missingId;
      }

      id = R.id.rowdeliveryoptiondashboard_discountTextView;
      TextView discountTextView = ViewBindings.findChildViewById(rootView, id);
      if (discountTextView == null) {
        break missingId;
      }

      id = R.id.rowdeliveryoptiondashboard_etaTextView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.rowdeliveryoptiondashboard_logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(rootView, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.rowdeliveryoptiondashboard_minBasketAmountTextView;
      TextView minBasketAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (minBasketAmountTextView == null) {
        break missingId;
      }

      id = R.id.rowdeliveryoptiondashboard_minBasketTitleTextView;
      TextView minBasketTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (minBasketTitleTextView == null) {
        break missingId;
      }

      // All six lookups succeeded; the views are passed in the order the constructor declares
      // them.
      return new RowArtisanDeliveryOptionDashboardBinding(rootView, discountImageView,
          discountTextView, etaTextView, logoImageView, minBasketAmountTextView,
          minBasketTitleTextView);
    }
    // Example: if only rowdeliveryoptiondashboard_minBasketTitleTextView is absent, five lookups
    // pass and the sixth breaks out with id still set to it. That resource name then appears in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
