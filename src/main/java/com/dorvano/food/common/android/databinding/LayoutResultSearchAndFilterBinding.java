/*
 * Binds the search-and-filter result layout, giving typed access to its image view and its result
 * RecyclerView. inflate requires a parent, adds the layout's views to it, and binds with the
 * parent as root. bind checks both children in order and throws on the first one missing.
 */
package com.dorvano.food.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.common.android.R;

public final class LayoutResultSearchAndFilterBinding implements ViewBinding {
  /**
   * After inflate, this holds the caller's parent rather than a view from this layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView imageViewBottomSheet;

  @NonNull
  public final RecyclerView recyclerViewFilterResult;

  public LayoutResultSearchAndFilterBinding(@NonNull View rootView,
      @NonNull ImageView imageViewBottomSheet,
      @NonNull RecyclerView recyclerViewFilterResult) {
    this.rootView = rootView;
    this.imageViewBottomSheet = imageViewBottomSheet;
    this.recyclerViewFilterResult = recyclerViewFilterResult;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResultSearchAndFilterBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked at run time, so a null parent fails with the message "parent" before inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaching inflate: parent receives the views and becomes the root that bind searches.
    inflater.inflate(R.layout.layout_result_search_and_filter, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutResultSearchAndFilterBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // Checked first, so if both children are missing, only this id appears in the error.
      id = R.id.image_view_bottomSheet;
      ImageView imageViewBottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBottomSheet == null) {
        break missingId;
      }

      id = R.id.recycler_view_filter_result;
      RecyclerView recyclerViewFilterResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFilterResult == null) {
        break missingId;
      }

      // Both views were found. rootView is stored as given, with no cast.
      return new LayoutResultSearchAndFilterBinding(rootView, imageViewBottomSheet,
          recyclerViewFilterResult);
    }
    // Example: with the RecyclerView absent, id is R.id.recycler_view_filter_result when this
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
