/*
 * Binds a layout with a ShimmerFrameLayout root holding five plain View children and a
 * FrameLayout. Callers inflate it detached or into a parent. bind checks that all six children
 * exist, then casts the root so that rootView and rootContainer both refer to it. The five views
 * are held as plain View, so no specific widget type is assumed for them.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.market.R;

public final class PopularKeywordsShimmerBinding implements ViewBinding {
  @NonNull
  public final ShimmerFrameLayout rootView;

  /**
   * First of five views numbered 1 to 5 in both field and id; all five are required, so removing
   * one from the layout makes bind throw.
   */
  @NonNull
  public final View searchMostSearchedChipViewDummy1;

  @NonNull
  public final View searchMostSearchedChipViewDummy2;

  @NonNull
  public final View searchMostSearchedChipViewDummy3;

  @NonNull
  public final View searchMostSearchedChipViewDummy4;

  @NonNull
  public final View searchMostSearchedChipViewDummy5;

  @NonNull
  public final FrameLayout searchMostSearchedSectionTitleFrameLayout;

  /**
   * The root itself under a second name; identical to rootView.
   */
  @NonNull
  public final ShimmerFrameLayout rootContainer;

  public PopularKeywordsShimmerBinding(@NonNull ShimmerFrameLayout rootView,
      @NonNull View searchMostSearchedChipViewDummy1,
      @NonNull View searchMostSearchedChipViewDummy2,
      @NonNull View searchMostSearchedChipViewDummy3,
      @NonNull View searchMostSearchedChipViewDummy4,
      @NonNull View searchMostSearchedChipViewDummy5,
      @NonNull FrameLayout searchMostSearchedSectionTitleFrameLayout,
      @NonNull ShimmerFrameLayout rootContainer) {
    this.rootView = rootView;
    this.searchMostSearchedChipViewDummy1 = searchMostSearchedChipViewDummy1;
    this.searchMostSearchedChipViewDummy2 = searchMostSearchedChipViewDummy2;
    this.searchMostSearchedChipViewDummy3 = searchMostSearchedChipViewDummy3;
    this.searchMostSearchedChipViewDummy4 = searchMostSearchedChipViewDummy4;
    this.searchMostSearchedChipViewDummy5 = searchMostSearchedChipViewDummy5;
    this.searchMostSearchedSectionTitleFrameLayout = searchMostSearchedSectionTitleFrameLayout;
    this.rootContainer = rootContainer;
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
    // The root is created detached, taking layout parameters from parent; the attachToParent
    // branch adds it and so needs a non-null parent.
    View root = inflater.inflate(R.layout.popular_keywords_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopularKeywordsShimmerBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from view 1 to view 5 and then the FrameLayout. id is updated before each
    // lookup, so a break names the first missing view, such as search_mostSearchedChipViewDummy3
    // when views 1 and 2 exist but 3 does not.
    missingId: {
      id = R.id.search_mostSearchedChipViewDummy1;
      View searchMostSearchedChipViewDummy1 = ViewBindings.findChildViewById(rootView, id);
      if (searchMostSearchedChipViewDummy1 == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedChipViewDummy2;
      View searchMostSearchedChipViewDummy2 = ViewBindings.findChildViewById(rootView, id);
      if (searchMostSearchedChipViewDummy2 == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedChipViewDummy3;
      View searchMostSearchedChipViewDummy3 = ViewBindings.findChildViewById(rootView, id);
      if (searchMostSearchedChipViewDummy3 == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedChipViewDummy4;
      View searchMostSearchedChipViewDummy4 = ViewBindings.findChildViewById(rootView, id);
      if (searchMostSearchedChipViewDummy4 == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedChipViewDummy5;
      View searchMostSearchedChipViewDummy5 = ViewBindings.findChildViewById(rootView, id);
      if (searchMostSearchedChipViewDummy5 == null) {
        break missingId;
      }

      id = R.id.search_mostSearchedSectionTitleFrameLayout;
      FrameLayout searchMostSearchedSectionTitleFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchMostSearchedSectionTitleFrameLayout == null) {
        break missingId;
      }

      // The cast happens after every child is found, so a root that is not a ShimmerFrameLayout
      // gives a ClassCastException only when all the children are present.
      ShimmerFrameLayout rootContainer = (ShimmerFrameLayout) rootView;

      return new PopularKeywordsShimmerBinding((ShimmerFrameLayout) rootView,
          searchMostSearchedChipViewDummy1, searchMostSearchedChipViewDummy2,
          searchMostSearchedChipViewDummy3, searchMostSearchedChipViewDummy4,
          searchMostSearchedChipViewDummy5, searchMostSearchedSectionTitleFrameLayout,
          rootContainer);
    }
    // Reached only through a break; the resource name of the missing id becomes part of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
