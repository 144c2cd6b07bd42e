/*
 * Binds the row_moov_onboarding_image layout, whose single view is a Material ShapeableImageView
 * used as both the root and the image field. inflate() creates that view and hands it to bind().
 * bind() performs no id lookup; it only checks for null and casts.
 */
package com.dorvano.moov.onboarding.impl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.moov.onboarding.impl.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class RowMoovOnboardingImageBinding implements ViewBinding {
  @NonNull
  public final ShapeableImageView rootView;

  /**
   * Same instance as rootView, exposed under a descriptive name.
   */
  @NonNull
  public final ShapeableImageView image;

  public RowMoovOnboardingImageBinding(@NonNull ShapeableImageView rootView,
      @NonNull ShapeableImageView image) {
    this.rootView = rootView;
    this.image = image;
  }

  @Override
  @NonNull
  public ShapeableImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoovOnboardingImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoovOnboardingImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the parent only shapes layout params, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.row_moov_onboarding_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoovOnboardingImageBinding bind(@NonNull View rootView) {
    // Guards a null argument explicitly because @NonNull is not checked at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other view type throws ClassCastException here instead of producing a binding.
    ShapeableImageView image = (ShapeableImageView) rootView;

    return new RowMoovOnboardingImageBinding((ShapeableImageView) rootView, image);
  }
}
