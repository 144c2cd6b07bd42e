/*
 * Binds the row_slotted_delivery layout, a row with a radio button, time and description texts,
 * and two dividers. inflate builds the tree detached, optionally attaches it to a parent, and
 * passes the root to bind. bind takes the root as containerLayout, then finds each child by id in
 * order and throws at the first one missing.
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

import com.dorvano.core.ui.customview.GARadioButton;
import com.dorvano.water.temp.R;

public final class RowSlottedDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind fills it by casting the root rather than by a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  /**
   * Typed as GARadioButton, so the view with this id must be that class or a subclass.
   */
  @NonNull
  public final GARadioButton radioSelectSlot;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textTime;

  /**
   * Both dividers are held as plain Views, so they may be any View type.
   */
  @NonNull
  public final View viewBottomDivider;

  @NonNull
  public final View viewEndVerticalDivider;

  public RowSlottedDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull GARadioButton radioSelectSlot,
      @NonNull TextView textDescription, @NonNull TextView textTime,
      @NonNull View viewBottomDivider, @NonNull View viewEndVerticalDivider) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.radioSelectSlot = radioSelectSlot;
    this.textDescription = textDescription;
    this.textTime = textTime;
    this.viewBottomDivider = viewBottomDivider;
    this.viewEndVerticalDivider = viewEndVerticalDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSlottedDeliveryBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSlottedDeliveryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is the row itself. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.row_slotted_delivery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSlottedDeliveryBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any child is checked. Here id is not yet set, and the label
      // cannot be broken out of before the first lookup assigns it.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      // The order is radio, description, time, bottom divider, end divider. If the radio and the
      // time were both absent, radio_select_slot would be the id reported.
      id = R.id.radio_select_slot;
      GARadioButton radioSelectSlot = ViewBindings.findChildViewById(rootView, id);
      if (radioSelectSlot == null) {
        break missingId;
      }

      id = R.id.text_description;
      TextView textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
        break missingId;
      }

      id = R.id.text_time;
      TextView textTime = ViewBindings.findChildViewById(rootView, id);
      if (textTime == null) {
        break missingId;
      }

      id = R.id.view_bottom_divider;
      View viewBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomDivider == null) {
        break missingId;
      }

      id = R.id.view_end_vertical_divider;
      View viewEndVerticalDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewEndVerticalDivider == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as containerLayout.
      return new RowSlottedDeliveryBinding((ConstraintLayout) rootView, containerLayout,
          radioSelectSlot, textDescription, textTime, viewBottomDivider, viewEndVerticalDivider);
    }
    // Turns the first missing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
