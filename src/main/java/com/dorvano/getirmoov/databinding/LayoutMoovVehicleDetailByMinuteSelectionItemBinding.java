/*
 * Binds the by-minute selection item layout: a ConstraintLayout root with a radio button, an image
 * and five text views. inflate creates the item and hands it to bind. bind looks up the seven
 * children in a fixed order and builds the binding only when all are found; the first missing one
 * is reported by name in a NullPointerException. Callers keep the returned instance and reach the
 * item's parts through its public fields.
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

public final class LayoutMoovVehicleDetailByMinuteSelectionItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView priceDetailText;

  /**
   * The view with this id must be a GARadioButton, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final GARadioButton rentalTypeRadioButton;

  @NonNull
  public final TextView rentalTypeTitle;

  @NonNull
  public final ImageView rentalTypeTitleImage;

  @NonNull
  public final TextView textViewStrikeThroughPrice;

  @NonNull
  public final TextView textViewTimePeriodInformation;

  @NonNull
  public final TextView textViewTimePeriodInformationRight;

  /**
   * Stores the references resolved by bind as given; nothing here checks them.
   */
  public LayoutMoovVehicleDetailByMinuteSelectionItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView priceDetailText, @NonNull GARadioButton rentalTypeRadioButton,
      @NonNull TextView rentalTypeTitle, @NonNull ImageView rentalTypeTitleImage,
      @NonNull TextView textViewStrikeThroughPrice,
      @NonNull TextView textViewTimePeriodInformation,
      @NonNull TextView textViewTimePeriodInformationRight) {
    this.rootView = rootView;
    this.priceDetailText = priceDetailText;
    this.rentalTypeRadioButton = rentalTypeRadioButton;
    this.rentalTypeTitle = rentalTypeTitle;
    this.rentalTypeTitleImage = rentalTypeTitleImage;
    this.textViewStrikeThroughPrice = textViewStrikeThroughPrice;
    this.textViewTimePeriodInformation = textViewTimePeriodInformation;
    this.textViewTimePeriodInformationRight = textViewTimePeriodInformationRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument inflate with no parent and no attaching, so the item gets no
   * container layout params.
   */
  @NonNull
  public static LayoutMoovVehicleDetailByMinuteSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovVehicleDetailByMinuteSelectionItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent gives the item its layout params. The attach itself is the addView below,
    // which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.layout_moov_vehicle_detail_by_minute_selection_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovVehicleDetailByMinuteSelectionItemBinding bind(@NonNull View rootView) {
    // Leaves the labelled block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.price_detail_text;
      TextView priceDetailText = ViewBindings.findChildViewById(rootView, id);
      if (priceDetailText == null) {
        break missingId;
      }

      // Each lookup's result type comes from the variable it is assigned to, so a view of another
      // class under this id fails with ClassCastException rather than returning null.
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

      id = R.id.textViewStrikeThroughPrice;
      TextView textViewStrikeThroughPrice = ViewBindings.findChildViewById(rootView, id);
      if (textViewStrikeThroughPrice == null) {
        break missingId;
      }

      id = R.id.textViewTimePeriodInformation;
      TextView textViewTimePeriodInformation = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimePeriodInformation == null) {
        break missingId;
      }

      id = R.id.textViewTimePeriodInformationRight;
      TextView textViewTimePeriodInformationRight = ViewBindings.findChildViewById(rootView, id);
      if (textViewTimePeriodInformationRight == null) {
        break missingId;
      }

      // The root cast runs only after all seven lookups pass, so a root of another type fails
      // here, not at the start.
      return new LayoutMoovVehicleDetailByMinuteSelectionItemBinding((ConstraintLayout) rootView,
          priceDetailText, rentalTypeRadioButton, rentalTypeTitle, rentalTypeTitleImage,
          textViewStrikeThroughPrice, textViewTimePeriodInformation,
          textViewTimePeriodInformationRight);
    }
    // For example, if textViewStrikeThroughPrice is absent, the four earlier checks passed and id
    // names textViewStrikeThroughPrice in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
