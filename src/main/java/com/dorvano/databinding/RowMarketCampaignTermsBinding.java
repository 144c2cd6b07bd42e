/*
 * Binds a campaign terms row: a linear layout root holding one required text view for the terms.
 * inflate builds the row and hands it to bind, which finds the text view by id and returns a
 * binding, or throws naming the id when it is absent.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

public final class RowMarketCampaignTermsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView campaignTermsTextView;

  /**
   * Keeps the two references as given; nothing here checks that the text view lies inside
   * rootView.
   */
  public RowMarketCampaignTermsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView campaignTermsTextView) {
    this.rootView = rootView;
    this.campaignTermsTextView = campaignTermsTextView;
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
    // The parent, if any, only shapes the layout params here; attaching happens after inflating,
    // and only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.row_market_campaign_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketCampaignTermsBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Only one lookup, so a failure here always reports campaign_campaignTerms.
    missingId: {
      id = R.id.campaign_campaignTerms;
      TextView campaignTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (campaignTermsTextView == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException for any other root type.
      return new RowMarketCampaignTermsBinding((LinearLayout) rootView, campaignTermsTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
