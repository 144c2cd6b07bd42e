/*
 * Binds a small map-marker layout that holds a background image, a progress view and a time label.
 * inflate builds the tree, and bind resolves those three children from the root and wraps them
 * with it in a final holder. A missing child stops binding with an exception naming its id.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.zaltario.view.GAMiniProgressView;

public final class LayoutGTMapMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgMarker;

  @NonNull
  public final GAMiniProgressView loadingView;

  @NonNull
  public final TextView timeText;

  public LayoutGTMapMarkerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgMarker,
      @NonNull GAMiniProgressView loadingView, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.bgMarker = bgMarker;
    this.loadingView = loadingView;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGTMapMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGTMapMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root. When a parent is given it
    // only provides layout params until attachToParent adds the view.
    View root = inflater.inflate(R.layout.layout_g_t_map_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGTMapMarkerBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it identifies the view that was not
    // found.
    missingId: {
      id = R.id.bg_marker;
      ImageView bgMarker = ViewBindings.findChildViewById(rootView, id);
      if (bgMarker == null) {
        break missingId;
      }

      id = R.id.marker_loadingGAMiniProgressView;
      GAMiniProgressView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.time_text_view;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // All three children are non-null here. The root is cast, so a root that is not a
      // ConstraintLayout throws ClassCastException.
      return new LayoutGTMapMarkerBinding((ConstraintLayout) rootView, bgMarker, loadingView,
          timeText);
    }
    // For example, if bg_marker resolves but time_text_view does not, getResourceName turns
    // R.id.time_text_view into its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
