/*
 * Wraps the single GATransformedViewPager found under a root view. It either binds an existing
 * hierarchy or first inflates the layout into a parent and then binds that parent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GATransformedViewPager;

public final class LayoutArtisanBannerviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  /**
   * Non-null once built through bind, because a missing pager throws before the constructor runs.
   */
  @NonNull
  public final GATransformedViewPager viewPager;

  public LayoutArtisanBannerviewBinding(@NonNull View rootView,
      @NonNull GATransformedViewPager viewPager) {
    this.rootView = rootView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutArtisanBannerviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one required view, the failure path can only ever report home_GAViewPager.
      id = R.id.home_GAViewPager;
      GATransformedViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new LayoutArtisanBannerviewBinding((View) rootView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutArtisanBannerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // LayoutInflater.inflate with a non-null root and no attach flag attaches the inflated views
    // to parent. That is why bind is given parent rather than the return value.
    inflater.inflate(R.layout.layout_artisan_bannerview, parent);
    return LayoutArtisanBannerviewBinding.bind(parent);
  }
}
