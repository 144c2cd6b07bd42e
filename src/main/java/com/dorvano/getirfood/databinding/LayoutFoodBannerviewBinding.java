/*
 * Binds a layout that holds one banner ViewPager2 and is inflated straight into a caller-given
 * parent, so the parent itself becomes the binding's root. inflate adds the layout's views to
 * parent, then bind finds the pager beneath it and throws if the pager is absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.getirfood.R;

public final class LayoutFoodBannerviewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ViewPager2 bannerViewPager;

  public LayoutFoodBannerviewBinding(@NonNull View rootView,
      @NonNull ViewPager2 bannerViewPager) {
    this.rootView = rootView;
    this.bannerViewPager = bannerViewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodBannerviewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // This check turns a null parent into a NullPointerException with the message parent before
    // any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent and returns no separate root,
    // which is why bind receives parent.
    inflater.inflate(R.layout.layout_food_bannerview, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutFoodBannerviewBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id still set.
    int id;
    missingId: {
      id = R.id.food_home_banner_viewPager;
      // Any view with this id under rootView is accepted, so a parent that already holds another
      // view with the same id may give that view instead.
      ViewPager2 bannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (bannerViewPager == null) {
        break missingId;
      }

      return new LayoutFoodBannerviewBinding(rootView, bannerViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
