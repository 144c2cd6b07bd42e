/*
 * Binds a retail product image item that looks up the same artisan_product_image_item_image_view
 * id as the product image binding but inflates its own layout, item_artisan_retail_product_image.
 * inflate delegates to bind, which returns a binding or throws a NullPointerException naming the
 * missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemArtisanRetailProductImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView artisanProductImageView;

  public ItemArtisanRetailProductImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView artisanProductImageView) {
    this.rootView = rootView;
    this.artisanProductImageView = artisanProductImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanRetailProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanRetailProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; with attachToParent true the root is added through addView
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.item_artisan_retail_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanRetailProductImageBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      id = R.id.artisan_product_image_item_image_view;
      ImageView artisanProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (artisanProductImageView == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; any other root type throws ClassCastException
      // even after the image view was found.
      return new ItemArtisanRetailProductImageBinding((ConstraintLayout) rootView,
          artisanProductImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
