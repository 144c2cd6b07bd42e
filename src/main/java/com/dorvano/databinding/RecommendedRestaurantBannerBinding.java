/*
 * Binds recommended_restaurant_banner, which is inflated into a given parent and exposes an
 * indicator and a view pager of the project's custom types. The parent is the root. bind finds the
 * indicator and then the pager beneath it, and throws a NullPointerException naming the first one
 * that is missing.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GAViewPager;
import com.zaltario.view.GAPagerIndicator;

/**
 * Binding for recommended_restaurant_banner.
 */
public final class RecommendedRestaurantBannerBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GAPagerIndicator indicator;

  @NonNull
  public final GAViewPager viewPager;

  public RecommendedRestaurantBannerBinding(@NonNull View rootView,
      @NonNull GAPagerIndicator indicator, @NonNull GAViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedRestaurantBannerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The views become children of parent, so bind(parent) is what locates them; the value
    // returned by inflate is not needed.
    inflater.inflate(R.layout.recommended_restaurant_banner, parent);
    return bind(parent);
  }

  @NonNull
  public static RecommendedRestaurantBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      // The found view is assigned to the declared type, so a view with this ID but of another
      // class fails here with a ClassCastException rather than the missing-ID error.
      GAPagerIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      GAViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new RecommendedRestaurantBannerBinding(rootView, indicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
