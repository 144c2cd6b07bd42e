/*
 * Gives typed access to the row_shopcarousel layout, a single RecyclerView that is also the root.
 * bind wraps an existing root, and inflate builds a fresh one and then binds it.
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

public final class RowShopcarouselBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView shopcarouselRecyclerView;

  public RowShopcarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView shopcarouselRecyclerView) {
    this.rootView = rootView;
    this.shopcarouselRecyclerView = shopcarouselRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopcarouselBinding bind(@NonNull View view) {
    // Rejects a null view up front with a NullPointerException carrying the text rootView.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // No search by id is made, because the root itself is the carousel. shopcarouselRecyclerView
    // and rootView hold one object, and a root that is not a RecyclerView fails the cast.
    RecyclerView shopcarouselRecyclerView = (RecyclerView) view;

    return new RowShopcarouselBinding((RecyclerView) view, shopcarouselRecyclerView);
  }

  @NonNull
  public static RowShopcarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopcarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the add below does the attaching, and parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.row_shopcarousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
