/*
 * Gives typed access to the previous-orders section of a restaurant detail screen: a product count
 * text, a product names text, a reorder button, a reorder layout and the root ConstraintLayout.
 * Callers either inflate a fresh copy, optionally adding it to a parent, or bind a view that is
 * already inflated; both paths end in bind. bind resolves the four children in order, throws with
 * the first missing id's resource name, and casts the root itself to ConstraintLayout.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;

public final class LayoutRestaurantDetailPreviousOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView productCount;

  @NonNull
  public final TextView productNames;

  @NonNull
  public final Button reorderButton;

  @NonNull
  public final ConstraintLayout reorderLayout;

  /**
   * The same object as rootView: bind casts the root once more and stores it under this name as
   * well.
   */
  @NonNull
  public final ConstraintLayout previousOrdersLayout;

  public LayoutRestaurantDetailPreviousOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView productCount, @NonNull TextView productNames,
      @NonNull Button reorderButton, @NonNull ConstraintLayout reorderLayout,
      @NonNull ConstraintLayout previousOrdersLayout) {
    this.rootView = rootView;
    this.productCount = productCount;
    this.productNames = productNames;
    this.reorderButton = reorderButton;
    this.reorderLayout = reorderLayout;
    this.previousOrdersLayout = previousOrdersLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRestaurantDetailPreviousOrdersBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, so the new root is left detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRestaurantDetailPreviousOrdersBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false even when attaching, so this returns the layout's own root
    // rather than parent; parent, if given, still supplies layout params, and the add is done by
    // hand below.
    View root = inflater.inflate(R.layout.layout_restaurant_detail_previous_orders, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRestaurantDetailPreviousOrdersBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that a break leaves it naming the view that was not found;
    // e.g. a missing reorder button leaves id at R.id.reorderButton.
    int id;
    // Breaks out with the id of the first view that is missing.
    missingId: {
      id = R.id.productCount;
      TextView productCount = ViewBindings.findChildViewById(rootView, id);
      if (productCount == null) {
        break missingId;
      }

      id = R.id.productNames;
      TextView productNames = ViewBindings.findChildViewById(rootView, id);
      if (productNames == null) {
        break missingId;
      }

      id = R.id.reorderButton;
      Button reorderButton = ViewBindings.findChildViewById(rootView, id);
      if (reorderButton == null) {
        break missingId;
      }

      id = R.id.reorderLayout;
      ConstraintLayout reorderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reorderLayout == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; otherwise this cast throws ClassCastException before
      // any instance is built.
      ConstraintLayout previousOrdersLayout = (ConstraintLayout) rootView;

      return new LayoutRestaurantDetailPreviousOrdersBinding((ConstraintLayout) rootView,
          productCount, productNames, reorderButton, reorderLayout, previousOrdersLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
