/*
 * Binds the layout_addressbar layout, whose views are inflated straight into a caller-supplied
 * parent that then acts as the binding's root. bind looks up six required views by id in a fixed
 * order and wraps the included address block in a nested LayoutAddressbarAddressBinding. It throws
 * a NullPointerException naming the first id it cannot find. The finished object exposes every
 * found view as a final field, and two of those fields hold the same ConstraintLayout.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.NoLocationAddressBarView;

public final class LayoutAddressbarBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout destinationFrameLayout;

  @NonNull
  public final ConstraintLayout destinationAndETAETAConstraintLayout;

  @NonNull
  public final TextView destinationAndETAETATextView;

  @NonNull
  public final TextView destinationAndETAETATitleTextView;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ConstraintLayout destinationAndETARootConstraintLayout;

  @NonNull
  public final LayoutAddressbarAddressBinding addressBinding;

  @NonNull
  public final NoLocationAddressBarView noLocationAddressView;

  public LayoutAddressbarBinding(@NonNull View rootView,
      @NonNull FrameLayout destinationFrameLayout,
      @NonNull ConstraintLayout destinationAndETAETAConstraintLayout, @NonNull TextView destinationAndETAETATextView,
      @NonNull TextView destinationAndETAETATitleTextView, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull LayoutAddressbarAddressBinding addressBinding,
      @NonNull NoLocationAddressBarView noLocationAddressView) {
    this.rootView = rootView;
    this.destinationFrameLayout = destinationFrameLayout;
    this.destinationAndETAETAConstraintLayout = destinationAndETAETAConstraintLayout;
    this.destinationAndETAETATextView = destinationAndETAETATextView;
    this.destinationAndETAETATitleTextView = destinationAndETAETATitleTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    // This field receives the same view as rootConstraintLayout, so both fields refer to one
    // object and any change made through one is visible through the other.
    this.destinationAndETARootConstraintLayout = rootConstraintLayout;
    this.addressBinding = addressBinding;
    this.noLocationAddressView = noLocationAddressView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is required because the layout's views are added to it and it is passed to bind as
    // the root, so a null parent is rejected up front with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the inflated views to parent; the
    // returned view is not kept because bind searches parent itself.
    inflater.inflate(R.layout.layout_addressbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAddressbarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      // Lookups run in this order and id is reassigned before each one, so the first missing view
      // decides the message: if the FrameLayout is found but the ETA ConstraintLayout is not, the
      // resource of destinationAndETA_ETAConstraintLayout is reported.
      id = R.id.destinationAndETA_destinationFrameLayout;
      FrameLayout destinationFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationFrameLayout == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_ETAConstraintLayout;
      ConstraintLayout destinationAndETAETAConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (destinationAndETAETAConstraintLayout == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_ETATextView;
      TextView destinationAndETAETATextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAndETAETATextView == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_ETATitleTextView;
      TextView destinationAndETAETATitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (destinationAndETAETATitleTextView == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.include_layoutAddress;
      // The included block is fetched as a plain View and handed to
      // LayoutAddressbarAddressBinding.bind, which does its own lookups inside it; any exception
      // thrown there is not caught here and does not pass through missingId.
      View addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }
      LayoutAddressbarAddressBinding addressBinding = LayoutAddressbarAddressBinding.bind(addressView);

      id = R.id.no_location_address_view;
      NoLocationAddressBarView noLocationAddressView = ViewBindings.findChildViewById(rootView, id);
      if (noLocationAddressView == null) {
        break missingId;
      }

      // rootView is stored as given, so when the binding is built through inflate, getRoot returns
      // the parent that was passed in.
      return new LayoutAddressbarBinding(rootView, destinationFrameLayout, destinationAndETAETAConstraintLayout,
          destinationAndETAETATextView, destinationAndETAETATitleTextView, rootConstraintLayout, addressBinding,
          noLocationAddressView);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
