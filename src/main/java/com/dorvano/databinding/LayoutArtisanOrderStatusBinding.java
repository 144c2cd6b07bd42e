/*
 * Binds the views of an order-status layout that is inflated straight into a caller-given parent,
 * so the parent itself becomes the binding's root. inflate inflates the layout into the parent and
 * then passes the parent to bind. bind finds the description, divider, progress list and title by
 * id and fails on the first one missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutArtisanOrderStatusBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView progressRecyclerView;

  @NonNull
  public final TextView titleText;

  public LayoutArtisanOrderStatusBinding(@NonNull View rootView,
      @NonNull TextView descriptionText, @NonNull View divider,
      @NonNull RecyclerView progressRecyclerView, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.descriptionText = descriptionText;
    this.divider = divider;
    this.progressRecyclerView = progressRecyclerView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanOrderStatusBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not checked at run time, so a null parent is rejected here with a
    // named exception instead of failing inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, and bind then searches parent, so
    // rootView is the parent rather than the layout's own top view.
    inflater.inflate(R.layout.layout_artisan_order_status, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutArtisanOrderStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so it can be reported below.
    int id;
    missingId: {
      id = R.id.orderstatusview_descriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.orderstatusview_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.orderstatusview_progressRecyclerView;
      RecyclerView progressRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (progressRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderstatusview_titleTextView;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // rootView is kept as a plain View with no cast, so any parent type works as long as all
      // four ids are found under it.
      return new LayoutArtisanOrderStatusBinding(rootView, descriptionText, divider,
          progressRecyclerView, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
