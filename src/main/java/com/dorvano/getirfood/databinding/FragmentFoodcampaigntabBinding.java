/*
 * Binds the campaign tab layout to typed fields: a tab view, a recycler inside a swipe-to-refresh
 * container, and a push notification info card with its text and permission button. Callers
 * inflate through either overload or pass an inflated root to bind. bind looks up the seven
 * children by id in order and builds the binding only when all of them are present. A missing
 * child ends the lookup at once and raises an exception naming it, so the views after it are never
 * searched.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.common.ui.customview.GACampaignTabView;
import com.dorvano.getirfood.R;

public final class FragmentFoodcampaigntabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GACampaignTabView campaignGACampaignTabView;

  @NonNull
  public final RecyclerView campaignRecyclerView;

  @NonNull
  public final SwipeRefreshLayout campaignSwipeRefreshLayout;

  @NonNull
  public final CardView iconContainer;

  @NonNull
  public final CardView pushInfoContainer;

  @NonNull
  public final TextView pushInfoTextView;

  @NonNull
  public final Button pushPermissionButton;

  /**
   * Stores the references without checks; only bind ensures they are non-null and come from one
   * inflated tree.
   */
  public FragmentFoodcampaigntabBinding(@NonNull ConstraintLayout rootView,
      @NonNull GACampaignTabView campaignGACampaignTabView,
      @NonNull RecyclerView campaignRecyclerView,
      @NonNull SwipeRefreshLayout campaignSwipeRefreshLayout, @NonNull CardView iconContainer,
      @NonNull CardView pushInfoContainer, @NonNull TextView pushInfoTextView,
      @NonNull Button pushPermissionButton) {
    this.rootView = rootView;
    this.campaignGACampaignTabView = campaignGACampaignTabView;
    this.campaignRecyclerView = campaignRecyclerView;
    this.campaignSwipeRefreshLayout = campaignSwipeRefreshLayout;
    this.iconContainer = iconContainer;
    this.pushInfoContainer = pushInfoContainer;
    this.pushInfoTextView = pushInfoTextView;
    this.pushPermissionButton = pushPermissionButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFoodcampaigntabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFoodcampaigntabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root resolve its layout params while
    // bind still receives the root itself.
    View root = inflater.inflate(R.layout.fragment_foodcampaigntab, parent, false);
    // A true flag with a null parent throws a NullPointerException at addView, so attaching
    // requires a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFoodcampaigntabBinding bind(@NonNull View rootView) {
    // Breaking out of the block reports the id of the first missing view.
    int id;
    // For example, if both iconContainer and pushInfoTextView are absent, the search stops at
    // iconContainer, the fourth lookup, and only that id is reported.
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
      // Each result is cast to its declared class on assignment, so a matching id on a view of
      // another class throws ClassCastException instead of reaching the missing-id message.
      SwipeRefreshLayout campaignSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (campaignSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.iconContainer;
      CardView iconContainer = ViewBindings.findChildViewById(rootView, id);
      if (iconContainer == null) {
        break missingId;
      }

      id = R.id.pushInfoContainer;
      CardView pushInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (pushInfoContainer == null) {
        break missingId;
      }

      id = R.id.pushInfoTextView;
      TextView pushInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (pushInfoTextView == null) {
        break missingId;
      }

      id = R.id.pushPermissionButton;
      Button pushPermissionButton = ViewBindings.findChildViewById(rootView, id);
      if (pushPermissionButton == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed.
      return new FragmentFoodcampaigntabBinding((ConstraintLayout) rootView,
          campaignGACampaignTabView, campaignRecyclerView, campaignSwipeRefreshLayout, iconContainer,
          pushInfoContainer, pushInfoTextView, pushPermissionButton);
    }
    // Converts the failing numeric id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
