/*
 * Binds the row_market_campaign_terms layout to typed fields. Either inflate method builds the
 * view tree from that resource and passes its root to bind. bind looks up the one required text
 * view and wraps it, together with the root, in a holder of final fields. If the layout lacks that
 * child, the result is an exception naming its resource ID, never a null field.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class RowMarketCampaignTermsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView campaignTerms;

  public RowMarketCampaignTermsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignTerms) {
    this.rootView = rootView;
    this.campaignTerms = campaignTerms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketCampaignTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketCampaignTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so a given parent only supplies layout params. Attaching
    // is the separate addView step below, and passing true for attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.row_market_campaign_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketCampaignTermsBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.campaign_campaignTerms;
      TextView campaignTerms = ViewBindings.findChildViewById(rootView, id);
      if (campaignTerms == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new RowMarketCampaignTermsBinding((LinearLayout) rootView, campaignTerms);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
