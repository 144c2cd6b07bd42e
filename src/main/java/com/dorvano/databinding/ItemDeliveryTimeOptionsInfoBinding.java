/*
 * Wraps the item_delivery_time_options_info layout, a MaterialCardView root holding one
 * RecyclerView, in an object with typed references to both views. Both inflate overloads end in
 * bind, which finds the RecyclerView under the root. If that view is absent, bind throws
 * NullPointerException naming its id, so a returned instance always holds both views.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemDeliveryTimeOptionsInfoBinding implements ViewBinding {
  public final MaterialCardView rootView;

  @NonNull
  public final RecyclerView deliveryTimes;

  public ItemDeliveryTimeOptionsInfoBinding(@NonNull MaterialCardView rootView,
      @NonNull RecyclerView deliveryTimes) {
    this.rootView = rootView;
    this.deliveryTimes = deliveryTimes;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeOptionsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeOptionsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params for the root from parent
    // without attaching it; attaching happens on the next lines, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_delivery_time_options_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeOptionsInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.deliveryTimes;
      RecyclerView deliveryTimes = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimes == null) {
        break missingId;
      }

      // The cast requires the bound root to be a MaterialCardView; a root of any other type throws
      // ClassCastException here even after the RecyclerView was found.
      return new ItemDeliveryTimeOptionsInfoBinding((MaterialCardView) rootView, deliveryTimes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
