/*
 * Holds final references to the two child views of the
 * dialog_taxi_trip_cancellation_type_bottom_sheet layout, a toggle image and a RecyclerView, under
 * a ConstraintLayout root. inflate creates the tree and passes it to bind, which looks up both ids
 * in order and throws, naming the first absent one, if either is missing.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class DialogTaxiTripCancellationTypeBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgGeneralInfoToggle;

  @NonNull
  public final RecyclerView listBottomSheetRecyclerView;

  /**
   * Takes the views as given; bind is the path that finds them under one root.
   */
  public DialogTaxiTripCancellationTypeBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgGeneralInfoToggle,
      @NonNull RecyclerView listBottomSheetRecyclerView) {
    this.rootLayout = rootLayout;
    this.imgGeneralInfoToggle = imgGeneralInfoToggle;
    this.listBottomSheetRecyclerView = listBottomSheetRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTaxiTripCancellationTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiTripCancellationTypeBottomSheetBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at inflation; the attach, when asked for,
    // follows and needs that parent.
    View root = inflater.inflate(R.layout.dialog_taxi_trip_cancellation_type_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiTripCancellationTypeBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.img_general_info_toggle;
      // A view with this id but a different class fails the assignment cast with
      // ClassCastException.
      ImageView imgGeneralInfoToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgGeneralInfoToggle == null) {
        break missingId;
      }

      id = R.id.list_bottom_sheet_recycler_view;
      RecyclerView listBottomSheetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (listBottomSheetRecyclerView == null) {
        break missingId;
      }

      // Returned only when both lookups succeed; the root must be a ConstraintLayout for the cast.
      return new DialogTaxiTripCancellationTypeBottomSheetBinding((ConstraintLayout) rootView,
          imgGeneralInfoToggle, listBottomSheetRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if only list_bottom_sheet_recycler_view is absent, the first lookup succeeds and
    // the message names the recycler id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
