/*
 * Gives typed access to the activity_taxi_campaign layout: a frame layout plus an included
 * toolbar, wrapped in a LayoutGatoolbarBinding. inflate builds the tree and passes the root to
 * bind, which finds both views, casts the root to LinearLayout and calls the constructor. If
 * either ID is missing, bind throws a NullPointerException naming that ID.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class ActivityTaxiCampaignBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FrameLayout campaignFrameLayout;

  /**
   * Holds the nested binding for the include, not the include's root view.
   */
  @NonNull
  public final LayoutGatoolbarBinding campaignToolbar;

  public ActivityTaxiCampaignBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout campaignFrameLayout, @NonNull LayoutGatoolbarBinding campaignToolbar) {
    this.rootView = rootView;
    this.campaignFrameLayout = campaignFrameLayout;
    this.campaignToolbar = campaignToolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaxiCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaxiCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and adds the root only when asked. parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_taxi_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaxiCampaignBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.campaign_frame_layout;
      FrameLayout campaignFrameLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignFrameLayout == null) {
        break missingId;
      }

      // The ID is gtCampaignToolbar while the field is campaignToolbar, so renaming either side
      // must keep this lookup pointing at the layout's actual ID.
      id = R.id.gtCampaignToolbar;
      View campaignToolbar = ViewBindings.findChildViewById(rootView, id);
      if (campaignToolbar == null) {
        break missingId;
      }
      // Resolves the toolbar layout's own children within the include root just found.
      LayoutGatoolbarBinding binding_campaignToolbar = LayoutGatoolbarBinding.bind(campaignToolbar);

      return new ActivityTaxiCampaignBinding((LinearLayout) rootView, campaignFrameLayout,
          binding_campaignToolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
