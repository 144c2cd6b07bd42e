/*
 * Holds typed references into item_delivery_time_selection: a ConstraintLayout root with a radio
 * button and two TextViews, time and timeDescription. Both inflate overloads inflate the layout
 * and delegate to bind. bind throws NullPointerException naming the first absent child rather than
 * returning a partial binding.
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
import com.zaltario.view.GARadioButton;

/**
 * Binds item_delivery_time_selection. GARadioButton here is the com.zaltario.view class, not the
 * com.dorvano.core.ui.customview one imported by the delivery time option bindings, so the layout
 * must use this one.
 */
public final class ItemDeliveryTimeSelectionBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  /**
   * Alias of rootView, because bind assigns the same cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final GARadioButton radioButtonSelection;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView timeDescription;

  public ItemDeliveryTimeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull GARadioButton radioButtonSelection,
      @NonNull TextView time, @NonNull TextView timeDescription) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.radioButtonSelection = radioButtonSelection;
    this.time = time;
    this.timeDescription = timeDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDeliveryTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDeliveryTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false only shapes the root's layout params; the root is attached below
    // when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_delivery_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDeliveryTimeSelectionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // even when all three children exist.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // Lookups run in the order radioButtonSelection, time, timeDescription, and only the first
      // missing one is reported. If time and timeDescription are both absent, the message names
      // time.
      id = R.id.radioButtonSelection;
      GARadioButton radioButtonSelection = ViewBindings.findChildViewById(rootView, id);
      if (radioButtonSelection == null) {
        break missingId;
      }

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

      return new ItemDeliveryTimeSelectionBinding((ConstraintLayout) rootView, containerLayout,
          radioButtonSelection, time, timeDescription);
    }
    // The resource name has the package:type/entry form, such as a name ending in
    // id/radioButtonSelection.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
