/*
 * Binds a delivery time option row with two text views, time and timeDescription, under a
 * ConstraintLayout root. Unlike the other children, containerLayout is not looked up: bind takes
 * the root view itself, so containerLayout and rootView end up as the same object. inflate loads
 * the layout and calls bind, which throws a NullPointerException naming the first missing text id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ItemDeliveryTimeOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeDescription;

  public ItemDeliveryTimeOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull TextView time,
      @NonNull TextView timeDescription) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.time = time;
    this.timeDescription = timeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the root detached during inflation; addView attaches it only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_time_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeOptionBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report the id that was looked up.
    int id;
    missingId: {
      // The root doubles as containerLayout. Because it is cast rather than searched for, it can
      // never be the missing view, and a root that is not a ConstraintLayout throws
      // ClassCastException here before any lookup.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.timeDescription;
      TextView timeDescription = ViewBindings.findChildViewById(rootView, id);
      if (timeDescription == null) {
        break missingId;
      }

      return new ItemDeliveryTimeOptionBinding((ConstraintLayout) rootView, containerLayout, time,
          timeDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
