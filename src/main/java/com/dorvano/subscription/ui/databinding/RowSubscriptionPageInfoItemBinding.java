/*
 * Binds the page-info item row, a FrameLayout root holding one GARoundedImageView. The inflate
 * overloads inflate the row layout and pass its root to bind. bind requires that single child and
 * otherwise throws a NullPointerException naming image_view.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.subscription.ui.R;

public final class RowSubscriptionPageInfoItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Looked up by image_view and taken as a GARoundedImageView; a view of another class under that
   * id would fail the implicit cast in bind.
   */
  @NonNull
  public final GARoundedImageView imageView;

  public RowSubscriptionPageInfoItemBinding(@NonNull FrameLayout rootView,
      @NonNull GARoundedImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionPageInfoItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // A single lookup, so the break always carries R.id.image_view.
    missingId: {
      id = R.id.image_view;
      GARoundedImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The root cast runs only after the image was found, and a non-FrameLayout root throws
      // ClassCastException here.
      return new RowSubscriptionPageInfoItemBinding((FrameLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSubscriptionPageInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionPageInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false defers attaching to addView below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.row_subscription_page_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
