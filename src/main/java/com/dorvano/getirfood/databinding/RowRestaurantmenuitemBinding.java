/*
 * Gathers the row_restaurantmenuitem layout's root ConstraintLayout and eight views from its tree
 * into one object, so callers reach them through final fields instead of repeated lookups. Both
 * inflate overloads only create the view tree and end in bind. bind is where each view is found by
 * id and the object is built, and it also works on a tree inflated elsewhere. If any of the eight
 * ids is absent, bind throws instead of returning a partial object, so every field of a returned
 * instance is set.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.R;

public final class RowRestaurantmenuitemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final TextView descriptionTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final GARoundedImageView productImageView;

  @NonNull
  public final FrameLayout soldOutFrameLayout;

  @NonNull
  public final TextView soldOutTextView;

  @NonNull
  public final TextView struckPriceTextView;

  /**
   * Stores the references exactly as passed, with no lookups or checks, so code calling this
   * directly must supply matching views itself.
   */
  public RowRestaurantmenuitemBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull TextView descriptionTextView,
      @NonNull TextView nameTextView, @NonNull TextView priceTextView,
      @NonNull GARoundedImageView productImageView, @NonNull FrameLayout soldOutFrameLayout,
      @NonNull TextView soldOutTextView, @NonNull TextView struckPriceTextView) {
    this.rootView = rootView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.descriptionTextView = descriptionTextView;
    this.nameTextView = nameTextView;
    this.priceTextView = priceTextView;
    this.productImageView = productImageView;
    this.soldOutFrameLayout = soldOutFrameLayout;
    this.soldOutTextView = soldOutTextView;
    this.struckPriceTextView = struckPriceTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowRestaurantmenuitemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowRestaurantmenuitemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // while still returning the layout's own root, which is what bind needs; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.row_restaurantmenuitem, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowRestaurantmenuitemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // Lookups run in field order and the first absent id wins: if the name view is missing, id
    // holds R.id.restaurantmenuitem_nameTextView when the break runs, and the two views already
    // found are dropped.
    missingId: {
      id = R.id.restaurantmenuitem_clickableFrameLayout;
      FrameLayout clickableFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenuitem_descriptionTextView;
      TextView descriptionTextView = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenuitem_nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenuitem_priceTextView;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenuitem_productImageView;
      GARoundedImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.restaurantmenuitem_soldOutFrameLayout;
      FrameLayout soldOutFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (soldOutFrameLayout == null) {
        break missingId;
      }

      id = R.id.restaurantmenuitem_soldOutTextView;
      TextView soldOutTextView = ViewBindings.findChildViewById(rootView, id);
      if (soldOutTextView == null) {
        break missingId;
      }

      id = R.id.restaurantmenuitem_struckPriceTextView;
      TextView struckPriceTextView = ViewBindings.findChildViewById(rootView, id);
      if (struckPriceTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout, even if all
      // eight children were found.
      return new RowRestaurantmenuitemBinding((ConstraintLayout) rootView, clickableFrameLayout,
          descriptionTextView, nameTextView, priceTextView, productImageView, soldOutFrameLayout,
          soldOutTextView, struckPriceTextView);
    }
    // getResourceName turns the failing numeric id into its full resource name, so the exception
    // message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
