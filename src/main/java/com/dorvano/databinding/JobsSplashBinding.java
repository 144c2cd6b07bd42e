/*
 * Wraps jobs_splash, exposing just its ConstraintLayout root because bind resolves no child views.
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
 * Binding for jobs_splash.
 */
public final class JobsSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public JobsSplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobsSplashBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobsSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Parent only supplies layout params, and addView below attaches
    // the root, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.jobs_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobsSplashBinding bind(@NonNull View rootView) {
    // Only a null view is rejected here; the cast then requires the root to be a ConstraintLayout
    // or it throws a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new JobsSplashBinding((ConstraintLayout) rootView);
  }
}
