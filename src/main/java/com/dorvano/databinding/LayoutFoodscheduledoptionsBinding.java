/*
 * Binds a layout with a title text view and a LinearLayoutCompat container, inflated directly into
 * the caller's parent so that parent becomes the binding's root. bind must find both children, or
 * it throws.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutFoodscheduledoptionsBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final LinearLayoutCompat containerLayout;

  @NonNull
  public final TextView titleTextView;

  public LayoutFoodscheduledoptionsBinding(@NonNull View rootView,
      @NonNull LinearLayoutCompat containerLayout, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodscheduledoptionsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is stopped here and never reaches the inflater, because the annotation alone
    // does not prevent it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the layout's views to parent, so calling this again on the same parent adds a
    // second set of children.
    inflater.inflate(R.layout.layout_foodscheduledoptions, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodscheduledoptionsBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.layoutfoodscheduledoptions_containerLinearLayout;
      LinearLayoutCompat containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.layoutfoodscheduledoptionsTitleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // rootView here is the parent passed to inflate, not a root of the layout itself, so getRoot
      // returns the caller's container.
      return new LayoutFoodscheduledoptionsBinding(rootView, containerLayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
