/*
 * Binds the basket_starproducts_eligible_shimmer_view layout, whose children include a
 * ShimmerFrameLayout from the shimmer library. inflate creates the view tree, and bind looks up
 * five children by ID, keeping each in a final field beside the ConstraintLayout top view. A child
 * that is not found stops bind with a NullPointerException that names it, so a returned binding
 * has every field set.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.market.R;

public final class BasketStarproductsEligibleShimmerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed only as View, so any view class with this ID satisfies bind; callers must cast to reach
   * subclass methods.
   */
  @NonNull
  public final View eligibleAnimShimmer;

  @NonNull
  public final View goToDealPageIconShimmer;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final TextView starProductDescShimmer;

  @NonNull
  public final TextView starProductTitleShimmer;

  public BasketStarproductsEligibleShimmerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull View eligibleAnimShimmer, @NonNull View goToDealPageIconShimmer,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull TextView starProductDescShimmer,
      @NonNull TextView starProductTitleShimmer) {
    this.rootView = rootView;
    this.eligibleAnimShimmer = eligibleAnimShimmer;
    this.goToDealPageIconShimmer = goToDealPageIconShimmer;
    this.shimmerLayout = shimmerLayout;
    this.starProductDescShimmer = starProductDescShimmer;
    this.starProductTitleShimmer = starProductTitleShimmer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasketStarproductsEligibleShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is created without attaching, so the parent's layout parameters apply. It is attached
   * with addView only when attachToParent is true, and that path needs parent to be non-null.
   */
  @NonNull
  public static BasketStarproductsEligibleShimmerViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.basket_starproducts_eligible_shimmer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order eligibleAnimShimmer, goToDealPageIconShimmer, shimmerLayout,
   * starProductDescShimmer, starProductTitleShimmer, and the first absent one is the one reported.
   */
  @NonNull
  public static BasketStarproductsEligibleShimmerViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block to the exception below.
    int id;
    missingId: {
      id = R.id.eligibleAnimShimmer;
      View eligibleAnimShimmer = ViewBindings.findChildViewById(rootView, id);
      if (eligibleAnimShimmer == null) {
        break missingId;
      }

      id = R.id.goToDealPageIconShimmer;
      View goToDealPageIconShimmer = ViewBindings.findChildViewById(rootView, id);
      if (goToDealPageIconShimmer == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      // ViewBindings.findChildViewById searches below rootView, so shimmerLayout and the shimmer
      // texts may sit at any depth, not only as direct children.
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.starProductDescShimmer;
      TextView starProductDescShimmer = ViewBindings.findChildViewById(rootView, id);
      if (starProductDescShimmer == null) {
        break missingId;
      }

      id = R.id.starProductTitleShimmer;
      TextView starProductTitleShimmer = ViewBindings.findChildViewById(rootView, id);
      if (starProductTitleShimmer == null) {
        break missingId;
      }

      // The top view is cast only here, after all five children were found. A top view of another
      // type then fails with ClassCastException instead of a missing-ID message.
      return new BasketStarproductsEligibleShimmerViewBinding((ConstraintLayout) rootView,
          eligibleAnimShimmer, goToDealPageIconShimmer, shimmerLayout, starProductDescShimmer,
          starProductTitleShimmer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
