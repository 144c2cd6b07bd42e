/*
 * Binds four child views of the shop item delivery layout, found under IDs prefixed
 * rowdeliveryoptiondashboard_, to final fields after inflate attaches that layout to a caller's
 * parent, which becomes rootView. bind stops at the first null lookup and throws a
 * NullPointerException carrying that ID's resource name.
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

public final class LayoutShopItemDeliveryBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final ImageView logoImageView;

  @NonNull
  public final TextView minBasketAmountTextView;

  @NonNull
  public final TextView minBasketTitleTextView;

  public LayoutShopItemDeliveryBinding(@NonNull View rootView, @NonNull TextView etaTextView,
      @NonNull ImageView logoImageView, @NonNull TextView minBasketAmountTextView,
      @NonNull TextView minBasketTitleTextView) {
    // Arguments are not checked; bind is the path that ensures all four views were found.
    this.rootView = rootView;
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
  public static LayoutShopItemDeliveryBinding bind(@NonNull View view) {
    int id;
    // Each lookup writes id first, so a break leaves the failing ID in id. Example: if only the
    // min basket title view is missing, the first three lookups pass and that ID is reported.
    missingId: {
      id = R.id.rowdeliveryoptiondashboard_etaTextView;
      TextView etaTextView = ViewBindings.findChildViewById(view, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.rowdeliveryoptiondashboard_logoImageView;
      ImageView logoImageView = ViewBindings.findChildViewById(view, id);
      if (logoImageView == null) {
        break missingId;
      }

      id = R.id.rowdeliveryoptiondashboard_minBasketAmountTextView;
      TextView minBasketAmountTextView = ViewBindings.findChildViewById(view, id);
      if (minBasketAmountTextView == null) {
        break missingId;
      }

      id = R.id.rowdeliveryoptiondashboard_minBasketTitleTextView;
      TextView minBasketTitleTextView = ViewBindings.findChildViewById(view, id);
      if (minBasketTitleTextView == null) {
        break missingId;
      }

      // All four views were found; the searched view is stored as rootView.
      return new LayoutShopItemDeliveryBinding(view, etaTextView, logoImageView,
          minBasketAmountTextView, minBasketTitleTextView);
    }
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutShopItemDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit null check, because @NonNull is not enforced at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Adds the layout's views to parent and binds parent, so getRoot returns the caller's own
    // view.
    inflater.inflate(R.layout.layout_shop_item_delivery, parent);
    return bind(parent);
  }
}
