/*
 * Binds the layout_image_containter layout to an existing parent. inflate adds the layout's views
 * straight into the supplied parent and then binds that parent, so the parent itself becomes the
 * binding's root. bind requires a productImage view and a quantityTag view below the root and
 * otherwise throws with the missing view's resource name.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;
import com.dorvano.food.restaurantdetail.customview.QuantityTagCustomView;
import com.google.android.material.imageview.ShapeableImageView;

public final class LayoutImageContainterBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ShapeableImageView productImage;

  @NonNull
  public final QuantityTagCustomView quantityTag;

  public LayoutImageContainterBinding(@NonNull View rootView,
      @NonNull ShapeableImageView productImage, @NonNull QuantityTagCustomView quantityTag) {
    this.rootView = rootView;
    this.productImage = productImage;
    this.quantityTag = quantityTag;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * The explicit check throws a NullPointerException naming parent before the inflater is reached;
   * this form has no option that returns an unattached view.
   */
  @NonNull
  public static LayoutImageContainterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }

    // The two-argument inflate attaches the inflated content to parent. That is why parent, rather
    // than the inflater's return value, is passed to bind.
    inflater.inflate(R.layout.layout_image_containter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutImageContainterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.productImage;
      ShapeableImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.quantityTag;
      QuantityTagCustomView quantityTag = ViewBindings.findChildViewById(rootView, id);
      if (quantityTag == null) {
        break missingId;
      }

      return new LayoutImageContainterBinding(rootView, productImage, quantityTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
