/*
 * Binds a shimmer placeholder layout whose root is a ShimmerFrameLayout and which holds one
 * LinearLayout child. inflate creates the layout, optionally attaches it, and calls bind. bind
 * looks up the single child and exposes the root both as rootView and as shimmerLayout, throwing a
 * NullPointerException naming the child id if it is absent.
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

public final class GridBuyukCategoryDummyBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  @NonNull
  public final LinearLayout productRootLayout;

  /**
   * Same object as rootView, since bind passes the root for both.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  public GridBuyukCategoryDummyBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull LinearLayout productRootLayout, @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.productRootLayout = productRootLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridBuyukCategoryDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridBuyukCategoryDummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the shimmer root. A parent, if given, only provides
    // layout params.
    View root = inflater.inflate(R.layout.grid_buyuk_category_dummy, parent, false);
    // Passing true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridBuyukCategoryDummyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The view under this id must be a LinearLayout. The generic lookup result is cast on
      // assignment, so any other type throws ClassCastException.
      id = R.id.gridproduct_rootConstraintLayout;
      LinearLayout productRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (productRootLayout == null) {
        break missingId;
      }

      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new GridBuyukCategoryDummyBinding((ShimmerFrameLayout) rootView, productRootLayout,
          shimmerLayout);
    }
    // The only possible id here is gridproduct_rootConstraintLayout, so a missing child always
    // yields that name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
