/*
 * Binds a loading placeholder for a home banner, inflated directly into a caller's parent. It
 * exposes a FrameLayout and a ShimmerFrameLayout from the Facebook Shimmer library. inflate
 * attaches the views to parent and binds parent, so getRoot is that parent. bind requires both ids
 * and throws, naming the first one missing.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.dorvano.market.R;

public final class LayoutMarketHomeBannerLoadingBinding implements ViewBinding {
  /**
   * This is the parent given to inflate, or the view handed to bind.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout bannerViewFrameLayout;

  /**
   * A ShimmerFrameLayout found by its id; the library view animates a shimmer over its content
   * while it runs.
   */
  @NonNull
  public final ShimmerFrameLayout bannerViewShimmerLayout;

  public LayoutMarketHomeBannerLoadingBinding(@NonNull View rootView,
      @NonNull FrameLayout bannerViewFrameLayout,
      @NonNull ShimmerFrameLayout bannerViewShimmerLayout) {
    this.rootView = rootView;
    this.bannerViewFrameLayout = bannerViewFrameLayout;
    this.bannerViewShimmerLayout = bannerViewShimmerLayout;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMarketHomeBannerLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects null before inflating, because @NonNull alone does not stop it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This overload attaches the placeholder's views to parent, so parent is what bind searches
    // next.
    inflater.inflate(R.layout.layout_market_home_banner_loading, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutMarketHomeBannerLoadingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The frame is checked before the shimmer layout; if both are absent, only the frame id is
    // reported.
    missingId: {
      id = R.id.home_bannerBannerViewFrameLayout;
      FrameLayout bannerViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.home_bannerBannerViewShimmerLayout;
      ShimmerFrameLayout bannerViewShimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewShimmerLayout == null) {
        break missingId;
      }

      return new LayoutMarketHomeBannerLoadingBinding(rootView, bannerViewFrameLayout,
          bannerViewShimmerLayout);
    }
    // Example: with the frame found but home_bannerBannerViewShimmerLayout absent, the message
    // carries the shimmer layout's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
