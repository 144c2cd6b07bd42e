/*
 * Binds the loyalty list screen layout: a ConstraintLayout root holding an included content
 * section, an empty-list info view and a toolbar. bind looks each one up under the root in order
 * and wraps the included section in its own FragmentMarketcampaigntabBinding, so callers reach its
 * views through contentBinding. A missing view ends the lookup with an exception naming its ID.
 */
package com.dorvano.food.loyalty.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.databinding.FragmentMarketcampaigntabBinding;
import com.dorvano.food.loyalty.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityLoyaltylistBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain view, built from the view found under
   * loyaltyList_contentView.
   */
  @NonNull
  public final FragmentMarketcampaigntabBinding contentBinding;

  @NonNull
  public final GAEmptyListInfoView emptyListInfoView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityLoyaltylistBinding(@NonNull ConstraintLayout rootView,
      @NonNull FragmentMarketcampaigntabBinding contentBinding,
      @NonNull GAEmptyListInfoView emptyListInfoView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.contentBinding = contentBinding;
    this.emptyListInfoView = emptyListInfoView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoyaltylistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added after inflation, so parent must be non-null in
   * that case.
   */
  @NonNull
  public static ActivityLoyaltylistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loyaltylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoyaltylistBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.loyaltyList_contentView;
      View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }
      // Only a non-null content view reaches this call; id is reassigned right after, so a later
      // failure reports its own ID instead of the content view's.
      FragmentMarketcampaigntabBinding contentBinding = FragmentMarketcampaigntabBinding.bind(contentView);

      id = R.id.loyaltyList_gaEmptyListInfoView;
      GAEmptyListInfoView emptyListInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInfoView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout.
      return new ActivityLoyaltylistBinding((ConstraintLayout) rootView, contentBinding,
          emptyListInfoView, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
