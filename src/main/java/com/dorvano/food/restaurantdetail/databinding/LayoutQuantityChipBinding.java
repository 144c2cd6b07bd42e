/*
 * Binds the layout_quantity_chip layout, which inflate adds directly into the supplied parent. The
 * parent then serves as the root, and bind requires a single quantityText TextView below it.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class LayoutQuantityChipBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView quantityText;

  public LayoutQuantityChipBinding(@NonNull View rootView, @NonNull TextView quantityText) {
    this.rootView = rootView;
    this.quantityText = quantityText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The null check makes a missing parent fail with a NullPointerException naming parent before
   * any inflation. There is no variant that returns a detached view.
   */
  @NonNull
  public static LayoutQuantityChipBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    inflater.inflate(R.layout.layout_quantity_chip, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutQuantityChipBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.quantityText;
      TextView quantityText = ViewBindings.findChildViewById(rootView, id);
      if (quantityText == null) {
        break missingId;
      }

      return new LayoutQuantityChipBinding(rootView, quantityText);
    }
    // Reached only when quantityText is missing, so the message always names R.id.quantityText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
