/*
 * Binds one selectable rental type row made of a title, a title image, a price detail text and a
 * GARadioButton. LayoutMoovVehicleDetailPackagesBinding builds it by calling bind on its
 * usage_by_package_layout container, and the inflate overloads also let it be created standalone.
 * bind throws, naming the ID, when any of the four children is absent.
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
import com.zaltario.view.GARadioButton;

public final class LayoutMoovVehicleDetailPackageSelectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceDetailText;

  /**
   * The lookup's generic return is inferred as GARadioButton, so a view with this ID of another
   * class fails with ClassCastException at the assignment in bind rather than with the
   * missing-view error.
   */
  @NonNull
  public final GARadioButton rentalTypeRadioButton;

  @NonNull
  public final TextView rentalTypeTitle;

  @NonNull
  public final ImageView rentalTypeTitleImage;

  public LayoutMoovVehicleDetailPackageSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceDetailText, @NonNull GARadioButton rentalTypeRadioButton,
      @NonNull TextView rentalTypeTitle, @NonNull ImageView rentalTypeTitleImage) {
    this.rootView = rootView;
    this.priceDetailText = priceDetailText;
    this.rentalTypeRadioButton = rentalTypeRadioButton;
    this.rentalTypeTitle = rentalTypeTitle;
    this.rentalTypeTitleImage = rentalTypeTitleImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovVehicleDetailPackageSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, parent supplies layout params only; attaching is a separate addView
   * that requires a non-null parent.
   */
  @NonNull
  public static LayoutMoovVehicleDetailPackageSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moov_vehicle_detail_package_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovVehicleDetailPackageSelectionItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one jumps to the error below.
    int id;
    missingId: {
      id = R.id.price_detail_text;
      TextView priceDetailText = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailText == null) {
        break missingId;
      }

      id = R.id.rental_type_radio_button;
      GARadioButton rentalTypeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (rentalTypeRadioButton == null) {
        break missingId;
      }

      id = R.id.rental_type_title;
      TextView rentalTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (rentalTypeTitle == null) {
        break missingId;
      }

      id = R.id.rental_type_title_image;
      ImageView rentalTypeTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (rentalTypeTitleImage == null) {
        break missingId;
      }

      // Returns only once all four lookups have succeeded; a root that is not a ConstraintLayout
      // fails at the cast here.
      return new LayoutMoovVehicleDetailPackageSelectionItemBinding((ConstraintLayout) rootView,
          priceDetailText, rentalTypeRadioButton, rentalTypeTitle, rentalTypeTitleImage);
    }
    // The reported name is that of the first missing ID in lookup order, starting from
    // price_detail_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
