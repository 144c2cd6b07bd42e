/*
 * Binds seven required child views of the search filter match layout beneath a ConstraintLayout
 * root, including an inner container layout. inflate creates a new view tree from the layout,
 * attaches it to a parent only when asked, and binds the new tree, so getRoot is the inflated root
 * rather than the parent. The one-argument inflate yields a detached tree.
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

public final class LayoutSearchFilterMatchViewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * containerLayout is a child found by the id containerCL; it is a different view from rootView
   * even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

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

  @NonNull
  public final View shadowView;

  /**
   * separatorView and shadowView are both View, and the two ConstraintLayout parameters also share
   * a type, so a swap at a call site compiles unnoticed.
   */
  public LayoutSearchFilterMatchViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView filterImageView,
      @NonNull TextView filterTextView, @NonNull ImageView searchImageView,
      @NonNull TextView searchTextView, @NonNull View separatorView, @NonNull View shadowView) {
    this.rootView = rootView;
    this.containerLayout = containerLayout;
    this.filterImageView = filterImageView;
    this.filterTextView = filterTextView;
    this.searchImageView = searchImageView;
    this.searchTextView = searchTextView;
    this.separatorView = separatorView;
    this.shadowView = shadowView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchFilterMatchViewBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it holds the first missing view in the
    // order container, filter image, filter text, search image, search text, separator, shadow.
    missingId: {
      id = R.id.containerCL;
      ConstraintLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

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

      id = R.id.shadowView;
      View shadowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowView == null) {
        break missingId;
      }

      // rootView is cast only after all seven lookups succeed, so a root of another type fails
      // here with ClassCastException.
      return new LayoutSearchFilterMatchViewBinding((ConstraintLayout) rootView, containerLayout,
          filterImageView, filterTextView, searchImageView, searchTextView, separatorView,
          shadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutSearchFilterMatchViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchFilterMatchViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies layout parameters for the root; the
    // returned view is the new root, not parent.
    View root = inflater.inflate(R.layout.layout_search_filter_match_view, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
