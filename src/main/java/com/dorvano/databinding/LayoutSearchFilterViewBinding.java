/*
 * Binds five required child views of the search filter layout beneath a ConstraintLayout root:
 * filter image and text, search image and text, and a separator. inflate makes a new tree from the
 * layout, attaches it to a parent only when asked, and binds the new tree, so getRoot is the
 * inflated root. The one-argument inflate leaves the tree detached.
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

public final class LayoutSearchFilterViewBinding implements ViewBinding {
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
  public final View separatorView;

  /**
   * Image and text parameters alternate in type, so swapping filterImageView with searchImageView,
   * or filterTextView with searchTextView, compiles yet crosses the fields.
   */
  public LayoutSearchFilterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView filterImageView, @NonNull TextView filterTextView,
      @NonNull ImageView searchImageView, @NonNull TextView searchTextView,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.filterImageView = filterImageView;
    this.filterTextView = filterTextView;
    this.searchImageView = searchImageView;
    this.searchTextView = searchTextView;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFilterViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the first view missing, checked in
    // the order filter image, filter text, search image, search text, separator.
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

      id = R.id.seperatorV;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // The cast to ConstraintLayout runs only after all five lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new LayoutSearchFilterViewBinding((ConstraintLayout) rootView, filterImageView,
          filterTextView, searchImageView, searchTextView, separatorView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it shape the root's layout parameters, while the
    // new root, not parent, is returned.
    View root = inflater.inflate(R.layout.layout_search_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
