/*
 * Binds a layout whose root is itself a RecyclerView used as a category list. With no children to
 * look up, bind only null-checks and casts the root, and the binding's two fields point at the
 * same view.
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

public final class AdapterRowArtisanHorizontalCategoryListBinding implements ViewBinding {
  @NonNull
  public final RecyclerView rootView;

  @NonNull
  public final RecyclerView categoryList;

  public AdapterRowArtisanHorizontalCategoryListBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView categoryList) {
    this.rootView = rootView;
    this.categoryList = categoryList;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterRowArtisanHorizontalCategoryListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterRowArtisanHorizontalCategoryListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the RecyclerView root as the returned view. addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_row_artisan_horizontal_category_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterRowArtisanHorizontalCategoryListBinding bind(@NonNull View rootView) {
    // No lookup comes first that could fail, so this explicit check is the only guard and it
    // reports "rootView" as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The list is the root itself, so categoryList and rootView are one object. Setting an adapter
    // through either field affects the same RecyclerView.
    RecyclerView categoryList = (RecyclerView) rootView;

    return new AdapterRowArtisanHorizontalCategoryListBinding((RecyclerView) rootView,
        categoryList);
  }
}
