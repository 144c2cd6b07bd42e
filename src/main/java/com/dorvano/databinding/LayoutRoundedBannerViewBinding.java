/*
 * Binds the one required pager view of the rounded banner layout. inflate adds the layout's
 * content to a non-null parent and binds the parent, so the binding's root is that container.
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

public final class LayoutRoundedBannerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final GATransformedViewPager bannerViewPager;

  public LayoutRoundedBannerViewBinding(@NonNull View rootView,
      @NonNull GATransformedViewPager bannerViewPager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRoundedBannerViewBinding bind(@NonNull View rootView) {
    int id = R.id.home_GAViewPager;
    // The generic return casts the lookup result to GATransformedViewPager, so a view with this id
    // but of another type fails with ClassCastException rather than returning null.
    GATransformedViewPager bannerViewPager = ViewBindings.findChildViewById(rootView, id);
    if (bannerViewPager == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutRoundedBannerViewBinding(rootView, bannerViewPager);
  }

  @NonNull
  public static LayoutRoundedBannerViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused here since the annotation is not checked at run time.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.layout_rounded_banner_view, parent);
    return bind(parent);
  }
}
