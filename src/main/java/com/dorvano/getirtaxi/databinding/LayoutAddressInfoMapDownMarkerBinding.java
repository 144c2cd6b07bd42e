/*
 * Wraps one inflated map-marker layout as a typed holder. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and hands the root to bind. bind looks up each
 * required child by id and fails fast if any is absent. Callers then reach the root and nine child
 * views through final fields without repeated lookups.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutAddressInfoMapDownMarkerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgDot;

  @NonNull
  public final ImageView imgMarker;

  @NonNull
  public final ImageView imgNotch;

  @NonNull
  public final CardView markerArea;

  /**
   * Not a separate child: bind assigns the cast root here, so this is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textEts;

  @NonNull
  public final TextView textNoTaxiArround;

  /**
   * Stores the given views without checking them; bind is the path that makes sure each one is
   * non-null.
   */
  public LayoutAddressInfoMapDownMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgDot, @NonNull ImageView imgMarker,
      @NonNull ImageView imgNotch, @NonNull CardView markerArea,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView textAddress,
      @NonNull TextView textEts, @NonNull TextView textNoTaxiArround) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgDot = imgDot;
    this.imgMarker = imgMarker;
    this.imgNotch = imgNotch;
    this.markerArea = markerArea;
    this.containerLayout = containerLayout;
    this.textAddress = textAddress;
    this.textEts = textEts;
    this.textNoTaxiArround = textNoTaxiArround;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressInfoMapDownMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the tree is left detached and the caller must add getRoot() wherever it
    // belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressInfoMapDownMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // done separately because inflating with attach set would return the parent instead of the
    // layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_address_info_map_down_marker, parent, false);
    // A true flag with a null parent throws NullPointerException here, so callers that attach must
    // supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressInfoMapDownMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labeled block at the first missing view, skipping the return
    // and falling through to the error below.
    missingId: {
      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_dot;
      ImageView imgDot = ViewBindings.findChildViewById(rootView, id);
      if (imgDot == null) {
        break missingId;
      }

      id = R.id.img_marker;
      ImageView imgMarker = ViewBindings.findChildViewById(rootView, id);
      if (imgMarker == null) {
        break missingId;
      }

      id = R.id.img_notch;
      ImageView imgNotch = ViewBindings.findChildViewById(rootView, id);
      if (imgNotch == null) {
        break missingId;
      }

      id = R.id.marker_area;
      CardView markerArea = ViewBindings.findChildViewById(rootView, id);
      if (markerArea == null) {
        break missingId;
      }

      // The root itself is the container. It is cast rather than searched because
      // findChildViewById looks only among the root's descendants, and a root that is not a
      // ConstraintLayout throws ClassCastException.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.text_address;
      TextView textAddress = ViewBindings.findChildViewById(rootView, id);
      if (textAddress == null) {
        break missingId;
      }

      id = R.id.text_ets;
      TextView textEts = ViewBindings.findChildViewById(rootView, id);
      if (textEts == null) {
        break missingId;
      }

      id = R.id.text_no_taxi_arround;
      TextView textNoTaxiArround = ViewBindings.findChildViewById(rootView, id);
      if (textNoTaxiArround == null) {
        break missingId;
      }

      return new LayoutAddressInfoMapDownMarkerBinding((ConstraintLayout) rootView, imgArrow, imgDot,
          imgMarker, imgNotch, markerArea, containerLayout, textAddress, textEts,
          textNoTaxiArround);
    }
    // id still holds the id whose lookup failed. For example, if img_arrow and img_dot resolve but
    // img_marker is absent, the message carries the resource name of R.id.img_marker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
