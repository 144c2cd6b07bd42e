/*
 * Binds the header row of the taxi address list, a text view and a shadow view under a
 * ConstraintLayout root, to typed fields. The inflate methods build the layout and pass its root
 * to bind. bind returns an instance only when both children are found, and otherwise throws a
 * NullPointerException naming the missing id.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class RowTaxiAddressHeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final View shadowView;

  /**
   * Stores the two children and the root as passed; bind checks them for null beforehand.
   */
  public RowTaxiAddressHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView headerTextView, @NonNull View shadowView) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiAddressHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the row carries no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiAddressHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching is the separate addView step, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.row_taxi_address_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiAddressHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checked before the shadow, so a row missing both views reports header_text_view.
      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      // The field is named shadowView, but it is looked up by the id shadow, so the layout must
      // keep that id.
      id = R.id.shadow;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      return new RowTaxiAddressHeaderBinding((ConstraintLayout) rootView, headerTextView,
          shadowView);
    }
    // id holds whichever of the two ids failed, and only its resource name enters the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
