/*
 * Binds the delivery_holder layout into an existing parent rather than creating a standalone root.
 * inflate adds the layout's views directly to parent, and then bind uses parent itself as the root
 * and searches beneath it for the options item container. If the container is missing, bind throws
 * a NullPointerException that names its id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for delivery_holder.
 */
public final class DeliveryHolderBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayout checkoutDeliveryOptionsItemContainer;

  public DeliveryHolderBinding(@NonNull View rootView,
      @NonNull LinearLayout checkoutDeliveryOptionsItemContainer) {
    // rootView is the parent passed to inflate, or any view given to bind, so it is typed only as
    // View.
    this.rootView = rootView;
    this.checkoutDeliveryOptionsItemContainer = checkoutDeliveryOptionsItemContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryHolderBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The layout's views are added straight into parent, and parent becomes the binding's root, so
    // no overload works without one.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent and no attach flag, the inflater attaches the inflated views to
    // parent; the returned view is ignored because bind works from parent.
    inflater.inflate(R.layout.delivery_holder, parent);
    return bind(parent);
  }

  @NonNull
  public static DeliveryHolderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.checkout_delivery_options_item_container;
      LinearLayout checkoutDeliveryOptionsItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutDeliveryOptionsItemContainer == null) {
        // Breaking out skips the return, so id still names the container when the message is
        // built.
        break missingId;
      }

      return new DeliveryHolderBinding(rootView, checkoutDeliveryOptionsItemContainer);
    }
    // The message carries the readable resource name, of the form
    // package:id/checkout_delivery_options_item_container.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
