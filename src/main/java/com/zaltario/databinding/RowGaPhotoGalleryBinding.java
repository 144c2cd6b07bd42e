/*
 * Wraps a photo gallery row: one ZoomImageView inside a ConstraintLayout root. inflate creates the
 * view and bind performs a single lookup. The labeled block exits early only when img_item is
 * absent, and the exception then names that ID.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;
import com.zaltario.view.photogallery.ZoomImageView;

/**
 * Layout binding class for row_ga_photo_gallery.
 */
public final class RowGaPhotoGalleryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * Bound from R.id.img_item, so the field name does not match the ID.
   */
  @NonNull
  public final ZoomImageView photoImage;

  public RowGaPhotoGalleryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView photoImage) {
    this.root = rootView;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowGaPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowGaPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the row rather than parent. The row is attached below only when
    // attachToParent is true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.row_ga_photo_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowGaPhotoGalleryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_item;
      ZoomImageView photoImage = ViewBindings.findChildViewById(rootView, id);
      if (photoImage == null) {
        break missingId;
      }

      // The cast follows the lookup, so a missing img_item is reported ahead of any root-type
      // ClassCastException.
      return new RowGaPhotoGalleryBinding((ConstraintLayout) rootView, photoImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
