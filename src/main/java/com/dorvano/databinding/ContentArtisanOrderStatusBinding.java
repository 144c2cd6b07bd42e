/*
 * Binds the order status row whose root is a ForegroundConstraintLayout. inflate builds it, and
 * bind finds the date, delivery icon, status, shop name and track button views beneath it. The
 * root is stored twice, as rootLayout (returned by getRoot) and as rootLayoutAlias, so after bind
 * both fields refer to one view instance. The layoutorderstatus ids match those in
 * ContentFoodOrderStatusBinding, except that this row uses shopNameTextView where that one uses
 * restaurantNameTextView.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.ForegroundConstraintLayout;

/**
 * Binding implementation.
 */
public final class ContentArtisanOrderStatusBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootLayout;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView deliveryIconImageView;

  @NonNull
  public final TextView orderStatusTextView;

  /**
   * Same object as rootLayout when built by bind, which passes one variable for both; changes made
   * through either field show through the other.
   */
  @NonNull
  public final ForegroundConstraintLayout rootLayoutAlias;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final Button trackButton;

  /**
   * Takes rootLayout and rootLayoutAlias separately, but bind supplies the same view for both;
   * only a direct caller could pass two different ones.
   */
  public ContentArtisanOrderStatusBinding(@NonNull ForegroundConstraintLayout rootLayout,
      @NonNull TextView dateTextView, @NonNull ImageView deliveryIconImageView,
      @NonNull TextView orderStatusTextView, @NonNull ForegroundConstraintLayout rootLayoutAlias,
      @NonNull TextView shopNameTextView, @NonNull Button trackButton) {
    this.rootLayout = rootLayout;
    this.dateTextView = dateTextView;
    this.deliveryIconImageView = deliveryIconImageView;
    this.orderStatusTextView = orderStatusTextView;
    this.rootLayoutAlias = rootLayoutAlias;
    this.shopNameTextView = shopNameTextView;
    this.trackButton = trackButton;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContentArtisanOrderStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentArtisanOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs the root's layout params; attaching is done separately below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.content_artisan_order_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentArtisanOrderStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.layoutorderstatus_dateTextView;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_deliveryIconImageView;
      ImageView deliveryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIconImageView == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_orderStatusTextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      // The cast sits between the lookups. It runs only if the first three ids were found, and a
      // root of the wrong type throws ClassCastException before a missing shopNameTextView or
      // trackButton can be reported. Example: with a FrameLayout root and no trackButton, the
      // error is the cast, not the missing id.
      ForegroundConstraintLayout rootLayout = (ForegroundConstraintLayout) rootView;

      id = R.id.layoutorderstatus_shopNameTextView;
      TextView shopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.layoutorderstatus_trackButton;
      Button trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      return new ContentArtisanOrderStatusBinding(rootLayout, dateTextView, deliveryIconImageView,
          orderStatusTextView, rootLayout, shopNameTextView, trackButton);
    }
    // id still holds the last id assigned before the break; the cast step assigns none, so it
    // cannot change which name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
