/*
 * Wraps the recommended restaurant banner container layout, whose FrameLayout root holds a single
 * GARecommendedRestaurantBannerView. inflate creates the tree and passes the root to bind. bind
 * returns a binding only when the banner child is found and the root is a FrameLayout.
 */
package com.dorvano.food.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.common.android.R;
import com.dorvano.food.common.android.customview.GARecommendedRestaurantBannerView;

public final class LayoutRecommendedRestaurantbannerContainerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final GARecommendedRestaurantBannerView recommendedRestaurantBanner;

  public LayoutRecommendedRestaurantbannerContainerBinding(@NonNull FrameLayout rootView,
      @NonNull GARecommendedRestaurantBannerView recommendedRestaurantBanner) {
    this.rootView = rootView;
    this.recommendedRestaurantBanner = recommendedRestaurantBanner;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendedRestaurantbannerContainerBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendedRestaurantbannerContainerBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params, while attachment is left to the check below.
    View root = inflater.inflate(R.layout.layout_recommended_restaurantbanner_container, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing banner throws after the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendedRestaurantbannerContainerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recommendedRestaurantBanner;
      GARecommendedRestaurantBannerView recommendedRestaurantBanner = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantBanner == null) {
        break missingId;
      }

      // The cast to FrameLayout throws ClassCastException if bind is handed a root of another
      // type. It runs only after the banner was found.
      return new LayoutRecommendedRestaurantbannerContainerBinding((FrameLayout) rootView,
          recommendedRestaurantBanner);
    }
    // Example: with the banner absent, id is still R.id.recommendedRestaurantBanner, and the
    // message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
