/*
 * Binding for the splash layout, which has no id-referenced children, so only the ConstraintLayout
 * root is kept. inflate builds the tree and bind wraps its root.
 */
package com.dorvano.getirmoov.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dorvano.getirmoov.R;

public final class ActivityMoovSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityMoovSplashBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoovSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoovSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_moov_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoovSplashBinding bind(@NonNull View rootView) {
    // There are no child lookups, so this null check is the only validation, and it reports the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the splash layout root is not a ConstraintLayout.
    return new ActivityMoovSplashBinding((ConstraintLayout) rootView);
  }
}
