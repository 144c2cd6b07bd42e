/*
 * Binds the fragment_marketcampaigntab layout to a ConstraintLayout root and five children: a
 * GACampaignTabView, a text view, a RecyclerView, a plain View and a SwipeRefreshLayout. inflate
 * builds the tree and passes its root to bind. bind looks up each child by id in that order and
 * constructs the instance only when all five are found; otherwise it throws a NullPointerException
 * with the missing resource name.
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
import com.zaltario.view.GACampaignTabView;

public final class FragmentMarketcampaigntabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GACampaignTabView campaignTabView;

  @NonNull
  public final TextView pushInfoText;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final View shadowBelowView;

  /**
   * Found by id like the other children, so it is a descendant of the root and not the root
   * itself; the root is always rootView.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  public FragmentMarketcampaigntabBinding(@NonNull ConstraintLayout rootView,
      @NonNull GACampaignTabView campaignTabView, @NonNull TextView pushInfoText,
      @NonNull RecyclerView campaignRecyclerView, @NonNull View shadowBelowView,
      @NonNull SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignTabView = campaignTabView;
    this.pushInfoText = pushInfoText;
    this.campaignRecyclerView = campaignRecyclerView;
    this.shadowBelowView = shadowBelowView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketcampaigntabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketcampaigntabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created under the parent's layout rules but attached only through addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_marketcampaigntab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketcampaigntabBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so the value left after a break is the id of the
    // first missing view.
    missingId: {
      id = R.id.campaign_GACampaignTabView;
      GACampaignTabView campaignTabView = ViewBindings.findChildViewById(rootView, id);
      if (campaignTabView == null) {
        break missingId;
      }

      id = R.id.campaign_PushInfoTextView;
      TextView pushInfoText = ViewBindings.findChildViewById(rootView, id);
      if (pushInfoText == null) {
        break missingId;
      }

      id = R.id.campaign_recyclerView;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaign_shadowBelowView;
      View shadowBelowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowBelowView == null) {
        break missingId;
      }

      id = R.id.campaign_swipeRefreshLayout;
      // The last required lookup. If only this view is absent, the four earlier views are found
      // and the error names campaign_swipeRefreshLayout.
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null. The cast requires the inflated root
      // to be a ConstraintLayout.
      return new FragmentMarketcampaigntabBinding((ConstraintLayout) rootView, campaignTabView,
          pushInfoText, campaignRecyclerView, shadowBelowView, swipeRefreshLayout);
    }
    // The name is resolved through the root's Resources and returned in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
