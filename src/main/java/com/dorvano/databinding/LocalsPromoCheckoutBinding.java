/*
 * Holds typed references to the locals_promo_checkout layout: a ConstraintLayout root with a
 * GACampaignTabView, a push-info text view, two recycler views, a shadow view and a
 * SwipeRefreshLayout. inflate builds the tree and passes its root to bind. bind resolves the six
 * children by id in a fixed order and either returns a binding with every field set or throws
 * naming the first missing id.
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

public final class LocalsPromoCheckoutBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final GACampaignTabView campaignTabView;

  public final TextView pushInfoTextView;

  /**
   * recyclerView and categoriesRecyclerView share a type, so only their ids, campaign_recyclerView
   * and campaign_recyclerView_categories, tell them apart; a swap in the layout would still bind
   * without error.
   */
  public final RecyclerView recyclerView;

  public final RecyclerView categoriesRecyclerView;

  /**
   * Declared as plain View, so bind accepts a view of any type under campaign_shadowBelowView.
   */
  public final View shadowBelowView;

  public final SwipeRefreshLayout swipeRefreshLayout;

  public LocalsPromoCheckoutBinding(ConstraintLayout rootView,
      GACampaignTabView campaignTabView, TextView pushInfoTextView,
      RecyclerView recyclerView, RecyclerView categoriesRecyclerView,
      View shadowBelowView, SwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.campaignTabView = campaignTabView;
    this.pushInfoTextView = pushInfoTextView;
    this.recyclerView = recyclerView;
    this.categoriesRecyclerView = categoriesRecyclerView;
    this.shadowBelowView = shadowBelowView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocalsPromoCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocalsPromoCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching stays false lets the inflater build the root's LayoutParams
    // from parent without adding it. attachToParent then decides whether addView runs, and a true
    // flag needs a non-null parent.
    View root = inflater.inflate(R.layout.locals_promo_checkout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocalsPromoCheckoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run top to bottom and stop at the first null; id always holds the id of the lookup
    // that just ran.
    missingId: {
      id = R.id.campaign_GACampaignTabView;
      GACampaignTabView campaignTabView = ViewBindings.findChildViewById(rootView, id);
      if (campaignTabView == null) {
        break missingId;
      }

      id = R.id.campaign_PushInfoTextView;
      TextView pushInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushInfoTextView == null) {
        break missingId;
      }

      id = R.id.campaign_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.campaign_recyclerView_categories;
      RecyclerView categoriesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (categoriesRecyclerView == null) {
        break missingId;
      }

      id = R.id.campaign_shadowBelowView;
      View shadowBelowView = ViewBindings.findChildViewById(rootView, id);
      if (shadowBelowView == null) {
        break missingId;
      }

      id = R.id.campaign_swipeRefreshLayout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six lookups succeed, so a wrong root
      // type shows up as ClassCastException, not as the missing-view message.
      return new LocalsPromoCheckoutBinding((ConstraintLayout) rootView, campaignTabView,
          pushInfoTextView, recyclerView, categoriesRecyclerView, shadowBelowView,
          swipeRefreshLayout);
    }
    // Example: a layout lacking campaign_shadowBelowView but having every view checked before it
    // breaks at the fifth check, and the message carries that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
