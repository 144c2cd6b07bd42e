/*
 * Binds the row_carousel_cuisines layout, whose root view is a RecyclerView, and both fields hold
 * that same instance. inflate inflates the layout and hands the root to bind, which casts it and
 * builds the binding without searching for children.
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

public final class RowCarouselCuisinesBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RowCarouselCuisinesBinding(@NonNull RecyclerView rootView,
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
  public static RowCarouselCuisinesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowCarouselCuisinesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the RecyclerView itself, not the parent, is returned. When
    // attachToParent is true, the caller must supply a non-null parent.
    View root = inflater.inflate(R.layout.row_carousel_cuisines, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowCarouselCuisinesBinding bind(@NonNull View rootView) {
    // Casting null succeeds silently, so this check is what rejects a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RowCarouselCuisinesBinding((RecyclerView) rootView, recyclerView);
  }
}
