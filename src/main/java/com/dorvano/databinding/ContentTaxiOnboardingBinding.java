/*
 * Wraps the taxi onboarding layout, which exposes no child views: bind only checks the root, casts
 * it to ConstraintLayout and stores it, so getRoot is the only way to reach the layout.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

/**
 * Binding implementation.
 */
public final class ContentTaxiOnboardingBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  public ContentTaxiOnboardingBinding(@NonNull ConstraintLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ContentTaxiOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTaxiOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_taxi_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTaxiOnboardingBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id path; without this check a null rootView would
    // pass the cast, because casting null succeeds in Java, and would be stored as the root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any non-null root that is not a ConstraintLayout throws ClassCastException here.
    return new ContentTaxiOnboardingBinding((ConstraintLayout) rootView);
  }
}
