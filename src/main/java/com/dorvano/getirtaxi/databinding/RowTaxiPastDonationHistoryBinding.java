/*
 * Wraps an inflated donation-history row and keeps direct references to its icon and three text
 * views, so a caller can fill the row without looking views up again. Both inflate overloads pass
 * the new row to bind. bind looks up each required child by id, in a fixed order. It builds the
 * binding only when all four are found; otherwise it throws, naming the first id that was not
 * found.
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

public final class RowTaxiPastDonationHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageviewTaxiMydonationsOrganizationIcon;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView organizationName;

  public RowTaxiPastDonationHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageviewTaxiMydonationsOrganizationIcon, @NonNull TextView amount, @NonNull TextView date,
      @NonNull TextView organizationName) {
    this.rootView = rootView;
    this.imageviewTaxiMydonationsOrganizationIcon = imageviewTaxiMydonationsOrganizationIcon;
    this.amount = amount;
    this.date = date;
    this.organizationName = organizationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowTaxiPastDonationHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiPastDonationHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself rather than the parent, so bind gets the
    // row root. The parent is still passed so the row's layout params are resolved against it, and
    // the row is attached separately below.
    View root = inflater.inflate(R.layout.row_taxi_past_donation_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiPastDonationHistoryBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still holding the id just searched, so the
    // code after the block names exactly that view. For example, if only the date view is absent,
    // the icon and amount lookups succeed and the message names textview_taxi_mydonations_date.
    missingId: {
      id = R.id.imageview_taxi_mydonations_organization_icon;
      ImageView imageviewTaxiMydonationsOrganizationIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageviewTaxiMydonationsOrganizationIcon == null) {
        break missingId;
      }

      id = R.id.textview_taxi_mydonations_amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.textview_taxi_mydonations_date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.textview_taxi_mydonations_organization_name;
      TextView organizationName = ViewBindings.findChildViewById(rootView, id);
      if (organizationName == null) {
        break missingId;
      }

      // The cast means bind expects the row's top-level view to be a ConstraintLayout.
      return new RowTaxiPastDonationHistoryBinding((ConstraintLayout) rootView, imageviewTaxiMydonationsOrganizationIcon,
          amount, date, organizationName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
