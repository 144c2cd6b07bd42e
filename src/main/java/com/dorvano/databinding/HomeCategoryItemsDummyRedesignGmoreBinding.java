/*
 * Binds the home_category_items_dummy_redesign_gmore layout, a single ShimmerFrameLayout root with
 * no children looked up. Each inflate path ends in bind, which null-checks the root and casts it.
 * The binding then exposes that one view through rootView, rootShimmerLayout and getRoot.
 */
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
 * Binding for home_category_items_dummy_redesign_gmore.
 */
public final class HomeCategoryItemsDummyRedesignGmoreBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout rootShimmerLayout;

  public HomeCategoryItemsDummyRedesignGmoreBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout rootShimmerLayout) {
    this.rootView = rootView;
    this.rootShimmerLayout = rootShimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryItemsDummyRedesignGmoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the root is returned detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryItemsDummyRedesignGmoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false lets the parent shape the layout params. Attaching
    // then happens only through addView, which throws on a null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.home_category_items_dummy_redesign_gmore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryItemsDummyRedesignGmoreBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This reuses the root as the shimmer view; a root of any other type throws
    // ClassCastException.
    ShimmerFrameLayout rootShimmerLayout = (ShimmerFrameLayout) rootView;

    // Both arguments are the same object, so starting or stopping the shimmer through either field
    // affects the same view.
    return new HomeCategoryItemsDummyRedesignGmoreBinding((ShimmerFrameLayout) rootView,
        rootShimmerLayout);
  }
}
