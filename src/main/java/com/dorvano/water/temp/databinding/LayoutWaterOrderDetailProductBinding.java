/*
 * Holds typed references to one product row of the order detail layout. The row has a
 * strike-through old price text from the core UI module, info, name and price texts, and a product
 * image, all inside a ConstraintLayout root. inflate creates the row detached, optionally attaches
 * it, and passes the root to bind. bind resolves the five children by id before casting the root.
 * A missing child stops binding with a NullPointerException that names its id.
 */
package com.dorvano.water.temp.databinding;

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

import com.dorvano.core.ui.customview.GaStrikeThroughTextView;
import com.dorvano.water.temp.R;

public final class LayoutWaterOrderDetailProductBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GaStrikeThroughTextView oldPriceText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView productImage;

  public LayoutWaterOrderDetailProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull GaStrikeThroughTextView oldPriceText, @NonNull TextView infoText,
      @NonNull TextView nameText, @NonNull TextView priceText, @NonNull ImageView productImage) {
    this.rootView = rootView;
    this.oldPriceText = oldPriceText;
    this.infoText = infoText;
    this.nameText = nameText;
    this.priceText = priceText;
    this.productImage = productImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWaterOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWaterOrderDetailProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false means inflate does not attach and returns the row's own root, while a non-null parent
    // still sets its layout params.
    View root = inflater.inflate(R.layout.layout_water_order_detail_product, parent, false);
    // A true flag needs a non-null parent; addView is then the only step that attaches the row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWaterOrderDetailProductBinding bind(@NonNull View rootView) {
    int id;
    // Ids are assigned before each lookup so a break leaves id on the first missing view; lookups
    // stop there and later views are not searched.
    missingId: {
      id = R.id.gridproduct_oldPriceTextView;
      // The generic return type is cast at this assignment, so the view with this id must be a
      // GaStrikeThroughTextView or a ClassCastException is thrown rather than the missing-view
      // error.
      GaStrikeThroughTextView oldPriceText = ViewBindings.findChildViewById(rootView, id);
      if (oldPriceText == null) {
        break missingId;
      }

      id = R.id.layoutproduct_infoTextView;
      TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      id = R.id.layoutproduct_nameTextView;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.layoutproduct_priceTextView;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.layoutproduct_productImageView;
      ImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      // The root cast comes after all five lookups, so a root that is not a ConstraintLayout fails
      // only once every child has been found.
      return new LayoutWaterOrderDetailProductBinding((ConstraintLayout) rootView, oldPriceText,
          infoText, nameText, priceText, productImage);
    }
    // If the product image is the only absent view, id holds layoutproduct_productImageView and
    // its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
