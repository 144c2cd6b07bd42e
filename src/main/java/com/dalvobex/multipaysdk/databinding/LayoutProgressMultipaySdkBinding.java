/*
 * Holds the progress layout R.layout.layout_progress_multipay_sdk, whose only exposed view is the
 * root ConstraintLayout, available both as rootView and as progressLayout. The register and wallet
 * bindings create it by calling bind on the included view.
 */
package com.dalvobex.multipaysdk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dalvobex.multipaysdk.R;

public final class LayoutProgressMultipaySdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout progressLayout;

  public LayoutProgressMultipaySdkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout progressLayout) {
    this.rootView = rootView;
    this.progressLayout = progressLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_progress_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressMultipaySdkBinding bind(@NonNull View rootView) {
    // No child IDs are looked up, so this null check and the ConstraintLayout cast below are the
    // only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // progressLayout is the same object as rootView; both fields point to one view.
    ConstraintLayout progressLayout = (ConstraintLayout) rootView;

    return new LayoutProgressMultipaySdkBinding((ConstraintLayout) rootView, progressLayout);
  }
}
