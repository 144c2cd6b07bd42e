/*
 * Wraps the grid_active_order layout, whose only bound view is its RecyclerView root, so bind
 * needs no child lookups and simply casts the root.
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

public final class GridActiveOrderBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  public GridActiveOrderBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridActiveOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridActiveOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes inflate return the RecyclerView itself. A passed parent still sets its
    // layout params.
    View root = inflater.inflate(R.layout.grid_active_order, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridActiveOrderBinding bind(@NonNull View rootView) {
    // With no child ids to resolve, this check and the cast below are the only failure points. The
    // cast throws ClassCastException if the root is not a RecyclerView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new GridActiveOrderBinding((RecyclerView) rootView);
  }
}
