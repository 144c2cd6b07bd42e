/*
 * Binds the delivery option section: a RecyclerView, a label and two shadow views, all inflated
 * directly into a parent that then serves as the binding's root. inflate needs a non-null parent,
 * adds the layout's views to it, and calls bind on that parent. bind fetches the four children in
 * order and either returns them together or throws, naming the first one missing.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutFoodDeliveryOptionBinding implements ViewBinding {
  /**
   * Holds the parent passed to inflate, or whatever view was passed to bind; no cast is made, so
   * any View type is accepted.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView checkoutDeliveryOptionRecyclerView;

  @NonNull
  public final View checkoutDeliveryOptionsAboveShadowView;

  @NonNull
  public final View checkoutDeliveryOptionsBelowShadowView;

  @NonNull
  public final TextView checkoutDeliveryOptionsTextView;

  public LayoutFoodDeliveryOptionBinding(@NonNull View rootView,
      @NonNull RecyclerView checkoutDeliveryOptionRecyclerView,
      @NonNull View checkoutDeliveryOptionsAboveShadowView,
      @NonNull View checkoutDeliveryOptionsBelowShadowView,
      @NonNull TextView checkoutDeliveryOptionsTextView) {
    this.rootView = rootView;
    this.checkoutDeliveryOptionRecyclerView = checkoutDeliveryOptionRecyclerView;
    this.checkoutDeliveryOptionsAboveShadowView = checkoutDeliveryOptionsAboveShadowView;
    this.checkoutDeliveryOptionsBelowShadowView = checkoutDeliveryOptionsBelowShadowView;
    this.checkoutDeliveryOptionsTextView = checkoutDeliveryOptionsTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodDeliveryOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views land inside parent, so the lookups in bind search the whole parent; if parent
    // already holds a view with one of these ids, the first match found in the tree is the one
    // bound.
    inflater.inflate(R.layout.layout_food_delivery_option, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodDeliveryOptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set.
    int id;
    // Lookups run recycler view, upper shadow, lower shadow, then text, and this order decides
    // which id is reported when several are absent. Example: with both shadow views missing, the
    // error names checkout_deliveryOptionsAboveShadowView.
    missingId: {
      id = R.id.checkout_deliveryOptionRecyclerView;
      RecyclerView checkoutDeliveryOptionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryOptionRecyclerView == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptionsAboveShadowView;
      View checkoutDeliveryOptionsAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryOptionsAboveShadowView == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptionsBelowShadowView;
      View checkoutDeliveryOptionsBelowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryOptionsBelowShadowView == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptionsTextView;
      TextView checkoutDeliveryOptionsTextView = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryOptionsTextView == null) {
        break missingId;
      }

      // Reaching this point means all four lookups returned non-null, which matches the @NonNull
      // fields.
      return new LayoutFoodDeliveryOptionBinding(rootView, checkoutDeliveryOptionRecyclerView,
          checkoutDeliveryOptionsAboveShadowView, checkoutDeliveryOptionsBelowShadowView,
          checkoutDeliveryOptionsTextView);
    }
    // id is the value assigned just before the failed lookup; getResourceName converts it into a
    // readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
