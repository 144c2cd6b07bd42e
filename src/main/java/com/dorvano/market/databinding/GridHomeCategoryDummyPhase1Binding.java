/*
 * Binds the grid_home_category_dummy_phase_1 layout: a ShimmerFrameLayout root over a LinearLayout
 * with name and product-image placeholder views. It looks up the same three gridproduct_ ids, in
 * the same order, as GridHomeCategoryDummyBinding, so this layout must declare all three for bind
 * to succeed. Callers go through inflate, which ends in bind, or call bind on an existing root.
 * The resulting fields are final and never reassigned.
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

public final class GridHomeCategoryDummyPhase1Binding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootShimmer;

  @NonNull
  public final View nameTextView;

  @NonNull
  public final View productImageView;

  @NonNull
  public final LinearLayout rootConstraintLayout;

  /**
   * Set to the root as well, so shimmerView and rootShimmer are the same ShimmerFrameLayout
   * instance.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public GridHomeCategoryDummyPhase1Binding(@NonNull ShimmerFrameLayout rootView,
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
  public static GridHomeCategoryDummyPhase1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridHomeCategoryDummyPhase1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the new root rather than parent, which bind
    // needs; attaching is then done by hand with addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.grid_home_category_dummy_phase_1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridHomeCategoryDummyPhase1Binding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each lookup first stores its id, so a break leaves id pointing at the view that was missing,
    // and every later lookup is skipped.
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

      id = R.id.gridproduct_rootConstraintLayout;
      LinearLayout rootConstraintLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      // No lookup here: the root is cast directly, which throws ClassCastException if the layout
      // root is not a ShimmerFrameLayout.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      return new GridHomeCategoryDummyPhase1Binding((ShimmerFrameLayout) rootView, nameTextView,
          productImageView, rootConstraintLayout, shimmerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing child as a NullPointerException whose message carries the full resource
    // name of id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
