/*
 * Wraps the vertical categories row, whose layout root is itself a RecyclerView, in a binding.
 * There are no child lookups: bind only checks the root for null, then exposes the same
 * RecyclerView as both rootView and categoriesRecyclerView. Both inflate methods create the root
 * unattached, optionally add it to the parent, and end in bind.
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

public final class RowArtisanVerticalCategoriesBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  public RowArtisanVerticalCategoriesBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoriesRecyclerView) {
    this.rootView = rootView;
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowArtisanVerticalCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanVerticalCategoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_vertical_categories, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanVerticalCategoriesBinding bind(@NonNull View rootView) {
    // The non-null annotation is not enforced at runtime, so this explicit check is what turns a
    // null root into a NullPointerException naming rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The categories list is the root itself, so any root that is not a RecyclerView fails here
    // with ClassCastException.
    RecyclerView categoriesRecyclerView = (RecyclerView) rootView;

    return new RowArtisanVerticalCategoriesBinding((RecyclerView) rootView, categoriesRecyclerView
        );
  }
}
