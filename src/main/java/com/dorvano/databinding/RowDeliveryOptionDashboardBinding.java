/*
 * Builds typed references for row_delivery_option_dashboard by inflating it straight into a
 * caller's parent and then binding that parent as the root. bind resolves six children, two images
 * and four texts, by id; the first one missing ends binding with a NullPointerException naming it.
 * There is no detached mode: the only inflate always requires a parent and attaches to it.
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

public final class RowDeliveryOptionDashboardBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, not a view from the layout file, so getRoot returns the
   * caller's container.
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

  public RowDeliveryOptionDashboardBinding(@NonNull View rootView,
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
  public static RowDeliveryOptionDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this inflate call attaches the layout's views to parent; its return
    // value is not needed because bind searches parent.
    inflater.inflate(R.layout.row_delivery_option_dashboard, parent);
    // The search covers everything already inside parent, so parent should hold no other views
    // with these ids, or those may be bound instead.
    return bind(parent);
  }

  @NonNull
  public static RowDeliveryOptionDashboardBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rowdeliveryoptiondashboard_discountImageView;
      // A view of another class under this id throws ClassCastException on assignment.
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

      // The root is not cast, so any View works as root.
      return new RowDeliveryOptionDashboardBinding(rootView, discountImageView, discountTextView,
          etaTextView, logoImageView, minBasketAmountTextView, minBasketTitleTextView);
    }
    // Example: with both discount views found but no ETA view, the message names
    // rowdeliveryoptiondashboard_etaTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
