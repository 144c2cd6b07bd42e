/*
 * Binds the banner_layout views, a GATransformedViewPager and a MapBannerView, which are inflated
 * directly into a required parent that then serves as the binding's root. Only the two-argument
 * inflate is offered, and it always attaches to parent.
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
import com.dorvano.common.ui.customview.GATransformedViewPager;
import com.dorvano.market.ui.customview.MapBannerView;

/**
 * Binding for banner_layout.
 */
public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GATransformedViewPager bannerViewPager;

  @NonNull
  public final MapBannerView mapBannerView;

  public BannerLayoutBinding(@NonNull View rootView,
      @NonNull GATransformedViewPager bannerViewPager, @NonNull MapBannerView mapBannerView) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
    this.mapBannerView = mapBannerView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is the binding's root, so a null parent is rejected up front with an exception naming
    // it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.banner_layout, parent);
    // bind receives the parent rather than the inflated result, so the lookups search everything
    // under parent, including views it already contained.
    return bind(parent);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.banner_view_pager;
      GATransformedViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      id = R.id.map_banner_view;
      MapBannerView mapBannerView = ViewBindings.findChildViewById(rootView, id);
      if (mapBannerView == null) {
        break missingId;
      }

      // rootView is stored uncast as a View, so any parent type is accepted.
      return new BannerLayoutBinding(rootView, bannerViewPager, mapBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
