/*
 * Wraps the mini banner item layout, whose root is itself a MiniBannerView, so the binding holds
 * just that root and has no children to look up; both inflate overloads funnel into bind.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dorvano.R;
import com.dorvano.common.feature.minibanner.MiniBannerView;

public final class ItemMiniBannerBinding implements ViewBinding {
  @NonNull
  public final MiniBannerView rootView;

  public ItemMiniBannerBinding(@NonNull MiniBannerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MiniBannerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mini_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMiniBannerBinding bind(@NonNull View rootView) {
    // A null root would otherwise pass the cast below and be stored; this check throws first, with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a MiniBannerView, or the cast throws ClassCastException.
    return new ItemMiniBannerBinding((MiniBannerView) rootView);
  }
}
