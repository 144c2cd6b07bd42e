/*
 * Binds a row layout made of one GARoundedImageView, exposed both as the root and as photoImage;
 * inflate builds the view and hands it to bind, which checks for null and casts.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirmoov.R;
import com.zaltario.view.GARoundedImageView;

public final class RowMoovPreRentVehiclePhotoBinding implements ViewBinding {
  @NonNull
  public final GARoundedImageView rootView;

  @NonNull
  public final GARoundedImageView photoImage;

  public RowMoovPreRentVehiclePhotoBinding(@NonNull GARoundedImageView rootView,
      @NonNull GARoundedImageView photoImage) {
    this.rootView = rootView;
    this.photoImage = photoImage;
  }

  @Override
  @NonNull
  public GARoundedImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovPreRentVehiclePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovPreRentVehiclePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_moov_pre_rent_vehicle_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovPreRentVehiclePhotoBinding bind(@NonNull View rootView) {
    // Casting null would succeed silently, so this check is what keeps a null root from being
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // photoImage and rootView are the same view; a root of any other class throws
    // ClassCastException.
    GARoundedImageView photoImage = (GARoundedImageView) rootView;

    return new RowMoovPreRentVehiclePhotoBinding((GARoundedImageView) rootView, photoImage);
  }
}
