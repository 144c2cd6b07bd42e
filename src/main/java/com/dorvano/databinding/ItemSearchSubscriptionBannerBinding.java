/*
 * Binds the search subscription banner item: a FrameLayout root holding an included banner layout.
 * bind, reached from both inflate overloads, finds the included layout's root by id and wraps it
 * in its own LayoutSubsProfileBannerMediumBinding. Callers therefore reach the banner's views
 * through that nested binding rather than through a plain View. An absent include raises a
 * NullPointerException naming the id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.databinding.LayoutSubsProfileBannerMediumBinding;

public final class ItemSearchSubscriptionBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LayoutSubsProfileBannerMediumBinding subscriptionBannerView;

  public ItemSearchSubscriptionBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSubsProfileBannerMediumBinding subscriptionBannerView) {
    this.rootView = rootView;
    this.subscriptionBannerView = subscriptionBannerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchSubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchSubscriptionBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_search_subscription_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchSubscriptionBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the required view if it is missing.
    int id;
    missingId: {
      id = R.id.search_subscriptionBannerView;
      // Kept as a plain View; typed access comes from the nested binding built next.
      View subscriptionBannerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerView == null) {
        break missingId;
      }
      // Runs only after the null check above, so it is never handed null; the field stores this
      // binding, not the found view.
      LayoutSubsProfileBannerMediumBinding binding_subscriptionBannerView = LayoutSubsProfileBannerMediumBinding.bind(subscriptionBannerView);

      return new ItemSearchSubscriptionBannerBinding((FrameLayout) rootView,
          binding_subscriptionBannerView);
    }
    // Reached only by the break, with id still set to search_subscriptionBannerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
