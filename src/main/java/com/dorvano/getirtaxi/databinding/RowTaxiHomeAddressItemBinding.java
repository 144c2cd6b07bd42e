/*
 * Binds the home address item row to typed fields: a card view, a ForegroundConstraintLayout
 * container, an image view, two text views, a divider and two guidelines. Both inflate methods
 * create the layout, optionally add it to a parent, and pass the root to bind. bind resolves the
 * eight children in a fixed order and constructs the instance only when all are found, so no field
 * of a returned binding is null. Otherwise it throws a NullPointerException naming the first
 * missing id.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowTaxiHomeAddressItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CardView addressCardView;

  @NonNull
  public final ForegroundConstraintLayout addressContainer;

  @NonNull
  public final ImageView addressImageView;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final View divider;

  @NonNull
  public final Guideline leftGuideLine;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final Guideline rightGuideLine;

  /**
   * Assigns all nine references unchanged; every non-null guarantee comes from the lookups in
   * bind.
   */
  public RowTaxiHomeAddressItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView addressCardView, @NonNull ForegroundConstraintLayout addressContainer,
      @NonNull ImageView addressImageView, @NonNull TextView addressTextView, @NonNull View divider,
      @NonNull Guideline leftGuideLine, @NonNull TextView nameTextView,
      @NonNull Guideline rightGuideLine) {
    this.rootView = rootView;
    this.addressCardView = addressCardView;
    this.addressContainer = addressContainer;
    this.addressImageView = addressImageView;
    this.addressTextView = addressTextView;
    this.divider = divider;
    this.leftGuideLine = leftGuideLine;
    this.nameTextView = nameTextView;
    this.rightGuideLine = rightGuideLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout root that bind obtained by a cast.
    return rootView;
  }

  @NonNull
  public static RowTaxiHomeAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with parent null and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowTaxiHomeAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params here; addView below does the attaching, and it requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.row_taxi_home_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowTaxiHomeAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run from the card view to the right guideline, and the first null stops the search
      // and sets the reported id. For example, a layout lacking both divider and name_text_view
      // reports divider.
      id = R.id.address_card_view;
      CardView addressCardView = ViewBindings.findChildViewById(rootView, id);
      if (addressCardView == null) {
        break missingId;
      }

      // Found by id beneath the root's children, so this container may sit at any depth, including
      // inside the card view; it must be a ForegroundConstraintLayout or the assignment throws
      // ClassCastException.
      id = R.id.address_container;
      ForegroundConstraintLayout addressContainer = ViewBindings.findChildViewById(rootView, id);
      if (addressContainer == null) {
        break missingId;
      }

      id = R.id.address_image_view;
      ImageView addressImageView = ViewBindings.findChildViewById(rootView, id);
      if (addressImageView == null) {
        break missingId;
      }

      id = R.id.address_text_view;
      TextView addressTextView = ViewBindings.findChildViewById(rootView, id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.left_guide_line;
      // A Guideline is a View, so it is found like the other children and must carry this id in
      // the layout.
      Guideline leftGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (leftGuideLine == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.right_guide_line;
      Guideline rightGuideLine = ViewBindings.findChildViewById(rootView, id);
      if (rightGuideLine == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; the root cast is the last check and fails
      // for a root that is not a ConstraintLayout.
      return new RowTaxiHomeAddressItemBinding((ConstraintLayout) rootView, addressCardView,
          addressContainer, addressImageView, addressTextView, divider, leftGuideLine, nameTextView,
          rightGuideLine);
    }
    // id still holds the id of the failed lookup, and its resource name becomes part of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
