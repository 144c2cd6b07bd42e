/*
 * Binds the market map-marker layout: a ConstraintLayout root with a background image and a marker
 * image. Callers inflate it, optionally into a parent, or bind an existing view. bind checks that
 * both images exist before building the binding, so a binding it returns has both image fields
 * set.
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

public final class MarketLayoutMapmarkerBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final ImageView backgroundImageView;

  public final ImageView markerImageView;

  public MarketLayoutMapmarkerBinding(ConstraintLayout rootView,
      ImageView backgroundImageView, ImageView markerImageView) {
    this.rootView = rootView;
    this.backgroundImageView = backgroundImageView;
    this.markerImageView = markerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketLayoutMapmarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketLayoutMapmarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching stays false here so the returned view is the marker's own root; addView below
    // attaches it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.market_layout_mapmarker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutMapmarkerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The background image is checked first, so if both images are missing the message names the
      // background id.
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

      // A root that is not a ConstraintLayout fails at this cast with ClassCastException, after
      // both images were found.
      return new MarketLayoutMapmarkerBinding((ConstraintLayout) rootView, backgroundImageView,
          markerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
