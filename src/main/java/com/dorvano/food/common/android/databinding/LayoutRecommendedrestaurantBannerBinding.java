/*
 * Exposes the recommended restaurant banner layout, which has a ConstraintLayout root and one
 * image view. Callers either inflate it, optionally attaching it to a parent, or bind a tree they
 * already have. Both paths end in bind, which requires the image child and casts the root to
 * ConstraintLayout.
 */
package com.dorvano.food.common.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.common.android.R;

public final class LayoutRecommendedrestaurantBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView recommendedRestaurantBannerImageView;

  public LayoutRecommendedrestaurantBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView recommendedRestaurantBannerImageView) {
    this.rootView = rootView;
    this.recommendedRestaurantBannerImageView = recommendedRestaurantBannerImageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecommendedrestaurantBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecommendedrestaurantBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. addView below attaches when asked, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_recommendedrestaurant_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRecommendedrestaurantBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    missingId: {
      // This is the only lookup, so the image view is the only id a failure can report.
      id = R.id.recommendedRestaurant_bannerImageView;
      ImageView recommendedRestaurantBannerImageView = ViewBindings.findChildViewById(rootView, id);
      if (recommendedRestaurantBannerImageView == null) {
        break missingId;
      }

      // ClassCastException results if rootView is not a ConstraintLayout. It is raised only after
      // the child was found.
      return new LayoutRecommendedrestaurantBannerBinding((ConstraintLayout) rootView,
          recommendedRestaurantBannerImageView);
    }
    // Converts the failed id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
