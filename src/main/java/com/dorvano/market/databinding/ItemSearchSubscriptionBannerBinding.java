/*
 * Binds the item_search_subscription_banner layout, a FrameLayout root with one included banner
 * view. bind locates that view by id and delegates it to
 * LayoutSubsProfileBannerMediumBinding.bind, exposing the resulting nested binding rather than the
 * raw view. Callers therefore reach the banner's children through subscriptionBannerBinding, and
 * inflate follows the same create, optionally attach, then bind sequence as the other item
 * bindings.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.databinding.LayoutSubsProfileBannerMediumBinding;

public final class ItemSearchSubscriptionBannerBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  /**
   * Nested binding for the banner include, built from the view found under
   * search_subscriptionBannerView.
   */
  @NonNull
  public final LayoutSubsProfileBannerMediumBinding subscriptionBannerBinding;

  public ItemSearchSubscriptionBannerBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutSubsProfileBannerMediumBinding subscriptionBannerBinding) {
    this.rootView = rootView;
    this.subscriptionBannerBinding = subscriptionBannerBinding;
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
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = R.id.search_subscriptionBannerView;
      // Fetched as a plain View because it is only handed on to the nested binding's bind.
      View subscriptionBannerView = ViewBindings.findChildViewById(rootView, id);
      if (subscriptionBannerView == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged; the missing-id
      // handling below covers only search_subscriptionBannerView.
      LayoutSubsProfileBannerMediumBinding binding_subscriptionBannerView = LayoutSubsProfileBannerMediumBinding.bind(subscriptionBannerView);

      return new ItemSearchSubscriptionBannerBinding((FrameLayout) rootView,
          binding_subscriptionBannerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
