/*
 * Binds the info-box row layout: a ConstraintLayout root with a close image and two image-and-text
 * pairs, one for own delivery and one for restaurant delivery. inflate inflates the layout and
 * optionally attaches it, then passes the root to bind. bind resolves the five children in field
 * order and stops at the first absent one, throwing with its resource name. The deliveryLayout
 * field holds the root view itself.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class RowInfoBoxBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView ownDeliveryImage;

  @NonNull
  public final TextView ownDeliveryText;

  /**
   * Identical to rootView; bind assigns it by casting the root, not by a child lookup.
   */
  @NonNull
  public final ConstraintLayout deliveryLayout;

  @NonNull
  public final ImageView restaurantDeliveryImage;

  @NonNull
  public final TextView restaurantDeliveryText;

  public RowInfoBoxBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView closeImage,
      @NonNull ImageView ownDeliveryImage, @NonNull TextView ownDeliveryText,
      @NonNull ConstraintLayout deliveryLayout, @NonNull ImageView restaurantDeliveryImage,
      @NonNull TextView restaurantDeliveryText) {
    this.rootView = rootView;
    this.closeImage = closeImage;
    this.ownDeliveryImage = ownDeliveryImage;
    this.ownDeliveryText = ownDeliveryText;
    this.deliveryLayout = deliveryLayout;
    this.restaurantDeliveryImage = restaurantDeliveryImage;
    this.restaurantDeliveryText = restaurantDeliveryText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowInfoBoxBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowInfoBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the row root itself because attachToParent is false here. parent must be non-null
    // when attaching below.
    View root = inflater.inflate(R.layout.row_info_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowInfoBoxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required child view that is missing.
    int id;
    missingId: {
      id = R.id.rowinfobox_closeImageView;
      // Checked first, so a missing close image is reported even if later children are also
      // missing.
      ImageView closeImage = ViewBindings.findChildViewById(rootView, id);
      if (closeImage == null) {
        break missingId;
      }

      id = R.id.rowinfobox_getirDeliveryImageView;
      ImageView ownDeliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (ownDeliveryImage == null) {
        break missingId;
      }

      id = R.id.rowinfobox_getirDeliveryTextView;
      TextView ownDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (ownDeliveryText == null) {
        break missingId;
      }

      // This cast sits between lookups, so a root that is not a ConstraintLayout raises
      // ClassCastException only after the first three children were found.
      ConstraintLayout deliveryLayout = (ConstraintLayout) rootView;

      id = R.id.rowinfobox_restaurantDeliveryImageView;
      ImageView restaurantDeliveryImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliveryImage == null) {
        break missingId;
      }

      id = R.id.rowinfobox_restaurantDeliveryTextView;
      TextView restaurantDeliveryText = ViewBindings.findChildViewById(rootView, id);
      if (restaurantDeliveryText == null) {
        break missingId;
      }

      // rootView and deliveryLayout receive the same object.
      return new RowInfoBoxBinding((ConstraintLayout) rootView, closeImage, ownDeliveryImage,
          ownDeliveryText, deliveryLayout, restaurantDeliveryImage, restaurantDeliveryText);
    }
    // The id left from the failed lookup is turned into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
