/*
 * Binds an address row whose ConstraintLayout root holds a title, a description and a location
 * image. The inflate overloads create the view tree and pass its root to bind. bind resolves the
 * three children by ID in order and throws on the first one not found, naming its resource.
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

public final class RowMoovSearchAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView addressDescription;

  @NonNull
  public final ImageView addressLocationImage;

  @NonNull
  public final TextView addressTitle;

  public RowMoovSearchAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addressDescription, @NonNull ImageView addressLocationImage,
      @NonNull TextView addressTitle) {
    this.rootView = rootView;
    this.addressDescription = addressDescription;
    this.addressLocationImage = addressLocationImage;
    this.addressTitle = addressTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovSearchAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_moov_search_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovSearchAddressItemBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.address_description;
      TextView addressDescription = ViewBindings.findChildViewById(rootView, id);
      if (addressDescription == null) {
        break missingId;
      }

      id = R.id.address_location_img;
      ImageView addressLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (addressLocationImage == null) {
        break missingId;
      }

      id = R.id.address_title;
      TextView addressTitle = ViewBindings.findChildViewById(rootView, id);
      if (addressTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root is cast without a check, so a root
      // that is not a ConstraintLayout throws ClassCastException here.
      return new RowMoovSearchAddressItemBinding((ConstraintLayout) rootView, addressDescription,
          addressLocationImage, addressTitle);
    }
    // For example, if address_location_img is absent, address_description has already been found
    // and id still holds the image ID, so the message ends with a resource name of the form
    // package:id/address_location_img.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
