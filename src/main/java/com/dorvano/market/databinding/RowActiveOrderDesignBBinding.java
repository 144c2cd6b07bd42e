/*
 * Holds typed references to the views of row_active_order_design_b: a shadow view, address
 * nickname, address, ETA and status text views, a CourierProgressBarView, and live-support and
 * track-order buttons. There is no parentless inflate overload. inflate puts the layout's content
 * straight into the given parent and binds that parent, so the caller's container becomes
 * rootView. bind then looks up the eight children in a fixed order and stops at the first one
 * absent.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.CourierProgressBarView;
import com.dorvano.market.R;

public final class RowActiveOrderDesignBBinding implements ViewBinding {
  /**
   * Holds the container given to inflate or the view given to bind, typed as View so any container
   * type is accepted without a cast.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final TextView addressNickNameTextView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final CourierProgressBarView courierProgressBarView;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final Button liveSupportButton;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final Button trackOrderButton;

  public RowActiveOrderDesignBBinding(@NonNull View rootView, @NonNull View aboveShadowView,
      @NonNull TextView addressNickNameTextView, @NonNull TextView addressTextView,
      @NonNull CourierProgressBarView courierProgressBarView, @NonNull TextView etaTextView,
      @NonNull Button liveSupportButton, @NonNull TextView orderStatusTextView,
      @NonNull Button trackOrderButton) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.addressNickNameTextView = addressNickNameTextView;
    this.addressTextView = addressTextView;
    this.courierProgressBarView = courierProgressBarView;
    this.etaTextView = etaTextView;
    this.liveSupportButton = liveSupportButton;
    this.orderStatusTextView = orderStatusTextView;
    this.trackOrderButton = trackOrderButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RowActiveOrderDesignBBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Needed because parent is both the inflation target and the root that bind searches; null is
    // rejected with a NullPointerException whose message is parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent; its return value is not used
    // since parent is what gets bound.
    inflater.inflate(R.layout.row_active_order_design_b, parent);
    return bind(parent);
  }

  @NonNull
  public static RowActiveOrderDesignBBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order the fields are declared, and each failure breaks here with id left
    // at the failing id. If courier_progressBar_View is missing, the first three lookups succeed,
    // id holds R.id.courier_progressBar_View, and that name reaches the exception.
    missingId: {
      id = R.id.above_shadow_View;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.address_nickName_TextView;
      TextView addressNickNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressNickNameTextView == null) {
        break missingId;
      }

      id = R.id.address_TextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.courier_progressBar_View;
      CourierProgressBarView courierProgressBarView = ViewBindings.findChildViewById(rootView, id);
      if (courierProgressBarView == null) {
        break missingId;
      }

      id = R.id.eta_textView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.live_support_Button;
      Button liveSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (liveSupportButton == null) {
        break missingId;
      }

      id = R.id.order_status_TextView;
      TextView orderStatusTextView = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTextView == null) {
        break missingId;
      }

      id = R.id.track_order_Button;
      Button trackOrderButton = ViewBindings.findChildViewById(rootView, id);
      if (trackOrderButton == null) {
        break missingId;
      }

      // Built only when all eight lookups returned non-null views, which is what lets every field
      // carry @NonNull.
      return new RowActiveOrderDesignBBinding(rootView, aboveShadowView, addressNickNameTextView,
          addressTextView, courierProgressBarView, etaTextView, liveSupportButton, orderStatusTextView,
          trackOrderButton);
    }
    // getResourceName maps the failing id to its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
