/*
 * Binds a loyalty dashboard item whose ConstraintLayout root doubles as its item layout and holds
 * one LoyaltyProgressView. Both inflate overloads pass the new root to bind. bind reads the root
 * directly as the item layout, looks up only the progress view, and throws if that single child is
 * missing.
 */
package com.dorvano.getirfood.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.food.common.android.customview.LoyaltyProgressView;
import com.dorvano.getirfood.R;

public final class LayoutFoodLoyaltyDashboardItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, not to a separate child view.
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final LoyaltyProgressView loyaltyProgress;

  public LayoutFoodLoyaltyDashboardItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemLayout, @NonNull LoyaltyProgressView loyaltyProgress) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.loyaltyProgress = loyaltyProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFoodLoyaltyDashboardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFoodLoyaltyDashboardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false so that parent supplies only layout params; attaching is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_food_loyalty_dashboard_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFoodLoyaltyDashboardItemBinding bind(@NonNull View rootView) {
    // The root is used as itemLayout without a lookup, since findChildViewById searches only below
    // the given view and would not return the root itself. A root that is not a ConstraintLayout
    // fails here with ClassCastException.
    ConstraintLayout itemLayout = (ConstraintLayout) rootView;

    // With only one required child there is no labeled block; a missing view throws at once, with
    // its resource name in the message.
    int id = R.id.loyaltyProgress;
    LoyaltyProgressView loyaltyProgress = ViewBindings.findChildViewById(rootView, id);
    if (loyaltyProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new LayoutFoodLoyaltyDashboardItemBinding((ConstraintLayout) rootView, itemLayout,
        loyaltyProgress);
  }
}
