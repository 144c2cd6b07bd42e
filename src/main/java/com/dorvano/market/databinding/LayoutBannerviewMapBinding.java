/*
 * Binds a banner layout whose views are inflated straight into a caller-supplied parent, so the
 * binding's root is that parent rather than a view created from the layout. inflate adds the
 * layout's views to the parent and then hands the parent to bind. bind looks up the four required
 * children below the root in a fixed order and throws on the first one it cannot find, so a built
 * binding never holds a null view.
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
import com.dorvano.common.ui.customview.GAViewPager;
import com.dorvano.market.R;
import com.dorvano.market.ui.customview.MapBannerView;

public final class LayoutBannerviewMapBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate this is the caller's parent container, which
   * getRoot then returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout homeBannerBannerViewFrameLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  @NonNull
  public final MapBannerView homeBannerGAMapBannerView;

  @NonNull
  public final GAViewPager homeGAViewPagerMap;

  public LayoutBannerviewMapBinding(@NonNull View rootView, @NonNull FrameLayout homeBannerBannerViewFrameLayout,
      @NonNull ShimmerFrameLayout shimmerLayout, @NonNull MapBannerView homeBannerGAMapBannerView,
      @NonNull GAViewPager homeGAViewPagerMap) {
    this.rootView = rootView;
    this.homeBannerBannerViewFrameLayout = homeBannerBannerViewFrameLayout;
    this.shimmerLayout = shimmerLayout;
    this.homeBannerGAMapBannerView = homeBannerGAMapBannerView;
    this.homeGAViewPagerMap = homeGAViewPagerMap;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerviewMapBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is only an annotation and is not enforced at runtime, so this check makes a null
    // parent fail here with the parameter's name.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, the two-argument call attaches the inflated views to parent and
    // returns parent, so the result is not kept and bind is given parent to find them.
    inflater.inflate(R.layout.layout_bannerview_map, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutBannerviewMapBinding bind(@NonNull View rootView) {
    // Still holds the ID of the lookup that failed when a break leaves the block, which is what
    // the message after the block reports.
    int id;
    missingId: {
      id = R.id.home_bannerBannerViewFrameLayout;
      FrameLayout homeBannerBannerViewFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerBannerViewFrameLayout == null) {
        break missingId;
      }

      id = R.id.home_bannerBannerViewShimmerLayout;
      ShimmerFrameLayout shimmerLayout = ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = R.id.home_bannerGAMapBannerView;
      MapBannerView homeBannerGAMapBannerView = ViewBindings.findChildViewById(rootView, id);
      if (homeBannerGAMapBannerView == null) {
        break missingId;
      }

      id = R.id.home_GAViewPagerMap;
      GAViewPager homeGAViewPagerMap = ViewBindings.findChildViewById(rootView, id);
      if (homeGAViewPagerMap == null) {
        break missingId;
      }

      // Reached only when all four lookups returned a view.
      return new LayoutBannerviewMapBinding(rootView, homeBannerBannerViewFrameLayout, shimmerLayout, homeBannerGAMapBannerView,
          homeGAViewPagerMap);
    }
    // Turns the numeric ID into its resource name, in the package:id/entry form, so the exception
    // names the view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
