/*
 * Builds typed references for row_delivery_option_dashboard_horizontal the same way as the
 * dashboard row: inflate attaches the layout's views to a required parent, and bind resolves six
 * children in that parent, which becomes the root. The lookups use the rowdeliveryoptiondashboard_
 * ids, so this layout must define that same set of ids; a missing one makes bind throw a
 * NullPointerException naming the first gap.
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

public final class RowDeliveryOptionDashboardHorizontalBinding implements ViewBinding {
  /**
   * The caller's parent, not a view from the layout; getRoot hands it back.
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

  public RowDeliveryOptionDashboardHorizontalBinding(@NonNull View rootView,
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
  public static RowDeliveryOptionDashboardHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, so a null parent fails with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent adds the inflated views to it.
    inflater.inflate(R.layout.row_delivery_option_dashboard_horizontal, parent);
    // Binding the parent means any earlier views in it carrying these ids can be matched instead
    // of the new ones.
    return bind(parent);
  }

  @NonNull
  public static RowDeliveryOptionDashboardHorizontalBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.rowdeliveryoptiondashboard_discountImageView;
      // A view of another class under this id throws ClassCastException at this assignment, not
      // the missing-id error.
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

      // The root is passed uncast, so bind accepts any View.
      return new RowDeliveryOptionDashboardHorizontalBinding(rootView, discountImageView,
          discountTextView, etaTextView, logoImageView, minBasketAmountTextView,
          minBasketTitleTextView);
    }
    // Example: if only minBasketTitleTextView is absent, five lookups succeed and the sixth id's
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
