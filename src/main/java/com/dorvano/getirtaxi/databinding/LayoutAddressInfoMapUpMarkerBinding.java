/*
 * Holds typed references to the views of one map-marker layout. inflate creates the tree and
 * passes its root to bind, which resolves seven children by id in a fixed order. bind either
 * returns the holder or throws, naming the first id it could not find. Instances cannot change
 * once built, and the root is exposed through getRoot for placement in a hierarchy.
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

public final class LayoutAddressInfoMapUpMarkerBinding implements ViewBinding {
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

  @NonNull
  public final TextView textAddress;

  @NonNull
  public final TextView textEts;

  /**
   * Assigns references without validation; only bind checks that each lookup succeeded.
   */
  public LayoutAddressInfoMapUpMarkerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgArrow, @NonNull ImageView imgDot, @NonNull ImageView imgMarker,
      @NonNull ImageView imgNotch, @NonNull CardView markerArea, @NonNull TextView textAddress,
      @NonNull TextView textEts) {
    this.rootView = rootView;
    this.imgArrow = imgArrow;
    this.imgDot = imgDot;
    this.imgMarker = imgMarker;
    this.imgNotch = imgNotch;
    this.markerArea = markerArea;
    this.textAddress = textAddress;
    this.textEts = textEts;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressInfoMapUpMarkerBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree; nothing is added to any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddressInfoMapUpMarkerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the returned view is the layout root,
    // not the parent; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.layout_address_info_map_up_marker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddressInfoMapUpMarkerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first null, so only one missing id is
    // reported even if several are absent.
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

      // The root is cast to ConstraintLayout, so a root of another type fails here with
      // ClassCastException.
      return new LayoutAddressInfoMapUpMarkerBinding((ConstraintLayout) rootView, imgArrow, imgDot,
          imgMarker, imgNotch, markerArea, textAddress, textEts);
    }
    // Reached only by a break, with id at the last value assigned; for example R.id.text_ets when
    // every view but that one was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
