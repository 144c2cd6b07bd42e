/*
 * Binds the grid_home_gmore_category_dummy_new_design layout, whose only bound view is its
 * ShimmerFrameLayout root. inflate builds the view and calls bind, which casts the root and stores
 * it in both fields. There is no child lookup, so there is no missing-id error path.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.market.R;

public final class GridHomeGmoreCategoryDummyNewDesignBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootShimmer;

  /**
   * Same object as rootShimmer; bind passes the one cast root for both arguments.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public GridHomeGmoreCategoryDummyNewDesignBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootShimmer = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootShimmer;
  }

  @NonNull
  public static GridHomeGmoreCategoryDummyNewDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridHomeGmoreCategoryDummyNewDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_home_gmore_category_dummy_new_design, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridHomeGmoreCategoryDummyNewDesignBinding bind(@NonNull View rootView) {
    // Checked explicitly, since there is no child lookup that would fail first; a null root gives
    // a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

    return new GridHomeGmoreCategoryDummyNewDesignBinding(shimmerView, shimmerView);
  }
}
