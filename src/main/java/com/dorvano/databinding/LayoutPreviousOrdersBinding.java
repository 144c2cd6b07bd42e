/*
 * Wraps the previous orders section, exposing its RecyclerView and its section title text view.
 * Both inflate overloads create the layout without attaching it, add it to a parent only on
 * request and hand the new top view to bind. bind requires both child ids and a ConstraintLayout
 * root.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class LayoutPreviousOrdersBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView reorderRecyclerView;

  @NonNull
  public final TextView sectionTitleTextView;

  public LayoutPreviousOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView reorderRecyclerView, @NonNull TextView sectionTitleTextView) {
    this.rootView = rootView;
    this.reorderRecyclerView = reorderRecyclerView;
    this.sectionTitleTextView = sectionTitleTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build LayoutParams for it, while attaching by hand keeps the
   * returned view as the layout's own root for bind. A true attachToParent needs a non-null
   * parent.
   */
  @NonNull
  public static LayoutPreviousOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_previous_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The recycler view is looked up first, so if both ids are missing the exception names
   * reorderRecyclerView. The cast on return throws ClassCastException when rootView is not a
   * ConstraintLayout.
   */
  @NonNull
  public static LayoutPreviousOrdersBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the missing view's id in 'id'.
    int id;
    missingId: {
      id = R.id.reorderRecyclerView;
      RecyclerView reorderRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reorderRecyclerView == null) {
        break missingId;
      }

      id = R.id.sectionTitleTextView;
      TextView sectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (sectionTitleTextView == null) {
        break missingId;
      }

      return new LayoutPreviousOrdersBinding((ConstraintLayout) rootView, reorderRecyclerView,
          sectionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
