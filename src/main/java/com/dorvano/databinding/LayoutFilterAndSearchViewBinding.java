/*
 * Binds the filter-and-search view layout, which is inflated into a required parent and then bound
 * from that parent, so the parent becomes rootView. Six children are required: two image views,
 * two text views and two container views. They are looked up in a fixed order, and the first
 * missing one stops binding with an exception naming its resource.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutFilterAndSearchViewBinding implements ViewBinding {
  /**
   * Holds the parent given to inflate, or whatever view was passed to bind; it is typed View
   * because the caller decides the container type.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView filterAndSortImageView;

  @NonNull
  public final ImageView searchImageView;

  @NonNull
  public final TextView filterAndSortTextView;

  @NonNull
  public final TextView searchTextView;

  @NonNull
  public final ConstraintLayout filterAndSortView;

  /**
   * Kept as a plain View, whereas filterAndSortView is a ConstraintLayout, so only the latter
   * exposes ConstraintLayout methods without a cast.
   */
  @NonNull
  public final View searchView;

  public LayoutFilterAndSearchViewBinding(@NonNull View rootView,
      @NonNull ImageView filterAndSortImageView, @NonNull ImageView searchImageView,
      @NonNull TextView filterAndSortTextView, @NonNull TextView searchTextView,
      @NonNull ConstraintLayout filterAndSortView, @NonNull View searchView) {
    this.rootView = rootView;
    this.filterAndSortImageView = filterAndSortImageView;
    this.searchImageView = searchImageView;
    this.filterAndSortTextView = filterAndSortTextView;
    this.searchTextView = searchTextView;
    this.filterAndSortView = filterAndSortView;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterAndSearchViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected up front with the message parent, because the views need an
    // existing container to be attached to and bound from.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root the inflater attaches by default, so the views land directly in parent
    // and no addView call follows.
    inflater.inflate(R.layout.layout_filter_and_search_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFilterAndSearchViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is assigned before its lookup, so after a break id names the missing child, e.g.
    // text_view_search when only that view is absent.
    missingId: {
      id = R.id.image_view_filterAndSort;
      ImageView filterAndSortImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortImageView == null) {
        break missingId;
      }

      id = R.id.image_view_search;
      ImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.text_view_filterAndSort;
      TextView filterAndSortTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortTextView == null) {
        break missingId;
      }

      id = R.id.text_view_search;
      TextView searchTextView = ViewBindings.findChildViewById(rootView, id);
      if (searchTextView == null) {
        break missingId;
      }

      id = R.id.view_filterAndSort;
      ConstraintLayout filterAndSortView = ViewBindings.findChildViewById(rootView, id);
      if (filterAndSortView == null) {
        break missingId;
      }

      id = R.id.view_search;
      View searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new LayoutFilterAndSearchViewBinding(rootView, filterAndSortImageView, searchImageView,
          filterAndSortTextView, searchTextView, filterAndSortView, searchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
