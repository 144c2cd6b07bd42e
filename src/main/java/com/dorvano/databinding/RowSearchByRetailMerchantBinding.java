/*
 * Binds a layout whose root is a single RecyclerView with no other required children. inflate
 * builds the tree from row_search_by_retail_merchant and hands it to bind. bind rejects null,
 * casts the root and stores it as both rootView and recyclerView. There is no ID lookup, so the
 * only failures are a null view or a root of the wrong class.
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

public final class RowSearchByRetailMerchantBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  /**
   * Holds the same instance as rootView; both fields come from the single cast in bind.
   */
  @NonNull
  public final RecyclerView recyclerView;

  public RowSearchByRetailMerchantBinding(@NonNull RecyclerView rootView,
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
  public static RowSearchByRetailMerchantBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add the returned root to
    // a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSearchByRetailMerchantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; a true attachToParent instead triggers addView below and
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.row_search_by_retail_merchant, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSearchByRetailMerchantBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the root is not a RecyclerView.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new RowSearchByRetailMerchantBinding(recyclerView, recyclerView);
  }
}
