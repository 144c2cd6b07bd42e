/*
 * Binds the vehicle location and photos section, giving typed access to its directions button,
 * photo list, location container and text labels. Both inflate overloads end in bind, which looks
 * up each child by ID and throws, naming the first one missing. As a result, a returned binding
 * always has every reference set.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovVehicleDetailLocationAndPhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * directionsButton is found under the button_package_detail_directions ID, not a name matching
   * the field, so renaming the field does not change which view it points to.
   */
  @NonNull
  public final TextView directionsButton;

  /**
   * Only the RecyclerView reference is held here; bind sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView photosRecycler;

  @NonNull
  public final View locationContainer;

  @NonNull
  public final TextView locationDetail;

  @NonNull
  public final TextView locationInfoTitle;

  @NonNull
  public final TextView photosTitle;

  public LayoutMoovVehicleDetailLocationAndPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView directionsButton, @NonNull RecyclerView photosRecycler,
      @NonNull View locationContainer, @NonNull TextView locationDetail,
      @NonNull TextView locationInfoTitle, @NonNull TextView photosTitle) {
    this.rootView = rootView;
    this.directionsButton = directionsButton;
    this.photosRecycler = photosRecycler;
    this.locationContainer = locationContainer;
    this.locationDetail = locationDetail;
    this.locationInfoTitle = locationInfoTitle;
    this.photosTitle = photosTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovVehicleDetailLocationAndPhotosBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent with attachToRoot false lets the inflater build layout params from the parent
   * while still returning the layout root. The root is added afterwards only if asked, and parent
   * must then be non-null.
   */
  @NonNull
  public static LayoutMoovVehicleDetailLocationAndPhotosBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moov_vehicle_detail_location_and_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovVehicleDetailLocationAndPhotosBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    // id stays outside the block so the error path below knows which lookup broke out of it.
    missingId: {
      id = R.id.button_package_detail_directions;
      TextView directionsButton = ViewBindings.findChildViewById(rootView, id);
      if (directionsButton == null) {
        break missingId;
      }

      id = R.id.rv_photos;
      RecyclerView photosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (photosRecycler == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_location_container;
      View locationContainer = ViewBindings.findChildViewById(rootView, id);
      if (locationContainer == null) {
        break missingId;
      }

      id = R.id.vehicle_location_detail;
      TextView locationDetail = ViewBindings.findChildViewById(rootView, id);
      if (locationDetail == null) {
        break missingId;
      }

      id = R.id.vehicle_location_info_title;
      TextView locationInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (locationInfoTitle == null) {
        break missingId;
      }

      id = R.id.vehicle_photos_title;
      TextView photosTitle = ViewBindings.findChildViewById(rootView, id);
      if (photosTitle == null) {
        break missingId;
      }

      // Casting the root here means a non-ConstraintLayout root passes every lookup and then fails
      // with ClassCastException instead of the missing-view message.
      return new LayoutMoovVehicleDetailLocationAndPhotosBinding((ConstraintLayout) rootView,
          directionsButton, photosRecycler, locationContainer, locationDetail, locationInfoTitle,
          photosTitle);
    }
    // getResourceName yields the package-qualified entry name for the failing ID, so the exception
    // points at the layout ID rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
