/*
 * Binds the row_artisan_home_around_item layout, a FrameLayout root holding a clickable
 * FrameLayout and a GARoundedImageView. The inflate overloads pass the inflated tree to bind. bind
 * looks up the two children by id, aliases the root, and throws a NullPointerException naming the
 * first missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public final class RowArtisanHomeAroundItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final GARoundedImageView itemImage;

  /**
   * Same FrameLayout as rootView, set by a cast in bind.
   */
  @NonNull
  public final FrameLayout rootAlias;

  public RowArtisanHomeAroundItemBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull GARoundedImageView itemImage,
      @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.itemImage = itemImage;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanHomeAroundItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanHomeAroundItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the flag below, and attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_artisan_home_around_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanHomeAroundItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id so it can be named in the error.
    int id;
    // The clickable layout is checked before the image, so with both absent the error names
    // rowartisanshop_ClickableFrameLayout.
    missingId: {
      id = R.id.rowartisanshop_ClickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.rowartisanshop_imageView;
      GARoundedImageView itemImage = ViewBindings.findChildViewById(rootView, id);
      if (itemImage == null) {
        break missingId;
      }

      // This cast is not guarded by the id checks; a root of another type throws
      // ClassCastException.
      FrameLayout rootAlias = (FrameLayout) rootView;

      return new RowArtisanHomeAroundItemBinding((FrameLayout) rootView, clickableFrameLayout,
          itemImage, rootAlias);
    }
    // getResourceName renders the failed id as a package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
