/*
 * Binds the view_checkout_campaign layout, exposing the root ConstraintLayout, a
 * GACampaignTabView, a RecyclerView and a SwipeRefreshLayout. The inflate overloads build the tree
 * and pass it to bind. bind looks up the three children in that order and throws on the first one
 * missing, so a returned binding holds all four views.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GACampaignTabView;
import com.dorvano.getirfood.R;

public final class ViewCheckoutCampaignBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GACampaignTabView campaignGACampaignTabView;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final SwipeRefreshLayout campaignSwipeRefreshLayout;

  /**
   * Stores the four references as given, with no lookups or checks; bind is the path that verifies
   * them.
   */
  public ViewCheckoutCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull GACampaignTabView campaignGACampaignTabView,
      @NonNull RecyclerView campaignRecyclerView,
      @NonNull SwipeRefreshLayout campaignSwipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignGACampaignTabView = campaignGACampaignTabView;
    this.campaignRecyclerView = campaignRecyclerView;
    this.campaignSwipeRefreshLayout = campaignSwipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCheckoutCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewCheckoutCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params while bind
    // still receives the layout's own root.
    View root = inflater.inflate(R.layout.view_checkout_campaign, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewCheckoutCampaignBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is not found.
    int id;
    // If the tab view and the list are found but the refresh layout is missing, id holds
    // R.id.campaign_swipeRefreshLayout at the break, and that name goes into the exception.
    missingId: {
      id = R.id.campaign_GACampaignTabView;
      GACampaignTabView campaignGACampaignTabView = ViewBindings.findChildViewById(rootView, id);
      if (campaignGACampaignTabView == null) {
        break missingId;
      }

      id = R.id.campaign_recyclerView;
      RecyclerView campaignRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (campaignRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaign_swipeRefreshLayout;
      SwipeRefreshLayout campaignSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignSwipeRefreshLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even after all
      // three lookups succeed.
      return new ViewCheckoutCampaignBinding((ConstraintLayout) rootView,
          campaignGACampaignTabView, campaignRecyclerView, campaignSwipeRefreshLayout);
    }
    // getResourceName converts the failing numeric id into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
