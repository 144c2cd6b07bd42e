/*
 * Wraps the grid_home_category_dummy layout, whose ShimmerFrameLayout root holds placeholder views
 * for a name and a product image inside a LinearLayout. The inflate overloads inflate the layout
 * and pass the root to bind, which checks that each required child exists and then builds the
 * instance. The name and image placeholders are typed as plain View, so callers get no
 * widget-specific methods on them.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.market.R;

public final class GridHomeCategoryDummyBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootShimmer;

  @NonNull
  public final View nameTextView;

  @NonNull
  public final View productImageView;

  @NonNull
  public final LinearLayout rootConstraintLayout;

  /**
   * Refers to the same object as rootShimmer, since bind passes the root for both constructor
   * arguments.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public GridHomeCategoryDummyBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View nameTextView, @NonNull View productImageView,
      @NonNull LinearLayout rootConstraintLayout, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootShimmer = rootView;
    this.nameTextView = nameTextView;
    this.productImageView = productImageView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootShimmer;
  }

  @NonNull
  public static GridHomeCategoryDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridHomeCategoryDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the inflated view itself comes back, then addView attaches it
    // when asked; that step needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_home_category_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridHomeCategoryDummyBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.gridproduct_nameTextView;
      View nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      View productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      // Looked up and cast as a LinearLayout, so a view of another type under this id throws
      // ClassCastException instead of taking the missing-id path.
      id = R.id.gridproduct_rootConstraintLayout;
      LinearLayout rootConstraintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      // The root itself serves as the shimmer view, so no lookup can fail here; the cast fails
      // only if the root is not a ShimmerFrameLayout.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      return new GridHomeCategoryDummyBinding((ShimmerFrameLayout) rootView, nameTextView,
          productImageView, rootConstraintLayout, shimmerView);
    }
    // Reached only through a break, with id naming the first missing child; for example
    // gridproduct_productImageView when the name view was found but the image was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
