/*
 * Binds the returned-products summary row, a ConstraintLayout with a product image, name, price
 * and returned count, to typed fields. inflate parses the layout and passes its root to bind. bind
 * resolves the four children in a fixed order and either returns a binding holding all of them or
 * throws naming the first missing one, so a returned binding never holds a null view.
 */
package com.dorvano.local.returnorder.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.returnorder.R;

public final class AdapterRowReturnedProductsSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView returnedCount;

  public AdapterRowReturnedProductsSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView productImage, @NonNull TextView productName,
      @NonNull TextView productPrice, @NonNull TextView returnedCount) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.productName = productName;
    this.productPrice = productPrice;
    this.returnedCount = returnedCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowReturnedProductsSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowReturnedProductsSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.adapter_row_returned_products_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowReturnedProductsSummaryBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run image, name, price, count. For example, if both price and count are absent, the
    // error names the price ID, because the block breaks at the first null while id still holds
    // that ID.
    missingId: {
      id = R.id.image_product;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.text_product_name;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.text_product_price;
      TextView productPrice = ViewBindings.findChildViewById(rootView, id);
      if (productPrice == null) {
        break missingId;
      }

      id = R.id.text_returned_count;
      TextView returnedCount = ViewBindings.findChildViewById(rootView, id);
      if (returnedCount == null) {
        break missingId;
      }

      // The root cast assumes the layout root is a ConstraintLayout and throws ClassCastException
      // otherwise.
      return new AdapterRowReturnedProductsSummaryBinding((ConstraintLayout) rootView, productImage,
          productName, productPrice, returnedCount);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
