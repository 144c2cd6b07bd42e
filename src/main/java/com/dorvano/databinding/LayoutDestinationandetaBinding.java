/*
 * Binds the views of the destination-and-ETA layout to typed fields, so callers can reach them
 * without repeated lookups. Either inflate overload builds the tree from
 * R.layout.layout_destinationandeta and hands its root to bind. bind looks up each required child
 * by id, wraps the nested address layout in its own LayoutAddressBinding, and stops at the first
 * absent view with an exception naming that view's resource. Every field is set once in the
 * constructor and never changes.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;

public final class LayoutDestinationandetaBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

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

  /**
   * Binding for the nested address layout, built from the child with id
   * layoutaddress_rootConstraintLayout, so that layout's views are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutAddressBinding addressBinding;

  public LayoutDestinationandetaBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout destinationFrameLayout, @NonNull ConstraintLayout etaConstraintLayout,
      @NonNull TextView etaTextView, @NonNull TextView etaTitleTextView,
      @NonNull ConstraintLayout rootConstraintLayout, @NonNull LayoutAddressBinding addressBinding) {
    this.rootView = rootView;
    this.destinationFrameLayout = destinationFrameLayout;
    this.etaConstraintLayout = etaConstraintLayout;
    this.etaTextView = etaTextView;
    this.etaTitleTextView = etaTitleTextView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.addressBinding = addressBinding;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDestinationandetaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDestinationandetaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a non-null parent only supplies layout params and bind
    // always gets the inflated root rather than the parent; attaching is done below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_destinationandeta, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDestinationandetaBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break out of this labelled block leaves id naming the
    // first view not found, and the code after the block turns it into the error message.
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

      id = R.id.layoutaddress_rootConstraintLayout;
      View addressView = ViewBindings.findChildViewById(rootView, id);
      if (addressView == null) {
        break missingId;
      }
      LayoutAddressBinding addressBinding = LayoutAddressBinding.bind(addressView);

      // The root must be a FrameLayout; any other type makes this cast throw ClassCastException,
      // even after every lookup has succeeded.
      return new LayoutDestinationandetaBinding((FrameLayout) rootView, destinationFrameLayout,
          etaConstraintLayout, etaTextView, etaTitleTextView, rootConstraintLayout, addressBinding);
    }
    // Reached only through a break; getResourceName expands the int id into its full name, so a
    // missing ETA text view is reported with a name ending in destinationAndETA_ETATextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
