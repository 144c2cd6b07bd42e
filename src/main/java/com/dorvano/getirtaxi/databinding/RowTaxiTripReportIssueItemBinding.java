/*
 * Binds a row_taxi_trip_report_issue_item layout, exposing its single required RadioButton beside
 * the ConstraintLayout root. inflate creates the row and calls bind, which looks up the button by
 * id and either builds the binding or throws naming the missing id.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class RowTaxiTripReportIssueItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Found by R.id.rb_trip_report_issue among the root's descendants, not by the field's own name.
   */
  @NonNull
  public final RadioButton radioButton;

  public RowTaxiTripReportIssueItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiTripReportIssueItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiTripReportIssueItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated row as the value handed to bind; attaching happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.row_taxi_trip_report_issue_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiTripReportIssueItemBinding bind(@NonNull View rootView) {
    int id;
    // A single lookup: if the radio button is absent the block exits at once, leaving id at
    // R.id.rb_trip_report_issue for the message below.
    missingId: {
      id = R.id.rb_trip_report_issue;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws even though the button was found.
      return new RowTaxiTripReportIssueItemBinding((ConstraintLayout) rootView, radioButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
