/*
 * Inflates or wraps the fragment_taxi_campaign layout and holds typed references to its root and
 * five children: a GACampaignTabView, a RecyclerView, a shadow View, a SwipeRefreshLayout and an
 * empty-state TextView. inflate always delegates to bind. bind resolves the children in a fixed
 * order and fails on the first missing one. The resulting object is immutable and only mirrors the
 * view tree; it holds no other state.
 */
package com.dorvano.databinding;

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

import com.dorvano.R;
import com.dorvano.common.ui.customview.GACampaignTabView;

public final class FragmentTaxiCampaignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GACampaignTabView campaignGACampaignTabView;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final View campaignShadowBelowView;

  @NonNull
  public final SwipeRefreshLayout campaignSwipeRefreshLayout;

  @NonNull
  public final TextView emptyCampaignTv;

  public FragmentTaxiCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull GACampaignTabView campaignGACampaignTabView,
      @NonNull RecyclerView campaignRecyclerView, @NonNull View campaignShadowBelowView,
      @NonNull SwipeRefreshLayout campaignSwipeRefreshLayout, @NonNull TextView emptyCampaignTv) {
    this.rootView = rootView;
    this.campaignGACampaignTabView = campaignGACampaignTabView;
    this.campaignRecyclerView = campaignRecyclerView;
    this.campaignShadowBelowView = campaignShadowBelowView;
    this.campaignSwipeRefreshLayout = campaignSwipeRefreshLayout;
    this.emptyCampaignTv = emptyCampaignTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaxiCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaxiCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that attaching is controlled only by attachToParent; with
    // true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_taxi_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaxiCampaignBinding bind(@NonNull View rootView) {
    int id;
    // Before each findChildViewById call the target ID is stored in id, so a break carries the
    // failing ID to the error path below. If, say, the SwipeRefreshLayout is missing, the first
    // three lookups have already passed and id holds campaign_swipe_refresh_layout.
    missingId: {
      id = R.id.campaign_GACampaignTabView;
      // findChildViewById is generic, so the assignment fixes the expected type. A view with this
      // ID but of another class fails at this assignment with ClassCastException rather than
      // reaching the null check.
      GACampaignTabView campaignGACampaignTabView = ViewBindings.findChildViewById(rootView, id);
      if (campaignGACampaignTabView == null) {
        break missingId;
      }

      id = R.id.campaign_recycler_view;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaign_shadow_below_view;
      View campaignShadowBelowView = ViewBindings.findChildViewById(rootView, id);
      if (campaignShadowBelowView == null) {
        break missingId;
      }

      id = R.id.campaign_swipe_refresh_layout;
      SwipeRefreshLayout campaignSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.emptyCampaignTv;
      TextView emptyCampaignTv = ViewBindings.findChildViewById(rootView, id);
      if (emptyCampaignTv == null) {
        break missingId;
      }

      // Only reached when all five children are non-null, which is what lets every field be
      // @NonNull.
      return new FragmentTaxiCampaignBinding((ConstraintLayout) rootView,
          campaignGACampaignTabView, campaignRecyclerView, campaignShadowBelowView,
          campaignSwipeRefreshLayout, emptyCampaignTv);
    }
    // Shared failure path for every break above. It resolves id to its resource name, such as one
    // ending in id/emptyCampaignTv, and throws NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
