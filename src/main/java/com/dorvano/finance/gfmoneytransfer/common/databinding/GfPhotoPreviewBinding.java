/*
 * Wraps the gf_photo_preview layout. inflate builds the view tree and passes it to bind, which
 * looks up four required children by id and stores them in final fields beside the root. Callers
 * then reach the views through these fields without repeated lookups. A layout missing any of the
 * four makes bind throw instead of returning a partly filled binding.
 */
package com.dorvano.finance.gfmoneytransfer.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for gf_photo_preview.
 */
public final class GfPhotoPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final ComposeView toolbar;

  public GfPhotoPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ComposeView composeView,
      @NonNull ImageView imageView, @NonNull PreviewView previewView,
      @NonNull ComposeView toolbar) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.imageView = imageView;
    this.previewView = previewView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfPhotoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching, so the inflater can build layout params for
    // the root from it; attaching happens separately below.
    View root = inflater.inflate(R.layout.gf_photo_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfPhotoPreviewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after an early break it names the first child not found,
    // checked in the order compose_view, image_view, preview_view, toolbar.
    int id;
    missingId: {
      id = R.id.compose_view;
      ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
      if (composeView == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.preview_view;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ComposeView toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root is another type fails here
      // with a ClassCastException.
      return new GfPhotoPreviewBinding((ConstraintLayout) rootView, composeView, imageView,
          previewView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
