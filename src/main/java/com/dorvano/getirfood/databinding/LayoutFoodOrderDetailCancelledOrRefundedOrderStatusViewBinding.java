/*
 * Binds the status view for a cancelled or refunded order: address, date, delivery type and status
 * texts, an icon, a main layout, a reasons label and list, and a track-order button. The layout is
 * inflated straight into a caller-given parent, which then serves as the root. bind looks up nine
 * ids in a fixed order and either returns a binding with all of them or throws, naming the first
 * id that is missing.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutFoodOrderDetailCancelledOrRefundedOrderStatusViewBinding implements
    ViewBinding {
  /**
   * The parent given to inflate, or the view given to bind; it is stored without a cast, so any
   * View is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView deliveryTypeTextView;

  @NonNull
  public final ShapeableImageView iconImageView;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final TextView reasonsInfoTextView;

  /**
   * Only the RecyclerView itself is bound here; setting its adapter and layout manager is left to
   * the caller.
   */
  @NonNull
  public final RecyclerView reasonsRecyclerView;

  @NonNull
  public final Button trackOrderButton;

  /**
   * Bound from R.id.status, unlike the other fields, whose ids carry the orderstatus_ prefix.
   */
  @NonNull
  public final TextView statusTextView;

  public LayoutFoodOrderDetailCancelledOrRefundedOrderStatusViewBinding(@NonNull View rootView,
      @NonNull TextView addressTextView, @NonNull TextView dateTextView,
      @NonNull TextView deliveryTypeTextView, @NonNull ShapeableImageView iconImageView,
      @NonNull LinearLayout mainLinearLayout, @NonNull TextView reasonsInfoTextView,
      @NonNull RecyclerView reasonsRecyclerView, @NonNull Button trackOrderButton,
      @NonNull TextView statusTextView) {
    this.rootView = rootView;
    this.addressTextView = addressTextView;
    this.dateTextView = dateTextView;
    this.deliveryTypeTextView = deliveryTypeTextView;
    this.iconImageView = iconImageView;
    this.mainLinearLayout = mainLinearLayout;
    this.reasonsInfoTextView = reasonsInfoTextView;
    this.reasonsRecyclerView = reasonsRecyclerView;
    this.trackOrderButton = trackOrderButton;
    this.statusTextView = statusTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodOrderDetailCancelledOrRefundedOrderStatusViewBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup parent) {
    // A null parent is rejected before inflation with a NullPointerException whose message is
    // parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind then receives parent as
    // the root and searches everything under it.
    inflater.inflate(R.layout.layout_food_order_detail_cancelled_or_refunded_order_status_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodOrderDetailCancelledOrRefundedOrderStatusViewBinding bind(
      @NonNull View rootView) {
    // The first missing view breaks out with its id still set.
    int id;
    // Lookups follow the field order, with the status text last. Example: if both
    // orderstatus_iconImageView and status are missing, the icon lookup fails first, so the error
    // names orderstatus_iconImageView.
    missingId: {
      id = R.id.orderstatus_addressTextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.orderstatus_dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.orderstatus_deliveryTypeTextView;
      TextView deliveryTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTypeTextView == null) {
        break missingId;
      }

      id = R.id.orderstatus_iconImageView;
      ShapeableImageView iconImageView = ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.orderstatus_mainLinearLayout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.orderstatus_reasonsInfoTextView;
      TextView reasonsInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (reasonsInfoTextView == null) {
        break missingId;
      }

      id = R.id.orderstatus_reasonsRecyclerView;
      RecyclerView reasonsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reasonsRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderstatus_trackOrderButton;
      Button trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      // The status text is looked up only after all eight orderstatus_ views have been found.
      id = R.id.status;
      TextView statusTextView = ViewBindings.findChildViewById(rootView, id);
      if (statusTextView == null) {
        break missingId;
      }

      // All nine lookups succeeded, so every @NonNull field receives a real view.
      return new LayoutFoodOrderDetailCancelledOrRefundedOrderStatusViewBinding(rootView, addressTextView, dateTextView,
          deliveryTypeTextView, iconImageView, mainLinearLayout, reasonsInfoTextView,
          reasonsRecyclerView, trackOrderButton, statusTextView);
    }
    // id holds the id that was being looked up when the block was left; getResourceName converts
    // it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
