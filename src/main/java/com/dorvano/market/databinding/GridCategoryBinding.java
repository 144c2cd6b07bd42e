/*
 * Holds a typed reference to the single RecyclerView in the grid_category layout, under a
 * LinearLayout root. inflate builds the layout and passes it to bind, which looks the recycler up
 * by ID and either returns the binding or throws, naming the missing ID.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class GridCategoryBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView categoryGridRecyclerView;

  public GridCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView categoryGridRecyclerView) {
    this.rootView = rootView;
    this.categoryGridRecyclerView = categoryGridRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params. The root is attached manually when attachToParent is
    // true, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.grid_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The only lookup, so a failure here always reports category_grid_recyclerView.
      id = R.id.category_grid_recyclerView;
      RecyclerView categoryGridRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoryGridRecyclerView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout, after the lookup has
      // succeeded.
      return new GridCategoryBinding((LinearLayout) rootView, categoryGridRecyclerView);
    }
    // Reached only when the recycler lookup fails; the resource name makes the exception message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
