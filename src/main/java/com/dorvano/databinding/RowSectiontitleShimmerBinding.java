/*
 * Binds a placeholder layout whose root is a ShimmerFrameLayout from the Facebook shimmer library,
 * with no required children. inflate builds the tree from row_sectiontitle_shimmer and passes it
 * to bind. bind rejects null, casts the root and stores that one object in both fields. Since
 * nothing is looked up by ID, the only failures are a null view or a root of another class.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.R;

public final class RowSectiontitleShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Same instance as rootView, because bind passes the cast root for both arguments.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public RowSectiontitleShimmerBinding(@NonNull ShimmerFrameLayout rootView,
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
  public static RowSectiontitleShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the shimmer root stays detached without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSectiontitleShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only sets layout parameters; a true attachToParent
    // requires a non-null parent for the addView call below.
    View root = inflater.inflate(R.layout.row_sectiontitle_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSectiontitleShimmerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a ShimmerFrameLayout.
    ShimmerFrameLayout shimmerFrameLayout = (ShimmerFrameLayout) rootView;

    return new RowSectiontitleShimmerBinding((ShimmerFrameLayout) rootView, shimmerFrameLayout);
  }
}
