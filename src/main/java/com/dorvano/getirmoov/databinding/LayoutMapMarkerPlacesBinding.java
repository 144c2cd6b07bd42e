/*
 * Holds the views of the places map marker, a FrameLayout root with a marker ImageView and a
 * sizing view beneath it. Callers either inflate a fresh copy or bind an existing view tree, and
 * both paths end in bind. bind fails fast with NullPointerException naming the missing id.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMapMarkerPlacesBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView markerImageView;

  @NonNull
  public final View sizeLayout;

  public LayoutMapMarkerPlacesBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView markerImageView, @NonNull View sizeLayout) {
    this.rootView = rootView;
    this.markerImageView = markerImageView;
    this.sizeLayout = sizeLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMapMarkerPlacesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapMarkerPlacesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_map_marker_places, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapMarkerPlacesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so if both children are missing the message names
      // markerImageView only. findChildViewById searches beneath the root and skips the root
      // itself, so an id set on the root is not found.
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

      // getRoot returns this FrameLayout, so a root of another type throws ClassCastException
      // here.
      return new LayoutMapMarkerPlacesBinding((FrameLayout) rootView, markerImageView, sizeLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
