/*
 * Binds the home_dynamic_card_shimmer_item_dummy layout, whose root is a ShimmerFrameLayout
 * exposed as shimmerFrame. inflate creates the root, optionally adds it to a parent, and passes it
 * to bind. bind null-checks and casts it, so rootView and shimmerFrame are one and the same view.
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
 * Binding for home_dynamic_card_shimmer_item_dummy.
 */
public final class HomeDynamicCardShimmerItemDummyBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final ShimmerFrameLayout shimmerFrame;

  public HomeDynamicCardShimmerItemDummyBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull ShimmerFrameLayout shimmerFrame) {
    this.rootView = rootView;
    this.shimmerFrame = shimmerFrame;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDynamicCardShimmerItemDummyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root comes back detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDynamicCardShimmerItemDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only. The addView call below attaches it, and that call throws
    // NullPointerException if attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.home_dynamic_card_shimmer_item_dummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDynamicCardShimmerItemDummyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // shimmerFrame is the root itself, not a child found by id. The cast throws ClassCastException
    // for any root that is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerFrame = (ShimmerFrameLayout) rootView;

    return new HomeDynamicCardShimmerItemDummyBinding((ShimmerFrameLayout) rootView, shimmerFrame);
  }
}
