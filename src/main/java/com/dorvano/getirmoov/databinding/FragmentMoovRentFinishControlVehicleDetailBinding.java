/*
 * Wraps the vehicle-detail layout used to finish a rent. It exposes seven direct views plus a
 * nested binding for an included status-bar layout. inflate delegates to bind, which resolves the
 * children in a fixed order and hands the included layout to
 * LayoutMoovStatusVehicleDetailBinding.bind. The instance is built only when all of them are
 * found. The fields rootView and root both refer to the same ConstraintLayout.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;
import com.zaltario.view.toolbar.GetirToolBar;

public final class FragmentMoovRentFinishControlVehicleDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView carPhotosRecycler;

  /**
   * A ComposeView renders nothing until setContent is called on it, and this class never calls it.
   */
  @NonNull
  public final ComposeView rentFinishComposeView;

  @NonNull
  public final Button finishRentControlButton;

  @NonNull
  public final TextView photoInfoText;

  @NonNull
  public final Button reportDamageButton;

  /**
   * The same object as rootView, because bind fills both from the bound view, so either one can be
   * used.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * A binding object, not a View: the included layout's own views are reached through its fields,
   * and its outer view through getRoot().
   */
  @NonNull
  public final LayoutMoovStatusVehicleDetailBinding vehicleDetailStatusBar;

  public FragmentMoovRentFinishControlVehicleDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView carPhotosRecycler, @NonNull ComposeView rentFinishComposeView,
      @NonNull Button finishRentControlButton, @NonNull TextView photoInfoText,
      @NonNull Button reportDamageButton, @NonNull ConstraintLayout root,
      @NonNull GetirToolBar toolbar,
      @NonNull LayoutMoovStatusVehicleDetailBinding vehicleDetailStatusBar) {
    this.rootView = rootView;
    this.carPhotosRecycler = carPhotosRecycler;
    this.rentFinishComposeView = rentFinishComposeView;
    this.finishRentControlButton = finishRentControlButton;
    this.photoInfoText = photoInfoText;
    this.reportDamageButton = reportDamageButton;
    this.root = root;
    this.toolbar = toolbar;
    this.vehicleDetailStatusBar = vehicleDetailStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMoovRentFinishControlVehicleDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMoovRentFinishControlVehicleDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so the parent only supplies layout params; attaching, if
    // requested, happens on the next line.
    View root = inflater.inflate(R.layout.fragment_moov_rent_finish_control_vehicle_detail, parent, false);
    // A true attachToParent with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMoovRentFinishControlVehicleDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child view; breaks out with the ID of the first missing one.
    int id;
    missingId: {
      // Each lookup first stores its ID in id, so a break reports exactly the view that was not
      // found, taking the earliest in this order.
      id = R.id.car_photos_recyclerView;
      RecyclerView carPhotosRecycler = ViewBindings.findChildViewById(rootView, id);
      if (carPhotosRecycler == null) {
        break missingId;
      }

      id = R.id.composeViewRentFinish;
      ComposeView rentFinishComposeView = ViewBindings.findChildViewById(rootView, id);
      if (rentFinishComposeView == null) {
        break missingId;
      }

      id = R.id.finish_rent_control_button;
      Button finishRentControlButton = ViewBindings.findChildViewById(rootView, id);
      if (finishRentControlButton == null) {
        break missingId;
      }

      id = R.id.photo_info_text;
      TextView photoInfoText = ViewBindings.findChildViewById(rootView, id);
      if (photoInfoText == null) {
        break missingId;
      }

      id = R.id.report_damage_button;
      Button reportDamageButton = ViewBindings.findChildViewById(rootView, id);
      if (reportDamageButton == null) {
        break missingId;
      }

      // No lookup is needed here because root is the bound view itself. id is not updated, so a
      // root of another type fails with ClassCastException rather than the named-ID exception.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vehicle_detail_status_bar;
      // The include is first located as a plain View under its include ID and then bound on the
      // next line.
      View vehicleDetailStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailStatusBar == null) {
        break missingId;
      }
      // If the included layout lacks one of its own views, that binding's bind throws and names an
      // ID from the nested layout, so this block's error path is never reached.
      LayoutMoovStatusVehicleDetailBinding binding_vehicleDetailStatusBar = LayoutMoovStatusVehicleDetailBinding.bind(vehicleDetailStatusBar);

      return new FragmentMoovRentFinishControlVehicleDetailBinding((ConstraintLayout) rootView,
          carPhotosRecycler, rentFinishComposeView, finishRentControlButton, photoInfoText,
          reportDamageButton, root, toolbar, binding_vehicleDetailStatusBar);
    }
    // Converts the failing numeric ID into its "package:id/name" resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
