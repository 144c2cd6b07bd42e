/*
 * Holds typed references to the views of row_active_order_design_a: a shadow view, address, ETA
 * and status text views, and live-support and track-order buttons. Its root is not a view created
 * from the layout. inflate adds the layout's content directly into parent and then binds parent
 * itself, so getRoot returns the container the caller supplied. bind looks up the six children in
 * a fixed order and throws on the first one missing.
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

import com.dorvano.market.R;

public final class RowActiveOrderDesignABinding implements ViewBinding {
  /**
   * The container passed to inflate, or whatever view was passed to bind; it is kept as a plain
   * View, so no cast is made.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final Button liveSupportButton;

  @NonNull
  public final TextView orderStatusTextView;

  @NonNull
  public final Button trackOrderButton;

  public RowActiveOrderDesignABinding(@NonNull View rootView, @NonNull View aboveShadowView,
      @NonNull TextView addressTextView, @NonNull TextView etaTextView,
      @NonNull Button liveSupportButton, @NonNull TextView orderStatusTextView,
      @NonNull Button trackOrderButton) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.addressTextView = addressTextView;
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
  public static RowActiveOrderDesignABinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked explicitly because parent both receives the inflated views and becomes the binding
    // root; a null parent fails here with a NullPointerException naming parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent; its return value is ignored
    // because bind searches parent instead.
    inflater.inflate(R.layout.row_active_order_design_a, parent);
    return bind(parent);
  }

  @NonNull
  public static RowActiveOrderDesignABinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id still set to the view just tried. If
    // eta_textView is missing, the message names it even though the two earlier lookups succeeded.
    missingId: {
      id = R.id.above_shadow_View;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.address_TextView;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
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

      return new RowActiveOrderDesignABinding(rootView, aboveShadowView, addressTextView,
          etaTextView, liveSupportButton, orderStatusTextView, trackOrderButton);
    }
    // Reached only through a break; the numeric id is turned into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
