/*
 * Exposes the placeholder views of the popular_keywords_shimmer layout, whose root is a
 * ShimmerFrameLayout. inflate builds the tree and passes it to bind. bind finds the five dummy
 * views and the title frame by ID, then uses the root itself for both rootView and shimmerLayout.
 * A missing ID ends binding with an exception naming that ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.R;

public final class PopularKeywordsShimmerBinding implements ViewBinding {
  /**
   * When built by bind, this and shimmerLayout reference the same view object.
   */
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * Numbered in step with the IDs search_mostSearchedChipViewDummy1 through 5; each is held only
   * as a plain View.
   */
  @NonNull
  public final View mostSearchedDummyView1;

  @NonNull
  public final View mostSearchedDummyView2;

  @NonNull
  public final View mostSearchedDummyView3;

  @NonNull
  public final View mostSearchedDummyView4;

  @NonNull
  public final View mostSearchedDummyView5;

  @NonNull
  public final FrameLayout mostSearchedTitleLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Does not check that rootView and shimmerLayout are the same view; bind is what passes one
   * object for both.
   */
  public PopularKeywordsShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View mostSearchedDummyView1, @NonNull View mostSearchedDummyView2,
      @NonNull View mostSearchedDummyView3, @NonNull View mostSearchedDummyView4,
      @NonNull View mostSearchedDummyView5, @NonNull FrameLayout mostSearchedTitleLayout,
      @NonNull ShimmerFrameLayout shimmerLayout) {
    this.rootView = rootView;
    this.mostSearchedDummyView1 = mostSearchedDummyView1;
    this.mostSearchedDummyView2 = mostSearchedDummyView2;
    this.mostSearchedDummyView3 = mostSearchedDummyView3;
    this.mostSearchedDummyView4 = mostSearchedDummyView4;
    this.mostSearchedDummyView5 = mostSearchedDummyView5;
    this.mostSearchedTitleLayout = mostSearchedTitleLayout;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ShimmerFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopularKeywordsShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopularKeywordsShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but no attachment. When attachToParent is true, the
    // addView call below needs parent to be non-null.
    View root = inflater.inflate(R.layout.popular_keywords_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularKeywordsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Any break below skips the return and falls to the error path. Lookups stop at the first
    // absent view.
    missingId: {
      // Each lookup first records its ID in id, so the error message can name the view that
      // failed.
      id = R.id.search_mostSearchedChipViewDummy1;
      View mostSearchedDummyView1 = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedDummyView1 == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedChipViewDummy2;
      View mostSearchedDummyView2 = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedDummyView2 == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedChipViewDummy3;
      View mostSearchedDummyView3 = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedDummyView3 == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedChipViewDummy4;
      View mostSearchedDummyView4 = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedDummyView4 == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedChipViewDummy5;
      View mostSearchedDummyView5 = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedDummyView5 == null) {
        break missingId;
      }

      // The title frame is looked up last, so it is reported only when all five dummy views were
      // found.
      id = R.id.search_mostSearchedSectionTitleFrameLayout;
      FrameLayout mostSearchedTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedTitleLayout == null) {
        break missingId;
      }

      // The shimmer layout is the root itself, not a child, so it has no ID lookup and cannot take
      // the missing-ID path. A root of another class fails here with a ClassCastException.
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) rootView;

      return new PopularKeywordsShimmerBinding((ShimmerFrameLayout) rootView, mostSearchedDummyView1,
          mostSearchedDummyView2, mostSearchedDummyView3, mostSearchedDummyView4,
          mostSearchedDummyView5, mostSearchedTitleLayout, shimmerLayout);
    }
    // For example, if the first dummy lookup fails, id is R.id.search_mostSearchedChipViewDummy1,
    // and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
