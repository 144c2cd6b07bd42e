/*
 * Binds the background and marker ImageViews of layout_mapmarker_big under a ConstraintLayout
 * root. inflate creates the tree and passes it to bind, which finds both images or throws for the
 * first missing one.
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

public final class LayoutMapmarkerBigBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView backgroundImageView;

  @NonNull
  public final ImageView markerImageView;

  public LayoutMapmarkerBigBinding(@NonNull ConstraintLayout root,
      @NonNull ImageView backgroundImageView, @NonNull ImageView markerImageView) {
    this.root = root;
    this.backgroundImageView = backgroundImageView;
    this.markerImageView = markerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static LayoutMapmarkerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMapmarkerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater, so a true attachToParent relies on parent
    // being non-null for addView.
    View root = inflater.inflate(R.layout.layout_mapmarker_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMapmarkerBigBinding bind(@NonNull View rootView) {
    int id;
    // Uses the same two layoutmapmarker_ ids as LayoutMapmarkerBinding. Either class can therefore
    // bind a tree built from either layout, provided its root is a ConstraintLayout.
    missingId: {
      id = R.id.layoutmapmarker_backgroundImageView;
      ImageView backgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (backgroundImageView == null) {
        break missingId;
      }

      id = R.id.layoutmapmarker_markerImageView;
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, id);
      if (markerImageView == null) {
        break missingId;
      }

      // The root cast needs a ConstraintLayout; any other root type throws ClassCastException
      // after both images are found.
      return new LayoutMapmarkerBigBinding((ConstraintLayout) rootView, backgroundImageView,
          markerImageView);
    }
    // Builds the message from the id of the first image not found, background before marker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
