/*
 * Wraps the row_shop_home_carousel layout, whose root is itself a RecyclerView with no child views
 * to look up. bind only checks the view for null and casts it, so rootView and
 * carouselRecyclerView end up as the same object.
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

public final class RowShopHomeCarouselBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView carouselRecyclerView;

  public RowShopHomeCarouselBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView carouselRecyclerView) {
    this.rootView = rootView;
    this.carouselRecyclerView = carouselRecyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowShopHomeCarouselBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowShopHomeCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_shop_home_carousel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowShopHomeCarouselBinding bind(@NonNull View rootView) {
    // With no id lookups there is no missing-view message here; a null root is reported by this
    // explicit check, with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of another class throws ClassCastException here; the second cast in the return
    // repeats this one and cannot fail.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RowShopHomeCarouselBinding((RecyclerView) rootView, recyclerView);
  }
}
