/*
 * Binds six required child views of the inner search and filter layout under a ConstraintLayout
 * root. inflate builds a fresh view tree from the layout, optionally adds it to a parent, and
 * binds that tree, so getRoot is the inflated root. The one-argument inflate leaves the tree
 * detached. The ids filter_img, filter_txt, search_img and search_txt recur in other bindings in
 * this package, and each lookup searches only under its own root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutSearchFilterInnerViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final View searchView;

  /**
   * view is a child ConstraintLayout found by the id view_filterAndSort, distinct from rootView
   * though both share a type.
   */
  @NonNull
  public final ConstraintLayout view;

  /**
   * rootView and view are both ConstraintLayout, so swapping them compiles yet binds the wrong
   * containers.
   */
  public LayoutSearchFilterInnerViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterImageView, @NonNull TextView filterTextView,
      @NonNull ImageView searchImageView, @NonNull TextView searchTextView,
      @NonNull View searchView, @NonNull ConstraintLayout view) {
    this.rootView = rootView;
    this.filterImageView = filterImageView;
    this.filterTextView = filterTextView;
    this.searchImageView = searchImageView;
    this.searchTextView = searchTextView;
    this.searchView = searchView;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFilterInnerViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so after a break it names the first missing view,
    // checked in the order filter image, filter text, search image, search text, search view, then
    // view.
    missingId: {
      id = R.id.filter_img;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filter_txt;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.search_img;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.search_txt;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.searchView;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.view_filterAndSort;
      ConstraintLayout view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast is reached only when all six children exist, so a root of another type fails here
      // with ClassCastException.
      return new LayoutSearchFilterInnerViewBinding((ConstraintLayout) rootView, filterImageView,
          filterTextView, searchImageView, searchTextView, searchView, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSearchFilterInnerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFilterInnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_search_filter_inner_view, parent, false);
    // Requesting attachment with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
