/*
 * Binds a photo preview item made of a holder View, a description text and a GARoundedImageView,
 * all children of a ConstraintLayout root. The inflate overloads create the view tree and pass it
 * to bind. bind looks up the three children in order and either builds an instance holding all of
 * them or throws a NullPointerException carrying the resource name of the first one missing.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GARoundedImageView;

public final class LayoutPhotoPreviewItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View holderView;

  @NonNull
  public final TextView photoDescriptionText;

  @NonNull
  public final GARoundedImageView previewItemImage;

  public LayoutPhotoPreviewItemBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull View holderView, @NonNull TextView photoDescriptionText,
      @NonNull GARoundedImageView previewItemImage) {
    this.rootLayout = rootLayout;
    this.holderView = holderView;
    this.photoDescriptionText = photoDescriptionText;
    this.previewItemImage = previewItemImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutPhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPhotoPreviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_photo_preview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPhotoPreviewItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.holder_view;
      // holder_view is fetched as a plain View, so any widget type under that id satisfies this
      // lookup, unlike the typed lookups that follow.
      View holderView = ViewBindings.findChildViewById(rootView, id);
      if (holderView == null) {
        break missingId;
      }

      id = R.id.photo_description_text;
      TextView photoDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (photoDescriptionText == null) {
        break missingId;
      }

      id = R.id.preview_item_image;
      // The lookup's return type is inferred from the variable. A view under this id that is not a
      // GARoundedImageView therefore fails with a ClassCastException here rather than returning
      // null.
      GARoundedImageView previewItemImage = ViewBindings.findChildViewById(rootView, id);
      if (previewItemImage == null) {
        break missingId;
      }

      return new LayoutPhotoPreviewItemBinding((ConstraintLayout) rootView, holderView,
          photoDescriptionText, previewItemImage);
    }
    // getResourceName turns the int id into its "package:id/name" form. For example, a missing
    // description yields a message ending in ":id/photo_description_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
