/*
 * Binds the fragment_water_campaign_tab layout. inflate creates the tree from that layout resource
 * and hands its root to bind. bind finds a GACampaignTabView, a text view, a RecyclerView, a plain
 * View and a SwipeRefreshLayout below the ConstraintLayout root. The fields are final and set
 * once, and a missing child ends binding with a NullPointerException naming the first absent ID.
 */
package com.dorvano.water.temp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GACampaignTabView;
import com.dorvano.water.temp.R;

public final class FragmentWaterCampaignTabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GACampaignTabView campaignTabView;

  @NonNull
  public final TextView pushInfoTextView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View shadowBelowView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  /**
   * Plain field assignment: views are neither checked nor looked up, so callers that bypass bind
   * must pass matching views themselves.
   */
  public FragmentWaterCampaignTabBinding(@NonNull ConstraintLayout rootView,
      @NonNull GACampaignTabView campaignTabView, @NonNull TextView pushInfoTextView,
      @NonNull RecyclerView recyclerView, @NonNull View shadowBelowView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignTabView = campaignTabView;
    this.pushInfoTextView = pushInfoTextView;
    this.recyclerView = recyclerView;
    this.shadowBelowView = shadowBelowView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWaterCampaignTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller adds getRoot() to its container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWaterCampaignTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params for the root from the parent's type,
    // while attaching is left to the next step.
    View root = inflater.inflate(R.layout.fragment_water_campaign_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWaterCampaignTabBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed order and leave at the first null, so when several views are missing
    // only the earliest in this order is named.
    missingId: {
      id = R.id.campaign_GACampaignTabView;
      // The generic lookup casts to GACampaignTabView on assignment, so a view with this ID of
      // another class throws ClassCastException rather than reaching the missing-ID path.
      GACampaignTabView campaignTabView = ViewBindings.findChildViewById(rootView, id);
      if (campaignTabView == null) {
        break missingId;
      }

      id = R.id.campaign_push_info_text_view;
      TextView pushInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushInfoTextView == null) {
        break missingId;
      }

      id = R.id.campaign_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.campaign_shadow_below_view;
      View shadowBelowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowBelowView == null) {
        break missingId;
      }

      id = R.id.campaign_swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      return new FragmentWaterCampaignTabBinding((ConstraintLayout) rootView, campaignTabView,
          pushInfoTextView, recyclerView, shadowBelowView, swipeRefreshLayout);
    }
    // id still holds the failed ID here; getResourceName expands it to package:type/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
