/*
 * Holds typed references to the working-hours row: its ConstraintLayout root and two text views,
 * one for days and one for hours. inflate builds R.layout.row_foodrestaurantworkinghours and
 * passes the root to bind. bind looks up the days view and then the hours view, and throws naming
 * the first one that is missing. All three fields are final and are set only by the constructor.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowFoodrestaurantworkinghoursBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView restaurantWorkingDaysTextView;

  @NonNull
  public final TextView restaurantWorkingHoursTextView;

  public RowFoodrestaurantworkinghoursBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView restaurantWorkingDaysTextView,
      @NonNull TextView restaurantWorkingHoursTextView) {
    this.rootView = rootView;
    this.restaurantWorkingDaysTextView = restaurantWorkingDaysTextView;
    this.restaurantWorkingHoursTextView = restaurantWorkingHoursTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowFoodrestaurantworkinghoursBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the returned root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowFoodrestaurantworkinghoursBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root, not the parent. Attaching
    // happens in the next step only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.row_foodrestaurantworkinghours, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowFoodrestaurantworkinghoursBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The days view is checked first, so if both views are absent the error names the days id.
      id = R.id.restaurantWorkingDaysTextView;
      TextView restaurantWorkingDaysTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantWorkingDaysTextView == null) {
        break missingId;
      }

      id = R.id.restaurantWorkingHoursTextView;
      TextView restaurantWorkingHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (restaurantWorkingHoursTextView == null) {
        break missingId;
      }

      // The root cast is last. A root that is not a ConstraintLayout raises ClassCastException
      // only after both children have been found.
      return new RowFoodrestaurantworkinghoursBinding((ConstraintLayout) rootView,
          restaurantWorkingDaysTextView, restaurantWorkingHoursTextView);
    }
    // getResourceName turns the int id kept from the failed step into its readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
