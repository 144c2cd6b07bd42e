/*
 * Binds the restaurant item layout: a ConstraintLayout root with a barrier, two shaped image
 * views, text views for the name, availability and promotion, and two custom views for distance
 * and working hours. inflate produces the tree and passes it to bind. bind resolves the eight
 * children by id in a fixed order and builds the instance only when all are found; otherwise it
 * throws NullPointerException naming the first absent id. The final fields then point into the
 * tree returned by getRoot.
 */
package com.dorvano.table.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.commonui.view.RestaurantDistanceView;
import com.dorvano.table.commonui.view.RestaurantWorkingHoursView;
import com.dorvano.table.home.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemRestaurantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier is a ConstraintLayout helper that positions itself against the views it references
   * and draws nothing. bind still requires it to be found, like any visible child.
   */
  @NonNull
  public final Barrier availabilityBarrier;

  @NonNull
  public final ShapeableImageView restaurantImage;

  @NonNull
  public final ShapeableImageView restaurantImageDim;

  @NonNull
  public final AppCompatTextView tvAvailability;

  @NonNull
  public final RestaurantDistanceView tvDistance;

  @NonNull
  public final AppCompatTextView tvPromotion;

  @NonNull
  public final TextView tvRestaurantName;

  @NonNull
  public final RestaurantWorkingHoursView tvWorkingHours;

  /**
   * Stores references without any lookup or checks; bind is what ensures each one exists.
   */
  public ItemRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier availabilityBarrier, @NonNull ShapeableImageView restaurantImage,
      @NonNull ShapeableImageView restaurantImageDim, @NonNull AppCompatTextView tvAvailability,
      @NonNull RestaurantDistanceView tvDistance, @NonNull AppCompatTextView tvPromotion,
      @NonNull TextView tvRestaurantName, @NonNull RestaurantWorkingHoursView tvWorkingHours) {
    this.rootView = rootView;
    this.availabilityBarrier = availabilityBarrier;
    this.restaurantImage = restaurantImage;
    this.restaurantImageDim = restaurantImageDim;
    this.tvAvailability = tvAvailability;
    this.tvDistance = tvDistance;
    this.tvPromotion = tvPromotion;
    this.tvRestaurantName = tvRestaurantName;
    this.tvWorkingHours = tvWorkingHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachment off, the inflate call returns the item root itself. A true attachToParent
    // adds the root afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRestaurantBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // Each failed lookup breaks out here with id left at the missing view's id.
    missingId: {
      id = R.id.availabilityBarrier;
      Barrier availabilityBarrier = ViewBindings.findChildViewById(rootView, id);
      if (availabilityBarrier == null) {
        break missingId;
      }

      id = R.id.restaurantImage;
      ShapeableImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurantImageDim;
      ShapeableImageView restaurantImageDim = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImageDim == null) {
        break missingId;
      }

      id = R.id.tvAvailability;
      AppCompatTextView tvAvailability = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailability == null) {
        break missingId;
      }

      // findChildViewById returns a generic type, so the check against the declared custom view
      // type happens at this assignment. A view of another type under this id throws
      // ClassCastException instead of the missing-view error.
      id = R.id.tvDistance;
      RestaurantDistanceView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      AppCompatTextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotion == null) {
        break missingId;
      }

      id = R.id.tvRestaurantName;
      TextView tvRestaurantName = ViewBindings.findChildViewById(rootView, id);
      if (tvRestaurantName == null) {
        break missingId;
      }

      id = R.id.tvWorkingHours;
      RestaurantWorkingHoursView tvWorkingHours = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkingHours == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The root must be a ConstraintLayout for the
      // cast to pass.
      return new ItemRestaurantBinding((ConstraintLayout) rootView, availabilityBarrier,
          restaurantImage, restaurantImageDim, tvAvailability, tvDistance, tvPromotion,
          tvRestaurantName, tvWorkingHours);
    }
    // For a layout without tvPromotion, id stays at R.id.tvPromotion and the message ends with its
    // package:type/entry name. The views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
