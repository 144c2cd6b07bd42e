/*
 * Binds a horizontal fast-address strip. inflate builds the tree, and bind wraps its
 * LinearLayoutCompat root with a RecyclerView and a separator found by id. containerLayout is the
 * root cast, not a separate view, so it and rootView are the same object. If either child is
 * missing, binding throws with the missing id's resource name.
 */
package com.dorvano.getirtaxi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirtaxi.R;

public final class LayoutTaxiFastAddressesHorizontalBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  /**
   * Same instance as rootView; bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final RecyclerView addressesRecycler;

  @NonNull
  public final View separator;

  public LayoutTaxiFastAddressesHorizontalBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat containerLayout, @NonNull RecyclerView addressesRecycler,
      @NonNull View separator) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.addressesRecycler = addressesRecycler;
    this.separator = separator;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaxiFastAddressesHorizontalBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaxiFastAddressesHorizontalBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to the next step so that bind
    // is handed the layout root.
    View root = inflater.inflate(R.layout.layout_taxi_fast_addresses_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaxiFastAddressesHorizontalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before the lookups, so a root of another type throws ClassCastException.
      // findChildViewById searches only descendants, so the root is taken directly.
      LinearLayoutCompat containerLayout = (LinearLayoutCompat) rootView;

      id = R.id.fast_addresses_recycler_view;
      RecyclerView addressesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressesRecycler == null) {
        break missingId;
      }

      id = R.id.fast_addresses_separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      return new LayoutTaxiFastAddressesHorizontalBinding((LinearLayoutCompat) rootView,
          containerLayout, addressesRecycler, separator);
    }
    // For example, if the recycler is found but fast_addresses_separator is not, id names the
    // separator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
