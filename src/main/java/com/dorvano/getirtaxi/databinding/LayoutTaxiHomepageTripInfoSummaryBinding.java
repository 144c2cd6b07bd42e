/*
 * Binds the trip info summary layout, which pairs three labels with three value texts for the
 * amount, the taxi type and the time, under a LinearLayout root. The inflate overloads inflate the
 * layout and pass it to bind, and bind finds all six text views by ID in a fixed order, labels
 * first and then values. contentLayout is filled from the root, so rootView and contentLayout are
 * the same LinearLayout. Any missing child makes bind throw, so a returned binding always holds
 * all seven views.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutTaxiHomepageTripInfoSummaryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Each label field pairs with the value field of the same topic below it; for example,
   * amountLabel goes with amountText.
   */
  @NonNull
  public final TextView amountLabel;

  @NonNull
  public final TextView taxiTypeLabel;

  @NonNull
  public final TextView timeLabel;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView taxiTypeText;

  @NonNull
  public final TextView timeText;

  /**
   * Same instance as rootView; bind sets it from the root and performs no lookup for it.
   */
  @NonNull
  public final LinearLayout contentLayout;

  public LayoutTaxiHomepageTripInfoSummaryBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountLabel, @NonNull TextView taxiTypeLabel, @NonNull TextView timeLabel,
      @NonNull TextView amountText, @NonNull TextView taxiTypeText, @NonNull TextView timeText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.amountLabel = amountLabel;
    this.taxiTypeLabel = taxiTypeLabel;
    this.timeLabel = timeLabel;
    this.amountText = amountText;
    this.taxiTypeText = taxiTypeText;
    this.timeText = timeText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxiHomepageTripInfoSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is always false, so the parent only supplies layout params for the root, and
   * attaching is done through addView when attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static LayoutTaxiHomepageTripInfoSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_taxi_homepage_trip_info_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because it is cast twice after the lookups.
   */
  @NonNull
  public static LayoutTaxiHomepageTripInfoSummaryBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks here with id naming the view that was not found, so the error
    // message reports the first gap in lookup order.
    missingId: {
      id = R.id.label_amount;
      TextView amountLabel = ViewBindings.findChildViewById(rootView, id);
      if (amountLabel == null) {
        break missingId;
      }

      id = R.id.label_trip_taxi_type;
      TextView taxiTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (taxiTypeLabel == null) {
        break missingId;
      }

      id = R.id.label_trip_time;
      TextView timeLabel = ViewBindings.findChildViewById(rootView, id);
      if (timeLabel == null) {
        break missingId;
      }

      id = R.id.text_trip_amount;
      TextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = R.id.text_trip_taxi_type;
      TextView taxiTypeText = ViewBindings.findChildViewById(rootView, id);
      if (taxiTypeText == null) {
        break missingId;
      }

      id = R.id.text_trip_time;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // This cast runs only after all six lookups succeed, so a root of the wrong type gives a
      // ClassCastException rather than a missing-view error.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new LayoutTaxiHomepageTripInfoSummaryBinding((LinearLayout) rootView, amountLabel,
          taxiTypeLabel, timeLabel, amountText, taxiTypeText, timeText, contentLayout);
    }
    // For example, if both text_trip_amount and text_trip_time are missing, only text_trip_amount
    // is reported, because its lookup comes first and ends the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
