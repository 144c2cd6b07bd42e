/*
 * Binds the layout_addressbar_design_b layout, an address-bar variant that is inflated into a
 * caller-supplied parent which becomes the root. It carries the same destination frame, ETA
 * ConstraintLayout with title and value TextViews, root ConstraintLayout and included address
 * section as LayoutAddressbarBinding, but has a primary ImageView where that one has the
 * no-location view. inflate attaches the views to parent and binds parent; bind finds each id in
 * turn and throws naming the first one missing.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class LayoutAddressbarDesignBBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate or the view given to bind, so its type is the general View.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout destinationFrameLayout;

  @NonNull
  public final ConstraintLayout etaConstraintLayout;

  @NonNull
  public final TextView etaTextView;

  @NonNull
  public final TextView etaTitleTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final LayoutAddressbarAddressBinding addressBinding;

  @NonNull
  public final ImageView primaryImageView;

  public LayoutAddressbarDesignBBinding(@NonNull View rootView,
      @NonNull FrameLayout destinationFrameLayout,
      @NonNull ConstraintLayout etaConstraintLayout, @NonNull TextView etaTextView,
      @NonNull TextView etaTitleTextView, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull LayoutAddressbarAddressBinding addressBinding,
      @NonNull ImageView primaryImageView) {
    this.rootView = rootView;
    this.destinationFrameLayout = destinationFrameLayout;
    this.etaConstraintLayout = etaConstraintLayout;
    this.etaTextView = etaTextView;
    this.etaTitleTextView = etaTitleTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.addressBinding = addressBinding;
    this.primaryImageView = primaryImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarDesignBBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with a message naming the parameter; the layout can only be
    // inflated and bound through an existing parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because attaching is implied, the inflater's return value is ignored and bind searches
    // parent for the new views.
    inflater.inflate(R.layout.layout_addressbar_design_b, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAddressbarDesignBBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.destinationAndETA_destinationFrameLayout;
      FrameLayout destinationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationFrameLayout == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_ETAConstraintLayout;
      ConstraintLayout etaConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (etaConstraintLayout == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_ETATextView;
      TextView etaTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTextView == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_ETATitleTextView;
      TextView etaTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (etaTitleTextView == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.include_layoutAddress;
      // The include is bound by LayoutAddressbarAddressBinding.bind; a failure inside it
      // propagates directly, bypassing the missing-id handler below.
      View addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }
      LayoutAddressbarAddressBinding addressBinding = LayoutAddressbarAddressBinding.bind(addressView);

      // Checked after the nested binding is built, so a missing primary_ImageView drops that
      // binding and the message reports primary_ImageView.
      id = R.id.primary_ImageView;
      ImageView primaryImageView = ViewBindings.findChildViewById(rootView, id);
      if (primaryImageView == null) {
        break missingId;
      }

      return new LayoutAddressbarDesignBBinding(rootView, destinationFrameLayout,
          etaConstraintLayout, etaTextView, etaTitleTextView, rootConstraintLayout, addressBinding,
          primaryImageView);
    }
    // Example: if destinationAndETA_ETATextView is absent, the later lookups never run and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
