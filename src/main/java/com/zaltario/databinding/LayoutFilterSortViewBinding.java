/*
 * Binds the filter and sort bar: on each side a click view, an icon, a dot icon and a text, with a
 * divider between the two sides. inflate puts the layout's content into the caller's parent and
 * binds that parent, so rootView is the container itself. bind looks up nine children in a fixed
 * order, divider first and the filter side before the sort side, and throws naming the first id it
 * cannot find.
 */
package com.zaltario.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zaltario.R;

public final class LayoutFilterSortViewBinding implements ViewBinding {
  /**
   * Not cast to a narrower type, so getRoot returns whatever View was bound, which after inflate
   * is the parent.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final View divider;

  /**
   * filterClickView and sortClickView are typed as plain View, so only View methods are available
   * on them without a cast.
   */
  @NonNull
  public final View filterClickView;

  @NonNull
  public final ImageView filterDotImageView;

  @NonNull
  public final ImageView filterImageView;

  @NonNull
  public final TextView filterTextView;

  @NonNull
  public final View sortClickView;

  @NonNull
  public final ImageView sortDotImageView;

  @NonNull
  public final ImageView sortImageView;

  @NonNull
  public final TextView sortTextView;

  /**
   * Stores the references without checks. bind is what guarantees that all nine are non-null.
   */
  public LayoutFilterSortViewBinding(@NonNull View rootView, @NonNull View divider,
      @NonNull View filterClickView, @NonNull ImageView filterDotImageView,
      @NonNull ImageView filterImageView, @NonNull TextView filterTextView,
      @NonNull View sortClickView, @NonNull ImageView sortDotImageView,
      @NonNull ImageView sortImageView, @NonNull TextView sortTextView) {
    this.rootView = rootView;
    this.divider = divider;
    this.filterClickView = filterClickView;
    this.filterDotImageView = filterDotImageView;
    this.filterImageView = filterImageView;
    this.filterTextView = filterTextView;
    this.sortClickView = sortClickView;
    this.sortDotImageView = sortDotImageView;
    this.sortImageView = sortImageView;
    this.sortTextView = sortTextView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFilterSortViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent fails here with the message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches the content into parent at once. Calling inflate twice on one parent adds a second
    // copy, and bind then searches a parent holding both copies.
    inflater.inflate(R.layout.layout_filter_sort_view, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFilterSortViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // divider is checked first, then four filter views, then four sort views. For example, when
      // sort_text_view is the only missing id, eight lookups pass before the error names it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.filter_click_view;
      View filterClickView = ViewBindings.findChildViewById(rootView, id);
      if (filterClickView == null) {
        break missingId;
      }

      id = R.id.filter_dot_image_view;
      ImageView filterDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterDotImageView == null) {
        break missingId;
      }

      id = R.id.filter_image_view;
      ImageView filterImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterImageView == null) {
        break missingId;
      }

      id = R.id.filter_text_view;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      id = R.id.sort_click_view;
      View sortClickView = ViewBindings.findChildViewById(rootView, id);
      if (sortClickView == null) {
        break missingId;
      }

      id = R.id.sort_dot_image_view;
      ImageView sortDotImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortDotImageView == null) {
        break missingId;
      }

      id = R.id.sort_image_view;
      ImageView sortImageView = ViewBindings.findChildViewById(rootView, id);
      if (sortImageView == null) {
        break missingId;
      }

      id = R.id.sort_text_view;
      TextView sortTextView = ViewBindings.findChildViewById(rootView, id);
      if (sortTextView == null) {
        break missingId;
      }

      // All nine lookups passed, so every constructor argument is non-null, and rootView needs no
      // cast.
      return new LayoutFilterSortViewBinding(rootView, divider, filterClickView, filterDotImageView,
          filterImageView, filterTextView, sortClickView, sortDotImageView, sortImageView,
          sortTextView);
    }
    // id still holds the last value assigned before the break, which is the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
