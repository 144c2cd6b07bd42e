/*
 * Binds a shimmer row whose ConstraintLayout root has no child views looked up by id, so the
 * binding holds only the root. Both inflate methods end in bind, which rejects null and casts the
 * view.
 */
package com.dorvano.food.restaurantdetail.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.food.restaurantdetail.R;

public final class RowMultitagShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public RowMultitagShimmerBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMultitagShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMultitagShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The view joins parent only through addView when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.row_multitag_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMultitagShimmerBinding bind(@NonNull View rootView) {
    // Null is rejected here with the message "rootView", before the cast is attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new RowMultitagShimmerBinding((ConstraintLayout) rootView);
  }
}
