/*
 * Holds final references to the seven child views of the
 * dialog_taxi_general_info_bottom_sheet_dialog layout: two buttons, a date text, two images and
 * two more texts under a ConstraintLayout root. inflate creates the tree and passes it to bind,
 * which checks each id in turn. bind returns the binding only when all seven are found and
 * otherwise throws, naming the first missing id. The constructor stores what it is given, and
 * getRoot returns that root.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class DialogTaxiGeneralInfoBottomSheetDialogBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Paired with the positive button below; both must be present for bind to succeed.
   */
  @NonNull
  public final Button btnTaxiWaitingPaymentInfoNegative;

  @NonNull
  public final Button btnTaxiWaitingPaymentInfoPositive;

  /**
   * Found by the id date_text_view, which does not follow the naming of the other ids here.
   */
  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView imgWaitingPaymentInfoHeader;

  @NonNull
  public final ImageView imgWaitingPaymentInfoToggle;

  @NonNull
  public final TextView txtTaxiWaitingPaymentFooterInfoDescription;

  @NonNull
  public final TextView txtTaxiWaitingPaymentInfoHeader;

  /**
   * Does no lookups or checks; it relies on callers such as bind to pass views from one tree.
   */
  public DialogTaxiGeneralInfoBottomSheetDialogBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull Button btnTaxiWaitingPaymentInfoNegative,
      @NonNull Button btnTaxiWaitingPaymentInfoPositive, @NonNull TextView dateTextView,
      @NonNull ImageView imgWaitingPaymentInfoHeader,
      @NonNull ImageView imgWaitingPaymentInfoToggle,
      @NonNull TextView txtTaxiWaitingPaymentFooterInfoDescription,
      @NonNull TextView txtTaxiWaitingPaymentInfoHeader) {
    this.rootLayout = rootLayout;
    this.btnTaxiWaitingPaymentInfoNegative = btnTaxiWaitingPaymentInfoNegative;
    this.btnTaxiWaitingPaymentInfoPositive = btnTaxiWaitingPaymentInfoPositive;
    this.dateTextView = dateTextView;
    this.imgWaitingPaymentInfoHeader = imgWaitingPaymentInfoHeader;
    this.imgWaitingPaymentInfoToggle = imgWaitingPaymentInfoToggle;
    this.txtTaxiWaitingPaymentFooterInfoDescription = txtTaxiWaitingPaymentFooterInfoDescription;
    this.txtTaxiWaitingPaymentInfoHeader = txtTaxiWaitingPaymentInfoHeader;
  }

  /**
   * Returns the root held since construction; it is the same object passed to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static DialogTaxiGeneralInfoBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving placement to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaxiGeneralInfoBottomSheetDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false at inflation so that a given parent only provides layout params; the
    // attach itself happens on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_taxi_general_info_bottom_sheet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaxiGeneralInfoBottomSheetDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in field order and stop at the first null, so later ids are not checked once one
    // is missing.
    missingId: {
      id = R.id.btn_taxi_waiting_payment_info_negative;
      // Assignment casts the generic lookup result, so a wrong view class under this id throws
      // ClassCastException, not the missing-view error.
      Button btnTaxiWaitingPaymentInfoNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnTaxiWaitingPaymentInfoNegative == null) {
        break missingId;
      }

      id = R.id.btn_taxi_waiting_payment_info_positive;
      Button btnTaxiWaitingPaymentInfoPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnTaxiWaitingPaymentInfoPositive == null) {
        break missingId;
      }

      id = R.id.date_text_view;
      TextView dateTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateTextView == null) {
        break missingId;
      }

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

      // Reached only when all seven lookups succeed; the root is cast and must be a
      // ConstraintLayout.
      return new DialogTaxiGeneralInfoBottomSheetDialogBinding((ConstraintLayout) rootView,
          btnTaxiWaitingPaymentInfoNegative, btnTaxiWaitingPaymentInfoPositive, dateTextView,
          imgWaitingPaymentInfoHeader, imgWaitingPaymentInfoToggle,
          txtTaxiWaitingPaymentFooterInfoDescription, txtTaxiWaitingPaymentInfoHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout without txt_taxi_waiting_payment_info_header passes the first six lookups
    // and fails on the seventh, whose id is the one named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
