/*
 * Binds the grid_product layout, which is a single RecyclerView with no bound children; the
 * binding only holds that root.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.market.R;

public final class GridProductBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public GridProductBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent. The view is added with addView, so the returned
    // root is the RecyclerView itself, not parent.
    View root = inflater.inflate(R.layout.grid_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridProductBinding bind(@NonNull View rootView) {
    // Rejects null up front; a root that is not a RecyclerView fails later at the cast with
    // ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridProductBinding((RecyclerView) rootView);
  }
}
