/*
 * Wraps a layout whose root is a FoodGlobalSearchMultiTagChildLayout, exposing that same object
 * twice, as rootView and as childLayout. Both inflate overloads create the view and call bind,
 * which looks up no ids; it only rejects null and casts.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.core.feature.globalsearch.food.customview.FoodGlobalSearchMultiTagChildLayout;

public final class FoodGlobalSearchMultiTagsCustomItemBinding implements ViewBinding {
  public final FoodGlobalSearchMultiTagChildLayout rootView;

  public final FoodGlobalSearchMultiTagChildLayout childLayout;

  public FoodGlobalSearchMultiTagsCustomItemBinding(
      FoodGlobalSearchMultiTagChildLayout rootView,
      FoodGlobalSearchMultiTagChildLayout childLayout) {
    this.rootView = rootView;
    this.childLayout = childLayout;
  }

  @Override
  @NonNull
  public FoodGlobalSearchMultiTagChildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodGlobalSearchMultiTagsCustomItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodGlobalSearchMultiTagsCustomItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent with attach false supplies layout parameters; attaching is done separately
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.food_global_search_multi_tags_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodGlobalSearchMultiTagsCustomItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and yield a binding with null fields, so this check throws a
    // NullPointerException with the message "rootView" first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view given to bind is not a
    // FoodGlobalSearchMultiTagChildLayout.
    FoodGlobalSearchMultiTagChildLayout childLayout = (FoodGlobalSearchMultiTagChildLayout) rootView;

    return new FoodGlobalSearchMultiTagsCustomItemBinding((FoodGlobalSearchMultiTagChildLayout) rootView, childLayout);
  }
}
