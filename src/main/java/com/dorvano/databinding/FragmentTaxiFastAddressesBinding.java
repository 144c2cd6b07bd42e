/*
 * Inflates or wraps the fragment_taxi_fast_addresses layout and keeps its ConstraintLayout root
 * together with one RecyclerView. bind makes a single required lookup. It either returns the
 * binding or throws with the missing view's resource name.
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

public final class FragmentTaxiFastAddressesBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView fastAddressesRecyclerView;

  public FragmentTaxiFastAddressesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView fastAddressesRecyclerView) {
    this.rootView = rootView;
    this.fastAddressesRecyclerView = fastAddressesRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiFastAddressesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the view is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiFastAddressesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params; the explicit addView below is the one
    // place attaching happens, and it needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_taxi_fast_addresses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiFastAddressesBinding bind(@NonNull View rootView) {
    // Only one child is required, so the error is thrown inline with this ID instead of through a
    // labeled block.
    int id = R.id.fast_addresses_recycler_view;
    RecyclerView fastAddressesRecyclerView = ViewBindings.findChildViewById(rootView, id);
    if (fastAddressesRecyclerView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs after the lookup succeeds and throws ClassCastException if the layout
    // root is not a ConstraintLayout.
    return new FragmentTaxiFastAddressesBinding((ConstraintLayout) rootView,
        fastAddressesRecyclerView);
  }
}
