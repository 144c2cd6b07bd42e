/*
 * Binds the splash layout R.layout.fragment_splash_multipay_sdk, which exposes no child views, so
 * only the root ConstraintLayout is held. inflate hands the root to bind in the same way as the
 * other bindings, and bind checks for a null root before casting.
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

public final class FragmentSplashMultipaySdkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentSplashMultipaySdkBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashMultipaySdkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true calls parent.addView, so parent must then be non-null; false only lets
   * parent supply layout params.
   */
  @NonNull
  public static FragmentSplashMultipaySdkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_splash_multipay_sdk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashMultipaySdkBinding bind(@NonNull View rootView) {
    // With no child IDs to look up, this explicit check is the only guard against a null root;
    // without it the null would pass the cast and become the binding's root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentSplashMultipaySdkBinding((ConstraintLayout) rootView);
  }
}
