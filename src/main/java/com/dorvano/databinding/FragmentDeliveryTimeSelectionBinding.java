/*
 * Inflates one layout and resolves 12 of its views, two of them Buttons, into public final fields
 * held by one object. inflate creates the tree and then calls bind, and bind may also be called on
 * an existing tree. bind checks each id in order, jumps out at the first one that is missing and
 * raises an exception naming that id. Otherwise it casts the root to ConstraintLayout and
 * constructs the binding.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.CustomTabView;

public final class FragmentDeliveryTimeSelectionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttonLinearLayout;

  @NonNull
  public final ImageView closeImageView;

  @NonNull
  public final CustomTabView customTabView;

  @NonNull
  public final RecyclerView deliveryTimeOptions;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView drag;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final FrameLayout shimmerFrameLayout;

  @NonNull
  public final LinearLayout slotInfoLinearLayout;

  /**
   * Filled from the id titleRelativelayout, whose spelling differs from this field's in the case
   * of one letter; the field name and the id are not derived from each other here.
   */
  @NonNull
  public final RelativeLayout titleRelativeLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * The constructor trusts its arguments; buttonLinearLayout and slotInfoLinearLayout share a
   * type, as do closeImageView and drag, and negativeButton and positiveButton, so swapping either
   * pair still compiles.
   */
  public FragmentDeliveryTimeSelectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttonLinearLayout, @NonNull ImageView closeImageView,
      @NonNull CustomTabView customTabView, @NonNull RecyclerView deliveryTimeOptions,
      @NonNull TextView description, @NonNull ImageView drag, @NonNull Button negativeButton,
      @NonNull Button positiveButton, @NonNull FrameLayout shimmerFrameLayout,
      @NonNull LinearLayout slotInfoLinearLayout, @NonNull RelativeLayout titleRelativeLayout,
      @NonNull TextView titleTextView) {
    this.rootView = rootView;
    this.buttonLinearLayout = buttonLinearLayout;
    this.closeImageView = closeImageView;
    this.customTabView = customTabView;
    this.deliveryTimeOptions = deliveryTimeOptions;
    this.description = description;
    this.drag = drag;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.shimmerFrameLayout = shimmerFrameLayout;
    this.slotInfoLinearLayout = slotInfoLinearLayout;
    this.titleRelativeLayout = titleRelativeLayout;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDeliveryTimeSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false together, which never reaches addView, so this overload
    // cannot fail on the attach step.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDeliveryTimeSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's root view itself, because attachToRoot is false; with true the inflater
    // would return parent instead.
    View root = inflater.inflate(R.layout.fragment_delivery_time_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order fixes which id is reported when several are missing: with positiveButton and
   * titleTextView both absent, the message names positiveButton.
   */
  @NonNull
  public static FragmentDeliveryTimeSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonLinearLayout;
      LinearLayout buttonLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLinearLayout == null) {
        break missingId;
      }

      id = R.id.closeImageView;
      ImageView closeImageView = ViewBindings.findChildViewById(rootView, id);
      if (closeImageView == null) {
        break missingId;
      }

      id = R.id.customTabView;
      CustomTabView customTabView = ViewBindings.findChildViewById(rootView, id);
      if (customTabView == null) {
        break missingId;
      }

      id = R.id.deliveryTimeOptions;
      RecyclerView deliveryTimeOptions = ViewBindings.findChildViewById(rootView, id);
      if (deliveryTimeOptions == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.drag;
      ImageView drag = ViewBindings.findChildViewById(rootView, id);
      if (drag == null) {
        break missingId;
      }

      // negativeButton and positiveButton must be Button instances in the layout, or this
      // assignment throws ClassCastException rather than a missing-view error.
      id = R.id.negativeButton;
      Button negativeButton = ViewBindings.findChildViewById(rootView, id);
      if (negativeButton == null) {
        break missingId;
      }

      id = R.id.positiveButton;
      Button positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.shimmerFrameLayout;
      FrameLayout shimmerFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerFrameLayout == null) {
        break missingId;
      }

      id = R.id.slotInfoLinearLayout;
      LinearLayout slotInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (slotInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.titleRelativelayout;
      RelativeLayout titleRelativelayout = ViewBindings.findChildViewById(rootView, id);
      if (titleRelativelayout == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      TextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The local titleRelativelayout fills the titleRelativeLayout parameter; arguments are
      // matched by position, not by name.
      return new FragmentDeliveryTimeSelectionBinding((ConstraintLayout) rootView,
          buttonLinearLayout, closeImageView, customTabView, deliveryTimeOptions, description, drag,
          negativeButton, positiveButton, shimmerFrameLayout, slotInfoLinearLayout,
          titleRelativelayout, titleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; a layout lacking any required id fails
    // here at bind time, not later when a field is read.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
