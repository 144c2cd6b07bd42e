/*
 * Inflates or wraps the fragment_taxi_address_search layout and holds its ConstraintLayout root
 * plus the single RecyclerView inside it. bind does one lookup and either builds the binding or
 * throws straight away with that view's resource name.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class FragmentTaxiAddressSearchBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView searchAddressesRecyclerView;

  public FragmentTaxiAddressSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView searchAddressesRecyclerView) {
    this.rootView = rootView;
    this.searchAddressesRecyclerView = searchAddressesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiAddressSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiAddressSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and attached by addView only when asked, which requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_taxi_address_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiAddressSearchBinding bind(@NonNull View rootView) {
    // With only one required child there is no labeled block; the failing ID is known, so the
    // throw sits inline.
    int id = R.id.search_addresses_recycler_view;
    RecyclerView searchAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (searchAddressesRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to ConstraintLayout only after the RecyclerView is found, and the cast
    // throws ClassCastException for any other root type.
    return new FragmentTaxiAddressSearchBinding((ConstraintLayout) rootView,
        searchAddressesRecyclerView);
  }
}
