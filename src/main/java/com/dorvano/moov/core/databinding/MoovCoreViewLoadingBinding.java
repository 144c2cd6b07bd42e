/*
 * Binds the loading overlay layout to two final fields: a FrameLayout holding a dimming view and a
 * Lottie animation view. inflate builds R.layout.moov_core_view_loading and bind finds both
 * children. bind throws a NullPointerException naming the missing one, otherwise it returns a
 * binding whose getRoot is the FrameLayout.
 */
package com.dorvano.moov.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.dorvano.moov.core.R;

public final class MoovCoreViewLoadingBinding implements ViewBinding {

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final View backgroundDim;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  public MoovCoreViewLoadingBinding(@NonNull FrameLayout rootView, @NonNull View backgroundDim,
      @NonNull LottieAnimationView lottieAnimationView) {
    this.rootView = rootView;
    this.backgroundDim = backgroundDim;
    this.lottieAnimationView = lottieAnimationView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MoovCoreViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MoovCoreViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so parent only supplies layout params; attachToParent true then needs a
    // non-null parent for the add below.
    View root = inflater.inflate(R.layout.moov_core_view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MoovCoreViewLoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // backgroundDim is checked first, so if both views are absent the message names
      // backgroundDim.
      id = R.id.backgroundDim;
      View backgroundDim = ViewBindings.findChildViewById(rootView, id);
      if (backgroundDim == null) {
        break missingId;
      }

      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new MoovCoreViewLoadingBinding((FrameLayout) rootView, backgroundDim, lottieAnimationView);
    }
    // Converts the id held by the failed step into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
