/*
 * Wraps the row_moov_vehicle_photos layout so callers can reach its root ConstraintLayout and its
 * GARoundedImageView without repeated lookups; both inflate variants end in bind, which resolves
 * the child view or throws.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GARoundedImageView;

public final class RowMoovVehiclePhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GARoundedImageView imgVehicle;

  public RowMoovVehiclePhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull GARoundedImageView imgVehicle) {
    this.rootView = rootView;
    this.imgVehicle = imgVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovVehiclePhotosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovVehiclePhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so root stays the layout's own
    // root; when attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.row_moov_vehicle_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovVehiclePhotosBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this labeled block skips the return and carries id to the error path below.
    missingId: {
      id = R.id.img_vehicle;
      GARoundedImageView imgVehicle = ViewBindings.findChildViewById(rootView, id);
      if (imgVehicle == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout.
      return new RowMoovVehiclePhotosBinding((ConstraintLayout) rootView, imgVehicle);
    }
    // Turns the numeric id into its resource name so the exception message says which view is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
