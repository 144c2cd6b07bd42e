/*
 * Binds the row layout for one entry in the previous trip history list: a payment button, an image
 * button, and the date and location text views. Both inflate methods create the layout, optionally
 * add it to a parent, and pass its root to bind. bind checks the four children in a fixed order
 * and either builds the instance or throws, naming the first missing id. The fields are public and
 * final, so callers read them directly, for example to set text or click listeners.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

/**
 * Holds the root and four child references; nothing is created or replaced after construction.
 */
public final class RowPreviousTripHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnPreviousTripHistoryPayment;

  @NonNull
  public final ImageButton imgBtnNavigateTripHistoryDetail;

  @NonNull
  public final TextView txtPreviousTripHistoryDate;

  @NonNull
  public final TextView txtPreviousTripHistoryLocationExp;

  /**
   * Assignment only; the non-null guarantee comes from the checks in bind.
   */
  public RowPreviousTripHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnPreviousTripHistoryPayment,
      @NonNull ImageButton imgBtnNavigateTripHistoryDetail,
      @NonNull TextView txtPreviousTripHistoryDate,
      @NonNull TextView txtPreviousTripHistoryLocationExp) {
    this.rootView = rootView;
    this.btnPreviousTripHistoryPayment = btnPreviousTripHistoryPayment;
    this.imgBtnNavigateTripHistoryDetail = imgBtnNavigateTripHistoryDetail;
    this.txtPreviousTripHistoryDate = txtPreviousTripHistoryDate;
    this.txtPreviousTripHistoryLocationExp = txtPreviousTripHistoryLocationExp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowPreviousTripHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowPreviousTripHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the layout root itself rather than parent,
    // which bind needs because it searches under the view it receives.
    View root = inflater.inflate(R.layout.row_previous_trip_history, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowPreviousTripHistoryBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The button is checked first, so if both it and the date text are missing, the exception
      // names the button id.
      id = R.id.btn_previous_trip_history_payment;
      Button btnPreviousTripHistoryPayment = ViewBindings.findChildViewById(rootView, id);
      if (btnPreviousTripHistoryPayment == null) {
        break missingId;
      }

      id = R.id.img_btn_navigate_trip_history_detail;
      ImageButton imgBtnNavigateTripHistoryDetail = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnNavigateTripHistoryDetail == null) {
        break missingId;
      }

      id = R.id.txt_previous_trip_history_date;
      TextView txtPreviousTripHistoryDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousTripHistoryDate == null) {
        break missingId;
      }

      id = R.id.txt_previous_trip_history_location_exp;
      TextView txtPreviousTripHistoryLocationExp = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousTripHistoryLocationExp == null) {
        break missingId;
      }

      // Reached only when all four lookups returned views; the root cast is then the last check.
      return new RowPreviousTripHistoryBinding((ConstraintLayout) rootView,
          btnPreviousTripHistoryPayment, imgBtnNavigateTripHistoryDetail,
          txtPreviousTripHistoryDate, txtPreviousTripHistoryLocationExp);
    }
    // Converts the id from the failed lookup into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
