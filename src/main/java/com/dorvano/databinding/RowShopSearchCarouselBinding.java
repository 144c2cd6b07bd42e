/*
 * Wraps the row_shop_search_carousel layout, whose root is itself a RecyclerView, in a ViewBinding
 * holder. inflate creates the tree and passes its root to bind, which makes no child lookups and
 * only casts the root.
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

public final class RowShopSearchCarouselBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView rowShopSearchCarouselRecyclerView;

  public RowShopSearchCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView rowShopSearchCarouselRecyclerView) {
    this.rootView = rootView;
    this.rowShopSearchCarouselRecyclerView = rowShopSearchCarouselRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopSearchCarouselBinding bind(@NonNull View view) {
    // An explicit null check gives a NullPointerException with the text rootView, instead of a
    // failure inside the cast or the constructor.
    if (view == null) {
      throw new NullPointerException("rootView");
    }

    // The list field and rootView refer to the same object; a root of any other type throws
    // ClassCastException here.
    RecyclerView rowShopSearchCarouselRecyclerView = (RecyclerView) view;

    return new RowShopSearchCarouselBinding((RecyclerView) view, rowShopSearchCarouselRecyclerView);
  }

  @NonNull
  public static RowShopSearchCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopSearchCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; attaching, when asked for, is done by addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.row_shop_search_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
