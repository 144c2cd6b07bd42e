package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Binding for grid_subcategorymarketdummy, whose only view is its ShimmerFrameLayout root.
 */
public final class GridSubcategorymarketdummyBinding implements ViewBinding {
  @NonNull
  private final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerView;

  private GridSubcategorymarketdummyBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridSubcategorymarketdummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grid_subcategorymarketdummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridSubcategorymarketdummyBinding bind(@NonNull View rootView) {
    ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;
    return new GridSubcategorymarketdummyBinding(shimmerView, shimmerView);
  }
}
