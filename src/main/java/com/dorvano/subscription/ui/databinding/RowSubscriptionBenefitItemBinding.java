/*
 * Binds the benefit item row, a FrameLayout root holding one LandingExpandableView. The inflate
 * overloads inflate the row layout and pass its root to bind. bind needs that single child and
 * otherwise throws a NullPointerException naming its id.
 */
package com.dorvano.subscription.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.subscription.ui.R;
import com.dorvano.subscription.ui.view.LandingExpandableView;

public final class RowSubscriptionBenefitItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Uses the same id, expandable_view, as the FAQ item row, so a view with that id is found
   * whichever of the two layouts is inflated.
   */
  @NonNull
  public final LandingExpandableView expandableView;

  public RowSubscriptionBenefitItemBinding(@NonNull FrameLayout rootView,
      @NonNull LandingExpandableView expandableView) {
    this.rootView = rootView;
    this.expandableView = expandableView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowSubscriptionBenefitItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the required view if it is missing.
    int id;
    // With one required view, the break can only carry R.id.expandable_view.
    missingId: {
      id = R.id.expandable_view;
      LandingExpandableView expandableView = ViewBindings.findChildViewById(rootView, id);
      if (expandableView == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after the child was
      // found.
      return new RowSubscriptionBenefitItemBinding((FrameLayout) rootView, expandableView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RowSubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowSubscriptionBenefitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attaching to the addView call below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_subscription_benefit_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
