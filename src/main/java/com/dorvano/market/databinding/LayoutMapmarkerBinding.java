/*
 * Binds the map marker layout, a ConstraintLayout holding two image views, to final fields. The
 * inflate overloads create the tree from R.layout.layout_mapmarker and pass it to bind. bind finds
 * each image by id and returns a binding only if both exist; otherwise it throws with the resource
 * name of the missing id.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutMapmarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView layoutmapmarkerMarkerImageView;

  public LayoutMapmarkerBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backgroundImageView, @NonNull ImageView layoutmapmarkerMarkerImageView) {
    this.root = root;
    this.backgroundImageView = backgroundImageView;
    this.layoutmapmarkerMarkerImageView = layoutmapmarkerMarkerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMapmarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapmarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given it supplies layout params only, because attaching happens in the next
    // step; parent must therefore be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.layout_mapmarker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapmarkerBinding bind(@NonNull View rootView) {
    int id;
    // The background view is looked up first, so when both images are absent the error names
    // layoutmapmarker_backgroundImageView.
    missingId: {
      id = R.id.layoutmapmarker_backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.layoutmapmarker_markerImageView;
      ImageView layoutmapmarkerMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutmapmarkerMarkerImageView == null) {
        break missingId;
      }

      // The root cast succeeds only if the layout's top view is a ConstraintLayout.
      return new LayoutMapmarkerBinding((ConstraintLayout) rootView, backgroundImageView,
          layoutmapmarkerMarkerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
