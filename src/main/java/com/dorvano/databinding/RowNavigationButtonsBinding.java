/*
 * Binds a row that is only a recycler view, with no children to look up. bind checks the given
 * view for null and casts it, and both fields end up pointing at that same recycler view.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class RowNavigationButtonsBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Same object as rootView, since bind fills both from the one root.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RowNavigationButtonsBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent shapes the layout params only; attaching happens afterwards, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_navigation_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowNavigationButtonsBinding bind(@NonNull View rootView) {
    // There are no id lookups here, so a null root is caught directly and reported as rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RecyclerView; there is no missing-id path.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RowNavigationButtonsBinding((RecyclerView) rootView, recyclerView);
  }
}
