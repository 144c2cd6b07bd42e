/*
 * View binding for the location-type bottom sheet layout. The inflate methods load the layout and
 * pass its root to bind. bind looks up five required child views by ID and stores them with the
 * root in public final fields, or throws if any one is missing. Callers then reach the views
 * through those fields and getRoot.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

/**
 * Binds fragment_bottom_sheet_location_type. Field names differ from the layout IDs: imageButtonClose
 * is imageButtonClose, stickImage is imageViewStick, and the two layouts and titleText come from
 * linearLayout… and textViewTitle IDs.
 */
public final class FragmentBottomSheetLocationTypeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayoutAvmParkingLot;

  @NonNull
  public final ImageView imageButtonClose;

  @NonNull
  public final LinearLayout linearLayoutStreetParkingLot;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView stickImage;

  /**
   * Stores the references without any checks, so only bind guarantees that every view is non-null
   * and belongs to the same inflated tree.
   */
  public FragmentBottomSheetLocationTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageButtonClose, @NonNull ImageView stickImage,
      @NonNull LinearLayout linearLayoutAvmParkingLot, @NonNull LinearLayout linearLayoutStreetParkingLot,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.imageButtonClose = imageButtonClose;
    this.stickImage = stickImage;
    this.linearLayoutAvmParkingLot = linearLayoutAvmParkingLot;
    this.linearLayoutStreetParkingLot = linearLayoutStreetParkingLot;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomSheetLocationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomSheetLocationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and adds the view by hand, so the value passed to bind is
    // always the layout's own root rather than the parent. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.fragment_bottom_sheet_location_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomSheetLocationTypeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the code knows which view was
    // missing.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, and only a complete
    // set of views returns from inside it.
    missingId: {
      id = R.id.imageButtonClose;
      ImageView imageButtonClose = ViewBindings.findChildViewById(rootView, id);
      if (imageButtonClose == null) {
        break missingId;
      }

      id = R.id.imageViewStick;
      ImageView stickImage = ViewBindings.findChildViewById(rootView, id);
      if (stickImage == null) {
        break missingId;
      }

      id = R.id.linearLayoutAvmParkingLot;
      LinearLayout linearLayoutAvmParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutAvmParkingLot == null) {
        break missingId;
      }

      id = R.id.linearLayoutStreetParkingLot;
      LinearLayout linearLayoutStreetParkingLot = ViewBindings.findChildViewById(rootView, id);
      if (linearLayoutStreetParkingLot == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new FragmentBottomSheetLocationTypeBinding((ConstraintLayout) rootView, imageButtonClose,
          stickImage, linearLayoutAvmParkingLot, linearLayoutStreetParkingLot, titleText);
    }
    // If the imageViewStick lookup failed, id still holds R.id.imageViewStick, and the error
    // message carries that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
