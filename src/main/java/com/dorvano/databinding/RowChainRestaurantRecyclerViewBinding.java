/*
 * Binds row_chain_restaurant_recycler_view, a layout whose root is a RecyclerView, so getRoot and
 * recyclerView return one instance. inflate creates the view and bind only checks for null and
 * casts; nothing inside the list is looked up here.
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

public final class RowChainRestaurantRecyclerViewBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  public RowChainRestaurantRecyclerViewBinding(@NonNull RecyclerView rootView,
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
  public static RowChainRestaurantRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChainRestaurantRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the RecyclerView as the returned view while
    // giving it layout parameters for that parent.
    View root = inflater.inflate(R.layout.row_chain_restaurant_recycler_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChainRestaurantRecyclerViewBinding bind(@NonNull View rootView) {
    // A cast of null would succeed, so null is rejected here instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RowChainRestaurantRecyclerViewBinding((RecyclerView) rootView, recyclerView);
  }
}
