/*
 * Binds the home_category_items_dummy_g10 layout, whose root is one ShimmerFrameLayout. inflate
 * builds the view tree, optionally attaches it, and hands the root to bind. bind checks for null,
 * then casts the root and stores it in both fields.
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
 * Binding for home_category_items_dummy_g10.
 */
public final class HomeCategoryItemsDummyG10Binding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout rootShimmerLayout;

  public HomeCategoryItemsDummyG10Binding(@NonNull ShimmerFrameLayout rootView,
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
  public static HomeCategoryItemsDummyG10Binding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form gives no parent, so the returned root is detached and has no
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryItemsDummyG10Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here; attaching, when asked for, is done by addView below. Calling
    // with attachToParent true and a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.home_category_items_dummy_g10, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryItemsDummyG10Binding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens; the shimmer field is the root itself, so a non-shimmer root fails
    // here with ClassCastException.
    ShimmerFrameLayout rootShimmerLayout = (ShimmerFrameLayout) rootView;

    return new HomeCategoryItemsDummyG10Binding((ShimmerFrameLayout) rootView, rootShimmerLayout);
  }
}
