/*
 * Wraps one inflated profile-summary row so its eight views are reached through final fields.
 * Callers either inflate the row layout through one of the two inflate methods, which both end in
 * bind, or hand an existing view straight to bind. bind resolves the seven children by ID in a
 * fixed order and builds the binding only once all are found, so a constructed instance never
 * holds a missing view. The root itself must be a ConstraintLayout for the final cast to succeed.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;
import com.dorvano.subscription.ui.view.LandingProfileView;
import com.dorvano.subscription.ui.view.ProfileExpandableView;
import com.dorvano.subscription.ui.view.TotalUsageView;
import com.dorvano.subscription.ui.view.inform.SubscriptionErrorView;
import com.dorvano.subscription.ui.view.inform.SubscriptionInformationView;

public final class RowSubscriptionProfileSummaryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SubscriptionErrorView errorView;

  @NonNull
  public final ProfileExpandableView expandableView;

  @NonNull
  public final SubscriptionInformationView informationView;

  @NonNull
  public final FrameLayout messageContainer;

  @NonNull
  public final LandingProfileView profileView;

  /**
   * Shares its type with totalUsageView; the two are told apart only by the ID each was found
   * under, total_free_order_view versus total_usage_view.
   */
  @NonNull
  public final TotalUsageView totalFreeOrderView;

  @NonNull
  public final TotalUsageView totalUsageView;

  public RowSubscriptionProfileSummaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubscriptionErrorView errorView, @NonNull ProfileExpandableView expandableView,
      @NonNull SubscriptionInformationView informationView,
      @NonNull FrameLayout messageContainer, @NonNull LandingProfileView profileView,
      @NonNull TotalUsageView totalFreeOrderView, @NonNull TotalUsageView totalUsageView) {
    this.rootView = rootView;
    this.errorView = errorView;
    this.expandableView = expandableView;
    this.informationView = informationView;
    this.messageContainer = messageContainer;
    this.profileView = profileView;
    this.totalFreeOrderView = totalFreeOrderView;
    this.totalUsageView = totalUsageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionProfileSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionProfileSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed here regardless of attachToParent, so bind receives the row's own root
    // rather than the parent.
    View root = inflater.inflate(R.layout.row_subscription_profile_summary, parent, false);
    if (attachToParent) {
      // Parent must be non-null whenever attachToParent is true, since this call dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowSubscriptionProfileSummaryBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // id is updated before each lookup, so on a break it names exactly the first child not
      // found. For example, if error_view exists but expandable_view does not, the exception
      // reports expandable_view and the later IDs are never checked.
      id = R.id.error_view;
      SubscriptionErrorView errorView = ViewBindings.findChildViewById(rootView, id);
      if (errorView == null) {
        break missingId;
      }

      id = R.id.expandable_view;
      ProfileExpandableView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      id = R.id.information_view;
      SubscriptionInformationView informationView = ViewBindings.findChildViewById(rootView, id);
      if (informationView == null) {
        break missingId;
      }

      id = R.id.message_container;
      FrameLayout messageContainer = ViewBindings.findChildViewById(rootView, id);
      if (messageContainer == null) {
        break missingId;
      }

      id = R.id.profile_view;
      LandingProfileView profileView = ViewBindings.findChildViewById(rootView, id);
      if (profileView == null) {
        break missingId;
      }

      id = R.id.total_free_order_view;
      TotalUsageView totalFreeOrderView = ViewBindings.findChildViewById(rootView, id);
      if (totalFreeOrderView == null) {
        break missingId;
      }

      id = R.id.total_usage_view;
      TotalUsageView totalUsageView = ViewBindings.findChildViewById(rootView, id);
      if (totalUsageView == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast throws ClassCastException if the
      // row root is not a ConstraintLayout.
      return new RowSubscriptionProfileSummaryBinding((ConstraintLayout) rootView, errorView,
          expandableView, informationView, messageContainer, profileView, totalFreeOrderView,
          totalUsageView);
    }
    // The local shares its name with the block label, which Java allows because labels have their
    // own namespace; getResourceName turns the numeric ID into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
