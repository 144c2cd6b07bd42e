/*
 * Binds the loading placeholder layout for the loyalty detail screen: a LinearLayout root holding
 * one ShapeableImageView for the campaign image. inflate builds the tree and hands it to bind,
 * which requires that image and otherwise throws with the missing ID's name.
 */
package com.dorvano.food.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.loyalty.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityLoyaltyDetailShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ShapeableImageView campaignImageView;

  public ActivityLoyaltyDetailShimmerBinding(@NonNull LinearLayout rootView,
      @NonNull ShapeableImageView campaignImageView) {
    this.rootView = rootView;
    this.campaignImageView = campaignImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltyDetailShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added after inflation, so parent must not be null
   * then.
   */
  @NonNull
  public static ActivityLoyaltyDetailShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyalty_detail_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltyDetailShimmerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaign_campaignImageView;
      ShapeableImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      return new ActivityLoyaltyDetailShimmerBinding((LinearLayout) rootView, campaignImageView);
    }
    // Reached only when campaign_campaignImageView is absent, since that is the sole ID checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
