/*
 * Holds typed references to the views of the grid_cuisine layout: a ConstraintLayout root with a
 * clickable FrameLayout, a rounded image and a name text. Callers either use one of the inflate
 * overloads, which inflate the layout and hand the new root to bind, or call bind directly on a
 * root they already hold. bind looks up each required child by id and builds the instance. Every
 * field is final and set only once, in the constructor.
 */
package com.dorvano.market.databinding;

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
import com.dorvano.market.R;

public final class GridCuisineBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final FrameLayout clickableFrameLayout;

  @NonNull
  public final GARoundedImageView imageView;

  @NonNull
  public final TextView nameTextView;

  public GridCuisineBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout clickableFrameLayout, @NonNull GARoundedImageView imageView,
      @NonNull TextView nameTextView) {
    this.rootLayout = rootView;
    this.clickableFrameLayout = clickableFrameLayout;
    this.imageView = imageView;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static GridCuisineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCuisineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent to build layout params and returns the
    // inflated view itself rather than parent; attaching is done below with addView. With
    // attachToParent true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.grid_cuisine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCuisineBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed. For example, if the image view is absent, id is
    // gridcuisine_imageView, the name lookup is skipped, and the message names that resource.
    missingId: {
      id = R.id.gridcuisine_clickableFrameLayout;
      FrameLayout clickableFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (clickableFrameLayout == null) {
        break missingId;
      }

      id = R.id.gridcuisine_imageView;
      GARoundedImageView imageView = (GARoundedImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.gridcuisine_nameTextView;
      TextView nameTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the root cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new GridCuisineBinding((ConstraintLayout) rootView, clickableFrameLayout, imageView,
          nameTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
