/*
 * Binds the activity_foodcampaign_shimmer layout, whose LinearLayout root holds one required
 * ShapeableImageView found by R.id.campaign_campaignImageView; bind throws a NullPointerException
 * naming that id if it is absent.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.getirfood.R;
import com.google.android.material.imageview.ShapeableImageView;

public final class ActivityFoodcampaignShimmerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Shares its id constant with the campaign binding's headerImageView but is read here as a
   * ShapeableImageView, so this layout must use that class or a subclass.
   */
  @NonNull
  public final ShapeableImageView campaignImageView;

  public ActivityFoodcampaignShimmerBinding(@NonNull LinearLayout rootView,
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
  public static ActivityFoodcampaignShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodcampaignShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true the root is added to parent
    // afterwards, and bind then checks for the image view.
    View root = inflater.inflate(R.layout.activity_foodcampaign_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodcampaignShimmerBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.campaign_campaignImageView;
      ShapeableImageView campaignImageView = ViewBindings.findChildViewById(rootView, id);
      if (campaignImageView == null) {
        break missingId;
      }

      // Requires a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityFoodcampaignShimmerBinding((LinearLayout) rootView, campaignImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
