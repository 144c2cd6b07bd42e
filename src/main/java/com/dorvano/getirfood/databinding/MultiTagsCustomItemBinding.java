/*
 * Wraps a layout whose root is a MultiTagChildLayout and has no child views to look up, so binding
 * comes down to a null check and a cast. inflate creates the root, attaches it to a parent only on
 * request and hands it to bind.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.food.feature.home.customview.MultiTagChildLayout;
import com.dorvano.getirfood.R;

public final class MultiTagsCustomItemBinding implements ViewBinding {
  @NonNull
  public final MultiTagChildLayout rootView;

  /**
   * The same object as rootView; bind stores the cast root under both names.
   */
  @NonNull
  public final MultiTagChildLayout container;

  public MultiTagsCustomItemBinding(@NonNull MultiTagChildLayout rootView,
      @NonNull MultiTagChildLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public MultiTagChildLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiTagsCustomItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiTagsCustomItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the layout's own root is returned; any add to parent is done by
    // hand afterwards.
    View root = inflater.inflate(R.layout.multi_tags_custom_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiTagsCustomItemBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the cast, since casting null does not throw, and
    // the instance would hold null in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with ClassCastException.
    MultiTagChildLayout container = (MultiTagChildLayout) rootView;
    return new MultiTagsCustomItemBinding((MultiTagChildLayout) rootView, container);
  }
}
