/*
 * Binds the views of the row_current_artisan_order layout, which is inflated straight into a
 * caller-given parent rather than into a root of its own. The only inflate adds the layout's views
 * to parent and then calls bind on parent, so the binding's root is that parent and the eight
 * children are searched inside it. bind can also be called on a view that already contains these
 * children, and it throws if any of them is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowCurrentArtisanOrderBinding implements ViewBinding {
  /**
   * Whatever view was given to bind; after inflate it is the parent container, not a view created
   * from the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final Button trackButton;

  @NonNull
  public final ImageView arrowImageView;

  @NonNull
  public final ImageView deliveryIconImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final TextView deliveryCodeTextView;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final TextView shopNameTextView;

  @NonNull
  public final View dividerView;

  public RowCurrentArtisanOrderBinding(@NonNull View rootView, @NonNull Button trackButton,
      @NonNull ImageView arrowImageView, @NonNull ImageView deliveryIconImageView,
      @NonNull TextView dateTextView, @NonNull TextView deliveryCodeTextView,
      @NonNull TextView orderStatusTextView, @NonNull TextView shopNameTextView,
      @NonNull View dividerView) {
    this.rootView = rootView;
    this.trackButton = trackButton;
    this.arrowImageView = arrowImageView;
    this.deliveryIconImageView = deliveryIconImageView;
    this.dateTextView = dateTextView;
    this.deliveryCodeTextView = deliveryCodeTextView;
    this.orderStatusTextView = orderStatusTextView;
    this.shopNameTextView = shopNameTextView;
    this.dividerView = dividerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * parent is required and null-checked, because the layout's views are always attached to it.
   */
  @NonNull
  public static RowCurrentArtisanOrderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the layout's views to parent and returns parent, so its
    // result is ignored and bind searches within parent instead.
    inflater.inflate(R.layout.row_current_artisan_order, parent);
    return bind(parent);
  }

  @NonNull
  public static RowCurrentArtisanOrderBinding bind(@NonNull View rootView) {
    int id;
    // Eight lookups run in a fixed order, from button_track to view_divider. The first null jumps
    // to the throw with id naming that view, so a missing textView_date is reported even if later
    // views are also missing. The constructor receives rootView uncast, since any View can serve
    // as root here.
    missingId: {
      id = R.id.button_track;
      Button trackButton = ViewBindings.findChildViewById(rootView, id);
      if (trackButton == null) {
        break missingId;
      }

      id = R.id.imageView_arrow;
      ImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.imageView_delivery_icon;
      ImageView deliveryIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryIconImageView == null) {
        break missingId;
      }

      id = R.id.textView_date;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

      id = R.id.textView_delivery_code;
      TextView deliveryCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCodeTextView == null) {
        break missingId;
      }

      id = R.id.textView_order_status;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.textView_shop_name;
      TextView shopNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTextView == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      return new RowCurrentArtisanOrderBinding(rootView, trackButton, arrowImageView,
          deliveryIconImageView, dateTextView, deliveryCodeTextView, orderStatusTextView,
          shopNameTextView, dividerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
