/*
 * Binds the views of a layout that is inflated straight into a caller-supplied parent, so the
 * parent itself becomes the binding's root. inflate adds the layout's children to that parent and
 * then hands the parent to bind. bind looks up the four required child views by id and builds the
 * immutable holder. bind can also be called on its own with any view that already contains those
 * children.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class LayoutWaterDeliveryOptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final View aboveShadowView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final LinearLayout checkoutDeliveryOptionsItemContainer;

  @NonNull
  public final TextView deliveryOptionsText;

  public LayoutWaterDeliveryOptionsBinding(@NonNull View rootView, @NonNull View aboveShadowView,
      @NonNull View belowShadowView, @NonNull LinearLayout checkoutDeliveryOptionsItemContainer,
      @NonNull TextView deliveryOptionsText) {
    this.rootView = rootView;
    this.aboveShadowView = aboveShadowView;
    this.belowShadowView = belowShadowView;
    this.checkoutDeliveryOptionsItemContainer = checkoutDeliveryOptionsItemContainer;
    this.deliveryOptionsText = deliveryOptionsText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterDeliveryOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at run time, so a null parent is rejected here with a
    // NullPointerException whose message is parent, before the inflater is called.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, so no addView call follows
    // and the returned view is not kept; parent, not the layout's own top view, is what bind
    // receives.
    inflater.inflate(R.layout.layout_water_delivery_options, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutWaterDeliveryOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before looking it up, so a null result that breaks out of this block
    // leaves id naming the first missing view; if the container lookup fails, for example, the
    // message names checkout_deliveryOptionsItemContainer and the text view is never searched.
    missingId: {
      id = R.id.checkout_deliveryOptionsAboveShadowView;
      View aboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (aboveShadowView == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptionsBelowShadowView;
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptionsItemContainer;
      LinearLayout checkoutDeliveryOptionsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryOptionsItemContainer == null) {
        break missingId;
      }

      id = R.id.checkout_deliveryOptionsTextView;
      TextView deliveryOptionsText = ViewBindings.findChildViewById(rootView, id);
      if (deliveryOptionsText == null) {
        break missingId;
      }

      return new LayoutWaterDeliveryOptionsBinding(rootView, aboveShadowView, belowShadowView,
          checkoutDeliveryOptionsItemContainer, deliveryOptionsText);
    }
    // Reached only through a break; getResourceName turns the stored int id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
