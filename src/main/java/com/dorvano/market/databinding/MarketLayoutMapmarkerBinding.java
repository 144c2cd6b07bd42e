/*
 * Binds a layout with a ConstraintLayout root holding two ImageViews found by id. Callers inflate
 * it detached or into a parent. bind finds both images and fails with the missing view's resource
 * name if either is absent.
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

public final class MarketLayoutMapmarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView layoutmapmarkerBackgroundImageView;

  @NonNull
  public final ImageView layoutmapmarkerMarkerImageView;

  public MarketLayoutMapmarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView layoutmapmarkerBackgroundImageView,
      @NonNull ImageView layoutmapmarkerMarkerImageView) {
    this.rootView = rootView;
    this.layoutmapmarkerBackgroundImageView = layoutmapmarkerBackgroundImageView;
    this.layoutmapmarkerMarkerImageView = layoutmapmarkerMarkerImageView;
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
    // With attachToRoot false, parent only supplies layout parameters; the attachToParent branch
    // does the adding and dereferences parent, so passing true with a null parent fails.
    View root = inflater.inflate(R.layout.market_layout_mapmarker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketLayoutMapmarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so that a break leaves it naming the view not found; the
    // background image is checked first, so if both images are missing the message names that one.
    missingId: {
      id = R.id.layoutmapmarker_backgroundImageView;
      ImageView layoutmapmarkerBackgroundImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutmapmarkerBackgroundImageView == null) {
        break missingId;
      }

      id = R.id.layoutmapmarker_markerImageView;
      ImageView layoutmapmarkerMarkerImageView = ViewBindings.findChildViewById(rootView, id);
      if (layoutmapmarkerMarkerImageView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after both lookups succeed, so a root of another
      // type throws ClassCastException here rather than a missing-id error.
      return new MarketLayoutMapmarkerBinding((ConstraintLayout) rootView,
          layoutmapmarkerBackgroundImageView, layoutmapmarkerMarkerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
