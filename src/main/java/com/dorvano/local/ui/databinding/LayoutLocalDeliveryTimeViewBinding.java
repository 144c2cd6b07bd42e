/*
 * Binds a delivery-time layout to its RecyclerView and title TextView. inflate adds the layout's
 * views straight into the caller's parent and then calls bind on that parent, so rootView is the
 * caller's ViewGroup rather than a newly created root.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;

public final class LayoutLocalDeliveryTimeViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleTextView;

  public LayoutLocalDeliveryTimeViewBinding(@NonNull View rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLocalDeliveryTimeViewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any missing view jump past the constructor to the single throw. id
    // always holds the id being checked, so the message names the first absent view in lookup
    // order. For example, if the RecyclerView is found but the title is not, the title's resource
    // name is reported.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      return new LayoutLocalDeliveryTimeViewBinding(rootView, recyclerView, titleTextView);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }

  @NonNull
  public static LayoutLocalDeliveryTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Throws a NullPointerException whose message is "parent" before any inflation happens,
    // because both the inflate call and the later bind need a real parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind then searches parent
    // itself. Each call adds another set of these views to the same parent.
    inflater.inflate(R.layout.layout_local_delivery_time_view, parent);
    return bind(parent);
  }
}
