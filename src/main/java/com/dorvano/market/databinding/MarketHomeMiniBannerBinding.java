/*
 * Wraps a layout whose root is a FragmentContainerView and exposes that one view twice, as
 * rootView and rootContainer, without looking up any children. inflate builds the view detached,
 * adds it to parent only when asked, and then passes it to bind.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.dorvano.market.R;

public final class MarketHomeMiniBannerBinding implements ViewBinding {
  @NonNull
  public final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView rootContainer;

  public MarketHomeMiniBannerBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView rootContainer) {
    this.rootView = rootView;
    this.rootContainer = rootContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MarketHomeMiniBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarketHomeMiniBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets parent supply layout parameters without
    // attaching the view; the branch below attaches it explicitly, which needs a non-null parent.
    View root = inflater.inflate(R.layout.market_home_mini_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarketHomeMiniBannerBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rootContainer is the root itself, so both fields point at one object; a root of any other
    // type throws ClassCastException here.
    FragmentContainerView rootContainer = (FragmentContainerView) rootView;

    return new MarketHomeMiniBannerBinding((FragmentContainerView) rootView, rootContainer);
  }
}
