/*
 * Maps the grid_productmarketdummy layout, whose root is a ShimmerFrameLayout, to typed
 * references. bind finds five children by ID and then casts the root, and the constructor stores
 * the results. Four children are held only as plain View, so any view type under those IDs is
 * accepted. The gridproduct_rootConstraintLayout child must be a LinearLayout. The root is held
 * twice, as rootView and shimmerView.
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

public final class GridProductmarketdummyBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Typed as plain View, although it is found under the gridproduct_infoTextView ID; the same
   * holds for the three fields below.
   */
  @NonNull
  public final View infoView;

  @NonNull
  public final View nameView;

  @NonNull
  public final View priceView;

  @NonNull
  public final View productImageView;

  /**
   * Must be a LinearLayout. A view of another type under this ID makes the assignment in bind
   * throw ClassCastException.
   */
  @NonNull
  public final LinearLayout rootConstraintLayout;

  /**
   * Same object as rootView, because bind casts the root once and passes it as both arguments.
   */
  @NonNull
  public final ShimmerFrameLayout shimmerView;

  public GridProductmarketdummyBinding(@NonNull ShimmerFrameLayout rootView, @NonNull View infoView,
      @NonNull View nameView, @NonNull View priceView, @NonNull View productImageView,
      @NonNull LinearLayout rootConstraintLayout, @NonNull ShimmerFrameLayout shimmerView) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.nameView = nameView;
    this.priceView = priceView;
    this.productImageView = productImageView;
    this.rootConstraintLayout = rootConstraintLayout;
    this.shimmerView = shimmerView;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    // Returns the root typed as ShimmerFrameLayout, so callers can use it without a cast.
    return rootView;
  }

  @NonNull
  public static GridProductmarketdummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductmarketdummyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so bind always receives the layout root. When attachToParent is true, the
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.grid_productmarketdummy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProductmarketdummyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id left at the ID that failed. For example, if the first
    // four views are found but gridproduct_rootConstraintLayout is not, id holds that ID at the
    // throw.
    missingId: {
      id = R.id.gridproduct_infoTextView;
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      id = R.id.gridproduct_nameTextView;
      View nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.gridproduct_priceTextView;
      View priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.gridproduct_productImageView;
      View productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.gridproduct_rootConstraintLayout;
      LinearLayout rootConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootConstraintLayout == null) {
        break missingId;
      }

      // The root's type is checked only after all five lookups pass; a root that is not a
      // ShimmerFrameLayout throws ClassCastException here.
      ShimmerFrameLayout shimmerView = (ShimmerFrameLayout) rootView;

      return new GridProductmarketdummyBinding((ShimmerFrameLayout) rootView, infoView, nameView,
          priceView, productImageView, rootConstraintLayout, shimmerView);
    }
    // getResourceName gives the package:type/name form of the failed ID, or throws
    // Resources.NotFoundException if the ID has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
