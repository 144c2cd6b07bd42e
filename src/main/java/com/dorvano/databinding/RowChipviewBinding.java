/*
 * Binds the row_chipview layout: a ConstraintLayout root holding one GAChipView. inflate creates
 * the tree and hands its root to bind, which finds the chip view by id and returns the binding, or
 * throws if that view is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GAChipView;

public final class RowChipviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAChipView mostSearchedChipView;

  public RowChipviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAChipView mostSearchedChipView) {
    this.rootView = rootView;
    this.mostSearchedChipView = mostSearchedChipView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowChipviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowChipviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout parameters here. The row is added through addView when
    // attachToParent is true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.row_chipview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowChipviewBinding bind(@NonNull View rootView) {
    int id;
    // If the chip view is absent, the break jumps past the return and the resource name of
    // foodsearch_mostSearchedGAChipView goes into the exception message. A root that is not a
    // ConstraintLayout fails at the cast.
    missingId: {
      id = R.id.foodsearch_mostSearchedGAChipView;
      GAChipView mostSearchedChipView = ViewBindings.findChildViewById(rootView, id);
      if (mostSearchedChipView == null) {
        break missingId;
      }

      return new RowChipviewBinding((ConstraintLayout) rootView, mostSearchedChipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
