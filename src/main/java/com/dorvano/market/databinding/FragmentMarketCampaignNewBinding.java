/*
 * Wraps fragment_market_campaign_new, whose ConstraintLayout root holds a single ComposeView. bind
 * finds that one child by id and returns a holder with the root and the ComposeView, or throws a
 * NullPointerException naming the id when it is absent.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class FragmentMarketCampaignNewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ComposeView campaignComposeView;

  public FragmentMarketCampaignNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ComposeView campaignComposeView) {
    this.rootView = rootView;
    this.campaignComposeView = campaignComposeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketCampaignNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMarketCampaignNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added to parent by hand, so parent must not be null.
    View root = inflater.inflate(R.layout.fragment_market_campaign_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketCampaignNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.campaignComposeView;
      // With only one lookup, there is only one id the error can name.
      ComposeView campaignComposeView = ViewBindings.findChildViewById(rootView, id);
      if (campaignComposeView == null) {
        break missingId;
      }

      // The root is cast, so the layout's top view must be a ConstraintLayout or this throws
      // ClassCastException.
      return new FragmentMarketCampaignNewBinding((ConstraintLayout) rootView,
          campaignComposeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
