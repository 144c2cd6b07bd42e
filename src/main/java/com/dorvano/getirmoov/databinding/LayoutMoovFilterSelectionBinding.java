/*
 * Binds the filter selection layout, a LinearLayout root holding a RecyclerView and a TextView, to
 * typed fields. Both inflate overloads funnel into bind, which resolves the two children in a
 * fixed order and only then builds the binding. A binding returned by bind therefore has both
 * views found.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirmoov.R;

public final class LayoutMoovFilterSelectionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView filterSelectionRecyclerView;

  @NonNull
  public final TextView filterTextView;

  public LayoutMoovFilterSelectionBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView filterSelectionRecyclerView, @NonNull TextView filterTextView) {
    this.rootView = rootView;
    this.filterSelectionRecyclerView = filterSelectionRecyclerView;
    this.filterTextView = filterTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMoovFilterSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMoovFilterSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_moov_filter_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMoovFilterSelectionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.filter_selection_recycler_view;
      // findChildViewById casts to the declared type, so a view with this id that is not a
      // RecyclerView fails with ClassCastException rather than the missing-view error.
      RecyclerView filterSelectionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (filterSelectionRecyclerView == null) {
        break missingId;
      }

      id = R.id.filter_text_view;
      TextView filterTextView = ViewBindings.findChildViewById(rootView, id);
      if (filterTextView == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a LinearLayout surfaces as
      // ClassCastException only once both children are found.
      return new LayoutMoovFilterSelectionBinding((LinearLayout) rootView,
          filterSelectionRecyclerView, filterTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
