/*
 * Wraps the vehicle map marker layout: a ConstraintLayout root with a marker image, a sizing view
 * and a sticker image. It uses the same markerImageView and sizeLayout ids as the places marker
 * binding, but bind additionally requires stickerImageView. bind is the single point where views
 * are resolved, and both inflate overloads end there.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMapMarkerVehiclesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final View sizeLayout;

  @NonNull
  public final ImageView stickerImageView;

  public LayoutMapMarkerVehiclesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView markerImageView, @NonNull View sizeLayout,
      @NonNull ImageView stickerImageView) {
    this.rootView = rootView;
    this.markerImageView = markerImageView;
    this.sizeLayout = sizeLayout;
    this.stickerImageView = stickerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkerVehiclesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkerVehiclesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, and attaching happens separately below.
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_map_marker_vehicles, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkerVehiclesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.markerImageView;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      id = R.id.sizeLayout;
      View sizeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sizeLayout == null) {
        break missingId;
      }

      // This check runs last, so a tree with marker and size views but no sticker still throws,
      // and the message names stickerImageView.
      id = R.id.stickerImageView;
      ImageView stickerImageView = ViewBindings.findChildViewById(rootView, id);
      if (stickerImageView == null) {
        break missingId;
      }

      // All three views are non-null by this point, matching the @NonNull fields. No path builds a
      // partly filled binding.
      return new LayoutMapMarkerVehiclesBinding((ConstraintLayout) rootView, markerImageView,
          sizeLayout, stickerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
