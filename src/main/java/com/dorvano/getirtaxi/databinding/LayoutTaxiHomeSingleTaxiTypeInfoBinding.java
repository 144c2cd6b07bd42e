/*
 * Gives typed access to the views of the single-taxi-type info layout: a header and description
 * text pair for the start price, another for the estimated trip price, and three divider views,
 * all under a ForegroundConstraintLayout root. Both inflate overloads end in bind, and bind can
 * also be called directly on a view that was inflated elsewhere. bind finds the seven children by
 * resource ID in a fixed order and builds the binding only when every one of them is present.
 * Every field is final and is set once by the constructor, so a binding keeps pointing at the same
 * views for its whole life.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class LayoutTaxiHomeSingleTaxiTypeInfoBinding implements ViewBinding {
  /**
   * This is the view handed to bind, cast to ForegroundConstraintLayout, and getRoot returns this
   * same reference.
   */
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView startPriceDescription;

  @NonNull
  public final TextView startPriceHeader;

  @NonNull
  public final TextView tripEstimatedPriceDescription;

  @NonNull
  public final TextView tripEstimatedPriceHeader;

  @NonNull
  public final View bottomVerticalDivider;

  @NonNull
  public final View horizontalDivider;

  @NonNull
  public final View topVerticalDivider;

  public LayoutTaxiHomeSingleTaxiTypeInfoBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView startPriceDescription, @NonNull TextView startPriceHeader,
      @NonNull TextView tripEstimatedPriceDescription,
      @NonNull TextView tripEstimatedPriceHeader, @NonNull View bottomVerticalDivider,
      @NonNull View horizontalDivider, @NonNull View topVerticalDivider) {
    this.rootView = rootView;
    this.startPriceDescription = startPriceDescription;
    this.startPriceHeader = startPriceHeader;
    this.tripEstimatedPriceDescription = tripEstimatedPriceDescription;
    this.tripEstimatedPriceHeader = tripEstimatedPriceHeader;
    this.bottomVerticalDivider = bottomVerticalDivider;
    this.horizontalDivider = horizontalDivider;
    this.topVerticalDivider = topVerticalDivider;
  }

  /**
   * The return type is narrowed from View to ForegroundConstraintLayout, so callers get the
   * concrete root type without a cast.
   */
  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent, the root gets no layout params from a container and stays detached until
   * the caller adds it somewhere.
   */
  @NonNull
  public static LayoutTaxiHomeSingleTaxiTypeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Here parent only lets the inflater build layout params for the root, because attachToRoot is
   * always passed as false; any attaching is done by the addView call below.
   */
  @NonNull
  public static LayoutTaxiHomeSingleTaxiTypeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_taxi_home_single_taxi_type_info, parent, false);
    // If attachToParent is true, parent has to be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a child is missing, the exception is thrown while the root
    // is already a child of parent.
    return bind(root);
  }

  /**
   * rootView must be a ForegroundConstraintLayout, or the cast in the return statement throws
   * ClassCastException once every lookup has passed.
   */
  @NonNull
  public static LayoutTaxiHomeSingleTaxiTypeInfoBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path, and id still
    // holds the ID that was being looked up at that point.
    missingId: {
      id = R.id.txt_single_taxi_start_price_description;
      TextView startPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (startPriceDescription == null) {
        break missingId;
      }

      id = R.id.txt_single_taxi_start_price_header;
      TextView startPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (startPriceHeader == null) {
        break missingId;
      }

      id = R.id.txt_single_taxi_trip_estimated_price_description;
      TextView tripEstimatedPriceDescription = ViewBindings.findChildViewById(rootView, id);
      if (tripEstimatedPriceDescription == null) {
        break missingId;
      }

      id = R.id.txt_single_taxi_trip_estimated_price_header;
      TextView tripEstimatedPriceHeader = ViewBindings.findChildViewById(rootView, id);
      if (tripEstimatedPriceHeader == null) {
        break missingId;
      }

      id = R.id.view_single_taxi_bottom_vertical_divider;
      View bottomVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomVerticalDivider == null) {
        break missingId;
      }

      id = R.id.view_single_taxi_horizontal_divider;
      View horizontalDivider = ViewBindings.findChildViewById(rootView, id);
      if (horizontalDivider == null) {
        break missingId;
      }

      id = R.id.view_single_taxi_top_vertical_divider;
      View topVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (topVerticalDivider == null) {
        break missingId;
      }

      // This line is reached only when all seven lookups returned a view.
      return new LayoutTaxiHomeSingleTaxiTypeInfoBinding((ForegroundConstraintLayout) rootView,
          startPriceDescription, startPriceHeader, tripEstimatedPriceDescription,
          tripEstimatedPriceHeader, bottomVerticalDivider, horizontalDivider, topVerticalDivider);
    }
    // For example, if only the horizontal divider is missing, the four text views and the bottom
    // divider are found first, id is left at R.id.view_single_taxi_horizontal_divider, and the
    // message ends with that ID's full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
