/*
 * Binds the taxi address item row, whose root is a ForegroundConstraintLayout, to typed fields.
 * Both inflate methods create the layout and pass its root to bind. bind looks up an image view
 * and two text views and builds the instance, or throws a NullPointerException naming the first
 * missing id. rootView and addressLayout are the same view object, so either field reaches the row
 * container.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowTaxiAddressItemBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  /**
   * Set in bind by casting the root rather than by a lookup, so it always refers to the same
   * object as rootView.
   */
  @NonNull
  public final ForegroundConstraintLayout addressLayout;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final TextView distanceTextView;

  public RowTaxiAddressItemBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ForegroundConstraintLayout addressLayout, @NonNull ImageView addressImageView,
      @NonNull TextView addressTextView, @NonNull TextView distanceTextView) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressImageView = addressImageView;
    this.addressTextView = addressTextView;
    this.distanceTextView = distanceTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the row root that bind casts; parent, when
    // given, supplies only layout params.
    View root = inflater.inflate(R.layout.row_taxi_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // findChildViewById searches the root's children, not the root itself, so the root is taken
      // by a cast. A root that is not a ForegroundConstraintLayout throws ClassCastException here,
      // before any child is checked.
      ForegroundConstraintLayout addressLayout = (ForegroundConstraintLayout) rootView;

      // Lookups follow in order: image, address text, distance text. The first one missing decides
      // the id in the message.
      id = R.id.address_image_view;
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.distance_text_view;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      // Casts rootView a second time for the root field; both casts see the same object.
      return new RowTaxiAddressItemBinding((ForegroundConstraintLayout) rootView, addressLayout,
          addressImageView, addressTextView, distanceTextView);
    }
    // Reached only by a break, with id naming the child whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
