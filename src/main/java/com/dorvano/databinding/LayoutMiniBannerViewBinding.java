/*
 * Binds the mini banner layout, a ViewPager2 plus a view named minibannerAboveShadowView, after
 * inflating it into a parent. inflateInto does the inflation and bind looks up both views, so the
 * binding's root is the parent that was passed in.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dorvano.R;

public final class LayoutMiniBannerViewBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final ViewPager2 miniBannerViewPager;

  @NonNull
  public final View minibannerAboveShadowView;

  public LayoutMiniBannerViewBinding(@NonNull View rootView,
      @NonNull ViewPager2 miniBannerViewPager, @NonNull View minibannerAboveShadowView) {
    this.rootView = rootView;
    this.miniBannerViewPager = miniBannerViewPager;
    this.minibannerAboveShadowView = minibannerAboveShadowView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMiniBannerViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.miniBannerViewPager;
      ViewPager2 miniBannerViewPager = ViewBindings.findChildViewById(rootView, id);
      if (miniBannerViewPager == null) {
        break missingId;
      }

      // Checked after the pager, so when both views are absent the error names only the pager's
      // ID.
      id = R.id.minibanner_aboveShadowView;
      View minibannerAboveShadowView = ViewBindings.findChildViewById(rootView, id);
      if (minibannerAboveShadowView == null) {
        break missingId;
      }

      return new LayoutMiniBannerViewBinding(rootView, miniBannerViewPager,
          minibannerAboveShadowView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutMiniBannerViewBinding inflateInto(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root) {
    // A null parent fails here with the message "parent" rather than inside the inflater.
    if (root == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to root and returns root, so bind receives the parent.
    View view = inflater.inflate(R.layout.layout_mini_banner_view, root);
    return LayoutMiniBannerViewBinding.bind(view);
  }
}
