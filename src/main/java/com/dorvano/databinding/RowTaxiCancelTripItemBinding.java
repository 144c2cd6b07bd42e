/*
 * Binds the row_taxi_cancel_trip_item layout. inflate builds the tree and passes its root to bind,
 * which requires a LinearLayout root and two child views, a radio button and a text, and builds
 * the binding from them.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARadioButton;

public final class RowTaxiCancelTripItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final GARadioButton radioButton;

  @NonNull
  public final TextView reasonText;

  public RowTaxiCancelTripItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull GARadioButton radioButton,
      @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.container = container;
    this.radioButton = radioButton;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiCancelTripItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiCancelTripItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching is done below when requested, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_taxi_cancel_trip_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiCancelTripItemBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the exception below.
    int id;
    missingId: {
      // The cast comes first, so a root of another type throws ClassCastException before any child
      // lookup.
      LinearLayout container = (LinearLayout) rootView;

      // If radio_button is missing, id still holds R.id.radio_button when the break happens, so
      // the message names it and text_reason is never looked up.
      id = R.id.radio_button;
      GARadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.text_reason;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      return new RowTaxiCancelTripItemBinding((LinearLayout) rootView, container, radioButton,
          reasonText);
    }
    // getResourceName turns the id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
