/*
 * Binds the service picker layout, whose single required child is the RecyclerView stored under
 * landing_recyclerView. bind returns a binding when that view is found and otherwise throws,
 * naming the id. inflate attaches the layout to a parent and then binds against the parent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutServicePickerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView landingRecyclerView;

  public LayoutServicePickerBinding(@NonNull View rootView,
      @NonNull RecyclerView landingRecyclerView) {
    this.rootView = rootView;
    this.landingRecyclerView = landingRecyclerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Only one view is required, so the error, when it occurs, always names landing_recyclerView.
   */
  @NonNull
  public static LayoutServicePickerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.landing_recyclerView;
      RecyclerView landingRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (landingRecyclerView == null) {
        break missingId;
      }

      return new LayoutServicePickerBinding(rootView, landingRecyclerView);
    }
    // Reached only when the list was not found under rootView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutServicePickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching the content to parent means parent is the root that bind searches.
    inflater.inflate(R.layout.layout_service_picker, parent);
    return bind(parent);
  }
}
