/*
 * Holds typed references into the inflated gf_activity_add_address_map layout: its root
 * ConstraintLayout and the add_address_nav_host fragment container. inflate builds the view tree
 * and hands it to bind, which looks up the container and either returns the binding or throws,
 * naming the missing id.
 */
package com.dorvano.finance.gfdashboard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for gf_activity_add_address_map.
 */
public final class GfActivityAddAddressMapBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FragmentContainerView addAddressNavHost;

  public GfActivityAddAddressMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentContainerView addAddressNavHost) {
    this.rootView = rootView;
    this.addAddressNavHost = addAddressNavHost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GfActivityAddAddressMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GfActivityAddAddressMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so it can supply layout params, and attaching
    // is done by hand below; if attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.gf_activity_add_address_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GfActivityAddAddressMapBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block sends every failed lookup to one error path, where id still holds the id
    // that failed.
    missingId: {
      id = R.id.add_address_nav_host;
      FragmentContainerView addAddressNavHost = ViewBindings.findChildViewById(rootView, id);
      if (addAddressNavHost == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new GfActivityAddAddressMapBinding((ConstraintLayout) rootView, addAddressNavHost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
