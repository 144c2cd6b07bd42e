/*
 * Binds a route destination marker layout holding an ETA text and a route suggestion icon under a
 * ConstraintLayout root. The inflate overloads and bind form one path: inflation produces the
 * tree, and bind resolves the text and then the icon. bind returns an instance only when both
 * exist; otherwise it throws a NullPointerException that names the first missing id.
 */
package com.dorvano.getirmoov.databinding;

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

import com.dorvano.getirmoov.R;

public final class LayoutRouteDestinationMarkerEtaBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView calculatedRouteEta;

  @NonNull
  public final ImageView icRouteSuggestion;

  public LayoutRouteDestinationMarkerEtaBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull TextView calculatedRouteEta, @NonNull ImageView icRouteSuggestion) {
    this.rootLayout = rootLayout;
    this.calculatedRouteEta = calculatedRouteEta;
    this.icRouteSuggestion = icRouteSuggestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LayoutRouteDestinationMarkerEtaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so the root is built without parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRouteDestinationMarkerEtaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps attachment under this method's control through the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_route_destination_marker_eta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRouteDestinationMarkerEtaBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.calculated_route_eta;
      TextView calculatedRouteEta = ViewBindings.findChildViewById(rootView, id);
      if (calculatedRouteEta == null) {
        break missingId;
      }

      id = R.id.ic_route_suggestion;
      ImageView icRouteSuggestion = ViewBindings.findChildViewById(rootView, id);
      // If only the icon is missing, id now holds R.id.ic_route_suggestion and the message ends in
      // ":id/ic_route_suggestion".
      if (icRouteSuggestion == null) {
        break missingId;
      }

      return new LayoutRouteDestinationMarkerEtaBinding((ConstraintLayout) rootView,
          calculatedRouteEta, icRouteSuggestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
