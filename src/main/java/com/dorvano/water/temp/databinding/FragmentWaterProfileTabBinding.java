/*
 * Binds the fragment_water_profile_tab layout, which has no child lookups. bind only checks and
 * casts the root, and both fields end up pointing at that same FrameLayout.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.water.temp.R;

public final class FragmentWaterProfileTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootFrameLayout;

  public FragmentWaterProfileTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootFrameLayout) {
    this.rootView = rootView;
    this.rootFrameLayout = rootFrameLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_water_profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterProfileTabBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would catch a null root, so it fails here with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as rootView under a second field name; the cast throws
    // ClassCastException if the layout root is not a FrameLayout.
    FrameLayout rootFrameLayout = (FrameLayout) rootView;

    return new FragmentWaterProfileTabBinding((FrameLayout) rootView, rootFrameLayout);
  }
}
