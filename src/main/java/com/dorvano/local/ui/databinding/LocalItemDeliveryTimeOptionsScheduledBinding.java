/*
 * Binds the scheduled-delivery option row layout to typed fields. inflate builds the view tree
 * from the layout resource and hands its root to bind, which looks up five required children by id
 * and builds a holder with final fields around them. Callers can inflate a fresh row or call bind
 * on a view that already exists; either way, a missing child makes bind throw instead of returning
 * a partly filled binding.
 */
package com.dorvano.local.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.local.ui.R;
import com.zaltario.view.ForegroundConstraintLayout;
import com.zaltario.view.GARadioButton;

public final class LocalItemDeliveryTimeOptionsScheduledBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView changeTimeTextViewButton;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView newBadgeTextView;

  @NonNull
  public final GARadioButton scheduleTimeRadioButton;

  @NonNull
  public final TextView titleTextView;

  public LocalItemDeliveryTimeOptionsScheduledBinding(
      @NonNull ForegroundConstraintLayout rootView, @NonNull TextView changeTimeTextViewButton,
      @NonNull TextView descriptionTextView, @NonNull TextView newBadgeTextView,
      @NonNull GARadioButton scheduleTimeRadioButton, @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.changeTimeTextViewButton = changeTimeTextViewButton;
    this.descriptionTextView = descriptionTextView;
    this.newBadgeTextView = newBadgeTextView;
    this.scheduleTimeRadioButton = scheduleTimeRadioButton;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalItemDeliveryTimeOptionsScheduledBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent with attachToParent false, so the root is inflated without parent
    // layout params and left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalItemDeliveryTimeOptionsScheduledBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root even when
    // attaching, and the parent, if given, only supplies layout params. When attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.local_item_delivery_time_options_scheduled, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalItemDeliveryTimeOptionsScheduledBinding bind(@NonNull View rootView) {
    // Each step sets id before its lookup, so when a lookup fails the break leaves id naming
    // exactly the first absent view.
    int id;
    missingId: {
      // The field changeTimeTextViewButton is bound from the id changeTimeTextViewButton. A layout that
      // uses the field's name as its id would fail here.
      id = R.id.changeTimeTextViewButton;
      TextView changeTimeTextViewButton = ViewBindings.findChildViewById(rootView, id);
      if (changeTimeTextViewButton == null) {
        break missingId;
      }
      id = R.id.descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }
      id = R.id.newBadgeTextView;
      TextView newBadgeTextView = ViewBindings.findChildViewById(rootView, id);
      if (newBadgeTextView == null) {
        break missingId;
      }
      id = R.id.scheduleTimeRadioButton;
      GARadioButton scheduleTimeRadioButton = ViewBindings.findChildViewById(rootView, id);
      if (scheduleTimeRadioButton == null) {
        break missingId;
      }
      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }
      // The cast requires the layout's top element to be a ForegroundConstraintLayout; any other
      // root type fails here with a ClassCastException.
      return new LocalItemDeliveryTimeOptionsScheduledBinding(
          (ForegroundConstraintLayout) rootView, changeTimeTextViewButton, descriptionTextView,
          newBadgeTextView, scheduleTimeRadioButton, titleTextView);
    }
    // Reached only through a break. For example, if descriptionTextView is absent, id still holds
    // R.id.descriptionTextView and the message ends with that id's full resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
