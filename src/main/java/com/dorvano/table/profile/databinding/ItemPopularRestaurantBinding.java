/*
 * Binds the item_popular_restaurant layout, a ConstraintLayout row with a restaurant image inside
 * a frame, a promotion label, a name and a RestaurantWorkingHoursView. Every inflate call ends in
 * bind, which checks the five required children one after another. It either returns a binding
 * that holds all of them or throws a NullPointerException for the first one that is absent. The
 * overload that takes a parent suits a container that attaches the view itself, because the parent
 * supplies layout params while attaching is left to the caller.
 */
package com.dorvano.table.profile.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.table.commonui.view.RestaurantWorkingHoursView;
import com.dorvano.table.profile.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ItemPopularRestaurantBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView restaurantImage;

  @NonNull
  public final FrameLayout restaurantImageContainer;

  @NonNull
  public final TextView tvPromotion;

  @NonNull
  public final TextView tvRestaurantName;

  /**
   * Typed as RestaurantWorkingHoursView, so callers use that view's own API through this
   * reference. If the view with this ID is of another class, the assignment in bind fails with a
   * ClassCastException instead of producing null.
   */
  @NonNull
  public final RestaurantWorkingHoursView tvWorkingHours;

  public ItemPopularRestaurantBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView restaurantImage,
      @NonNull FrameLayout restaurantImageContainer, @NonNull TextView tvPromotion,
      @NonNull TextView tvRestaurantName, @NonNull RestaurantWorkingHoursView tvWorkingHours) {
    this.rootView = rootView;
    this.restaurantImage = restaurantImage;
    this.restaurantImageContainer = restaurantImageContainer;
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
  public static ItemPopularRestaurantBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the row without container layout params and detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopularRestaurantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that bind always gets the row's own root; when attachToParent is
    // true, parent must be non-null for addView to work.
    View root = inflater.inflate(R.layout.item_popular_restaurant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopularRestaurantBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.restaurantImage;
      ShapeableImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.restaurantImageContainer;
      FrameLayout restaurantImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImageContainer == null) {
        break missingId;
      }

      id = R.id.tvPromotion;
      TextView tvPromotion = ViewBindings.findChildViewById(rootView, id);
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

      // The cast requires a ConstraintLayout root; any other root type fails here.
      return new ItemPopularRestaurantBinding((ConstraintLayout) rootView, restaurantImage,
          restaurantImageContainer, tvPromotion, tvRestaurantName, tvWorkingHours);
    }
    // id holds the first lookup that returned null. For example, if restaurantImage and
    // tvPromotion were both absent, only restaurantImage is reported, because the block stops at
    // the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
