/*
 * Holds final references to the four child views of the dialog_taxi_pet_info_bottom_sheet layout,
 * two images and two texts, under a ConstraintLayout root. It uses the same four ids as the
 * general-info dialog binding, but bind searches only below the view it receives, so the two
 * layouts do not interfere. inflate builds the tree and hands it to bind, which returns a binding
 * only when all four views are present.
 */
package com.dorvano.getirtaxi.databinding;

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

import com.dorvano.getirtaxi.R;

public final class DialogTaxiPetInfoBottomSheetBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView imgWaitingPaymentInfoHeader;

  @NonNull
  public final ImageView imgWaitingPaymentInfoToggle;

  @NonNull
  public final TextView txtTaxiWaitingPaymentFooterInfoDescription;

  @NonNull
  public final TextView txtTaxiWaitingPaymentInfoHeader;

  /**
   * Stores the views as given; only bind checks that they exist.
   */
  public DialogTaxiPetInfoBottomSheetBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imgWaitingPaymentInfoHeader,
      @NonNull ImageView imgWaitingPaymentInfoToggle,
      @NonNull TextView txtTaxiWaitingPaymentFooterInfoDescription,
      @NonNull TextView txtTaxiWaitingPaymentInfoHeader) {
    this.rootLayout = rootLayout;
    this.imgWaitingPaymentInfoHeader = imgWaitingPaymentInfoHeader;
    this.imgWaitingPaymentInfoToggle = imgWaitingPaymentInfoToggle;
    this.txtTaxiWaitingPaymentFooterInfoDescription = txtTaxiWaitingPaymentFooterInfoDescription;
    this.txtTaxiWaitingPaymentInfoHeader = txtTaxiWaitingPaymentInfoHeader;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTaxiPetInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiPetInfoBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false at inflation so a given parent only supplies layout params; the explicit
    // attach below requires that parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_taxi_pet_info_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already in the parent.
    return bind(root);
  }

  @NonNull
  public static DialogTaxiPetInfoBottomSheetBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any miss breaks here to the throw below; after the first miss, later ids are not looked up.
    missingId: {
      id = R.id.img_waiting_payment_info_header;
      ImageView imgWaitingPaymentInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitingPaymentInfoHeader == null) {
        break missingId;
      }

      id = R.id.img_waiting_payment_info_toggle;
      ImageView imgWaitingPaymentInfoToggle = ViewBindings.findChildViewById(rootView, id);
      if (imgWaitingPaymentInfoToggle == null) {
        break missingId;
      }

      id = R.id.txt_taxi_waiting_payment_footer_info_description;
      TextView txtTaxiWaitingPaymentFooterInfoDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiWaitingPaymentFooterInfoDescription == null) {
        break missingId;
      }

      id = R.id.txt_taxi_waiting_payment_info_header;
      TextView txtTaxiWaitingPaymentInfoHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtTaxiWaitingPaymentInfoHeader == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the root must be a ConstraintLayout for this
      // cast.
      return new DialogTaxiPetInfoBottomSheetBinding((ConstraintLayout) rootView,
          imgWaitingPaymentInfoHeader, imgWaitingPaymentInfoToggle,
          txtTaxiWaitingPaymentFooterInfoDescription, txtTaxiWaitingPaymentInfoHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: without img_waiting_payment_info_toggle, the header image is found first, the
    // second lookup breaks, and the toggle id is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
