/*
 * Holds the inflated product image item and its one ImageView, found under the
 * artisan_product_image_item_image_view id. Both inflate overloads end in bind, so the view is
 * resolved and checked in one place.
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

public final class ItemArtisanProductImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView artisanProductImageView;

  public ItemArtisanProductImageBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemArtisanProductImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanProductImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; attaching is a separate addView step that runs only when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_artisan_product_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanProductImageBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      id = R.id.artisan_product_image_item_image_view;
      ImageView artisanProductImageView = ViewBindings.findChildViewById(rootView, id);
      if (artisanProductImageView == null) {
        break missingId;
      }

      return new ItemArtisanProductImageBinding((ConstraintLayout) rootView,
          artisanProductImageView);
    }
    // Only reached when the lookup above returned null; id still holds the searched id, which is
    // turned into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
