/*
 * Binds the deliver-now slot layout: a ConstraintLayout root with three TextViews for the
 * description, slot time and slot title. inflate creates the tree and passes it to bind, which
 * looks up the three views by id in that order and builds the instance, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.water.temp.R;

public final class LayoutDeliverNowSlotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView textDeliveryDescription;

  @NonNull
  public final TextView textDeliverySlotTime;

  @NonNull
  public final TextView textDeliverySlotTitle;

  public LayoutDeliverNowSlotBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textDeliveryDescription, @NonNull TextView textDeliverySlotTime,
      @NonNull TextView textDeliverySlotTitle) {
    this.rootView = rootView;
    this.textDeliveryDescription = textDeliveryDescription;
    this.textDeliverySlotTime = textDeliverySlotTime;
    this.textDeliverySlotTitle = textDeliverySlotTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDeliverNowSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDeliverNowSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies the root's layout params here; attaching happens below and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_deliver_now_slot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDeliverNowSlotBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With only the title missing, the first two lookups pass and id ends as
    // text_delivery_slot_title.
    missingId: {
      id = R.id.text_delivery_description;
      TextView textDeliveryDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDeliveryDescription == null) {
        break missingId;
      }

      id = R.id.text_delivery_slot_time;
      TextView textDeliverySlotTime = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverySlotTime == null) {
        break missingId;
      }

      id = R.id.text_delivery_slot_title;
      TextView textDeliverySlotTitle = ViewBindings.findChildViewById(rootView, id);
      if (textDeliverySlotTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child is found.
      return new LayoutDeliverNowSlotBinding((ConstraintLayout) rootView, textDeliveryDescription,
          textDeliverySlotTime, textDeliverySlotTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
