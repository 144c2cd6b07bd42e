/*
 * Binds row_artisan_delivery_option_dashboard_horizontal to the same six field names, typed the
 * same way, and resolves them through the same ids as RowArtisanDeliveryOptionDashboardBinding.
 * The two classes share no type beyond ViewBinding, so code that handles both must know which
 * binding it holds. The layout is inflated into a required parent, which then acts as the binding
 * root. bind resolves the ids in declaration order and throws on the first one not found.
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

public final class RowArtisanDeliveryOptionDashboardHorizontalBinding implements ViewBinding {
  /**
   * The parent container from inflate, or the view given to bind, rather than a view from this
   * layout.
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
   * Assigns the references and nothing more; bind guarantees none is null before calling this.
   */
  public RowArtisanDeliveryOptionDashboardHorizontalBinding(@NonNull View rootView,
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
  public static RowArtisanDeliveryOptionDashboardHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected here with an exception whose message is parent, before any
    // inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Passing a non-null root without attachToRoot adds the layout's views to parent; repeated
    // calls add repeated copies.
    inflater.inflate(R.layout.row_artisan_delivery_option_dashboard_horizontal, parent);
    // inflate returns parent itself when it attaches, so binding parent is the same as binding
    // that return value.
    return bind(parent);
  }

  @NonNull
  public static RowArtisanDeliveryOptionDashboardHorizontalBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Jumping out of this labelled block skips the constructor call and lands on the throw.
    // Falling through to the return means all six ids resolved.
    missingId: {
      // The rowdeliveryoptiondashboard_ prefix is shared with the non-horizontal layout, so
      // renaming an id there affects this lookup too.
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

      // Built only when every lookup returned a view; rootView is passed through without a cast.
      return new RowArtisanDeliveryOptionDashboardHorizontalBinding(rootView, discountImageView,
          discountTextView, etaTextView, logoImageView, minBasketAmountTextView,
          minBasketTitleTextView);
    }
    // The integer id is turned into its full resource name; an id unknown to the resources would
    // throw Resources.NotFoundException here.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a missing rowdeliveryoptiondashboard_etaTextView lets two lookups pass, breaks at
    // the third, and leaves the last three unchecked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
