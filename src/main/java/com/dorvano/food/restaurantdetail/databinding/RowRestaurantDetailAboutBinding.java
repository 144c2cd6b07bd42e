/*
 * Holds typed references to the views of the row_restaurant_detail_about layout: a LinearLayout
 * root with image and text pairs for cuisines, distance and working hours, plus two dividers.
 * Callers either inflate the layout through one of the two inflate overloads or pass an already
 * inflated view to bind, and both routes end in bind. bind looks up each child by id and builds
 * the holder, whose fields are final and stay tied to that one view tree.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.restaurantdetail.R;

public final class RowRestaurantDetailAboutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final ImageView cuisinesImageView;

  @NonNull
  public final TextView cuisinesTextView;

  @NonNull
  public final ImageView distanceImageView;

  @NonNull
  public final TextView distanceTextView;

  @NonNull
  public final ImageView workingHoursImageView;

  @NonNull
  public final TextView workingHoursTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final View secondDivider;

  public RowRestaurantDetailAboutBinding(@NonNull LinearLayout root,
      @NonNull ImageView cuisinesImageView, @NonNull TextView cuisinesTextView,
      @NonNull ImageView distanceImageView, @NonNull TextView distanceTextView,
      @NonNull ImageView workingHoursImageView, @NonNull TextView workingHoursTextView,
      @NonNull View divider, @NonNull View secondDivider) {
    this.root = root;
    this.cuisinesImageView = cuisinesImageView;
    this.cuisinesTextView = cuisinesTextView;
    this.distanceImageView = distanceImageView;
    this.distanceTextView = distanceTextView;
    this.workingHoursImageView = workingHoursImageView;
    this.workingHoursTextView = workingHoursTextView;
    this.divider = divider;
    this.secondDivider = secondDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RowRestaurantDetailAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the row gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantDetailAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the row itself instead of the
    // parent, while a non-null parent still supplies layout params; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.row_restaurant_detail_about, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantDetailAboutBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the id that failed; for example,
      // if the cuisines image is found but the cuisines text is not, the message names
      // about_item_cuisines_text_view and no later lookups run.
      id = R.id.about_item_cuisines_image_view;
      ImageView cuisinesImageView = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesImageView == null) {
        break missingId;
      }

      id = R.id.about_item_cuisines_text_view;
      TextView cuisinesTextView = ViewBindings.findChildViewById(rootView, id);
      if (cuisinesTextView == null) {
        break missingId;
      }

      id = R.id.about_item_distance_image_view;
      ImageView distanceImageView = ViewBindings.findChildViewById(rootView, id);
      if (distanceImageView == null) {
        break missingId;
      }

      id = R.id.about_item_distance_text_view;
      TextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.about_item_working_hours_image_view;
      ImageView workingHoursImageView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursImageView == null) {
        break missingId;
      }

      id = R.id.about_item_working_hours_text_view;
      TextView workingHoursTextView = ViewBindings.findChildViewById(rootView, id);
      if (workingHoursTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // The secondDivider field is bound to the divider2 id.
      id = R.id.divider2;
      View secondDivider = ViewBindings.findChildViewById(rootView, id);
      if (secondDivider == null) {
        break missingId;
      }

      // This line is reached only when all eight lookups succeed; the cast throws
      // ClassCastException if the layout root is not a LinearLayout.
      return new RowRestaurantDetailAboutBinding((LinearLayout) rootView, cuisinesImageView,
          cuisinesTextView, distanceImageView, distanceTextView, workingHoursImageView,
          workingHoursTextView, divider, secondDivider);
    }
    // getResourceName turns the numeric id into its resource name so the error message can be
    // read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
