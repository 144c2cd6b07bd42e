/*
 * Binds the address bar that shows a destination, an ETA block and a NoLocationAddressBarView,
 * built into a caller-supplied container rather than under a root of its own. inflate adds the
 * layout's views straight into the parent and then binds the parent, so rootView is that
 * container. bind checks seven IDs in a fixed order and hands the included address part to
 * LayoutAddressbarAddressBinding.bind. It throws on the first ID that is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.NoLocationAddressBarView;

public final class LayoutAddressbarBinding implements ViewBinding {
  /**
   * The container passed to inflate or bind, not a view that belongs to this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout destinationFrameLayout;

  @NonNull
  public final ConstraintLayout etaConstraintLayout;

  @NonNull
  public final TextView etaText;

  @NonNull
  public final TextView etaTitleText;

  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  /**
   * Nested holder for the included address part, bound from the view with ID
   * include_layoutAddress.
   */
  @NonNull
  public final LayoutAddressbarAddressBinding includeAddressbarAddress;

  @NonNull
  public final NoLocationAddressBarView noLocationAddressBarView;

  public LayoutAddressbarBinding(@NonNull View rootView,
      @NonNull FrameLayout destinationFrameLayout,
      @NonNull ConstraintLayout etaConstraintLayout, @NonNull TextView etaText,
      @NonNull TextView etaTitleText, @NonNull ConstraintLayout rootConstraintLayout,
      @NonNull LayoutAddressbarAddressBinding includeAddressbarAddress,
      @NonNull NoLocationAddressBarView noLocationAddressBarView) {
    this.rootView = rootView;
    this.destinationFrameLayout = destinationFrameLayout;
    this.etaConstraintLayout = etaConstraintLayout;
    this.etaText = etaText;
    this.etaTitleText = etaTitleText;
    this.rootConstraintLayout = rootConstraintLayout;
    this.includeAddressbarAddress = includeAddressbarAddress;
    this.noLocationAddressBarView = noLocationAddressBarView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddressbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A container is required because the views are added into it and it becomes the root; a null
    // fails here with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so no separate addView is
    // needed; its return value is unused because bind works from parent.
    inflater.inflate(R.layout.layout_addressbar, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutAddressbarBinding bind(@NonNull View rootView) {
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
      TextView etaText = ViewBindings.findChildViewById(rootView, id);
      if (etaText == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_ETATitleTextView;
      TextView etaTitleText = ViewBindings.findChildViewById(rootView, id);
      if (etaTitleText == null) {
        break missingId;
      }

      id = R.id.destinationAndETA_rootConstraintLayout;
      ConstraintLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      id = R.id.include_layoutAddress;
      View includeAddressbarAddress = ViewBindings.findChildViewById(rootView, id);
      if (includeAddressbarAddress == null) {
        break missingId;
      }
      // Binding the include can throw its own exception naming an ID inside the address layout; in
      // that case the no-location view below is never checked.
      LayoutAddressbarAddressBinding binding_includeAddressbarAddress = LayoutAddressbarAddressBinding.bind(includeAddressbarAddress);

      id = R.id.no_location_address_view;
      NoLocationAddressBarView noLocationAddressBarView = ViewBindings.findChildViewById(rootView, id);
      if (noLocationAddressBarView == null) {
        break missingId;
      }

      // rootView here is the view that was passed in, so the holder's root is the container, not
      // the root constraint layout found above.
      return new LayoutAddressbarBinding(rootView, destinationFrameLayout, etaConstraintLayout,
          etaText, etaTitleText, rootConstraintLayout, binding_includeAddressbarAddress,
          noLocationAddressBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
