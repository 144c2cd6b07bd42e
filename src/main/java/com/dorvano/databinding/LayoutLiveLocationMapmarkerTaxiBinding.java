/*
 * Gives typed access to the layout_live_location_mapmarker_taxi layout, a FrameLayout root holding
 * one marker ImageView. inflate builds the view tree, optionally adds it to parent, and passes the
 * root to bind, which finds the marker by id or throws, naming it.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutLiveLocationMapmarkerTaxiBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView markerImageView;

  public LayoutLiveLocationMapmarkerTaxiBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView markerImageView) {
    this.rootView = rootView;
    this.markerImageView = markerImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLocationMapmarkerTaxiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLocationMapmarkerTaxiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params; attachment happens below when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_location_mapmarker_taxi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLocationMapmarkerTaxiBinding bind(@NonNull View rootView) {
    int id;
    // With a single child the labeled block has one exit: a missing marker sets id to
    // R.id.layoutmapmarker_markerImageView, and the thrown message ends with that resource name.
    missingId: {
      ImageView markerImageView = ViewBindings.findChildViewById(rootView, R.id.layoutmapmarker_markerImageView);
      if (markerImageView == null) {
        id = R.id.layoutmapmarker_markerImageView;
        break missingId;
      }
      return new LayoutLiveLocationMapmarkerTaxiBinding((FrameLayout) rootView, markerImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
