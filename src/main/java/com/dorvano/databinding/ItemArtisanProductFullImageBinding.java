/*
 * Binds the full-image item layout to typed fields: inflate builds the view tree, and bind finds
 * the ZoomImageView child under the root and wraps both in an instance, throwing when that child
 * is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.photogallery.ZoomImageView;

public final class ItemArtisanProductFullImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ZoomImageView fullImage;

  public ItemArtisanProductFullImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ZoomImageView fullImage) {
    this.rootView = rootView;
    this.fullImage = fullImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemArtisanProductFullImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemArtisanProductFullImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached and only then added to parent, so bind always receives the
    // layout root itself; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_artisan_product_full_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemArtisanProductFullImageBinding bind(@NonNull View rootView) {
    // On a missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      id = R.id.full_image;
      ZoomImageView fullImage = ViewBindings.findChildViewById(rootView, id);
      if (fullImage == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ItemArtisanProductFullImageBinding((ConstraintLayout) rootView, fullImage);
    }
    // getResourceName turns the numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
