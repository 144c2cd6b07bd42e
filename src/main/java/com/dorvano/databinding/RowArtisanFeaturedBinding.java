/*
 * Binds the row_artisan_featured layout, which consists of a single RecyclerView at its root.
 * Inflation passes the root to bind, which casts it and exposes it both as rootView and as
 * recyclerView.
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

public final class RowArtisanFeaturedBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RowArtisanFeaturedBinding(@NonNull RecyclerView rootView,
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
  public static RowArtisanFeaturedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowArtisanFeaturedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_artisan_featured, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowArtisanFeaturedBinding bind(@NonNull View rootView) {
    // Annotations are not checked at run time, so a null root is turned into a
    // NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // recyclerView is the root itself; a root that is not a RecyclerView makes this cast throw
    // ClassCastException.
    RecyclerView recyclerView = (RecyclerView) rootView;
    return new RowArtisanFeaturedBinding((RecyclerView) rootView, recyclerView);
  }
}
