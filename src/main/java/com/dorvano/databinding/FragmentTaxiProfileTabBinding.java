/*
 * Binds a layout whose root is a FrameLayout with no named children, so bind only checks and casts
 * the root. The inflate overloads build the tree and pass its root to bind. rootAlias and rootView
 * refer to the same object.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;

public final class FragmentTaxiProfileTabBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout rootAlias;

  public FragmentTaxiProfileTabBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout rootAlias) {
    this.rootView = rootView;
    this.rootAlias = rootAlias;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiProfileTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiProfileTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_taxi_profile_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiProfileTabBinding bind(@NonNull View rootView) {
    // A null root throws NullPointerException with the message rootView before any cast is
    // attempted; this and a failed cast are the only ways bind can fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout rootAlias = (FrameLayout) rootView;

    return new FragmentTaxiProfileTabBinding((FrameLayout) rootView, rootAlias);
  }
}
