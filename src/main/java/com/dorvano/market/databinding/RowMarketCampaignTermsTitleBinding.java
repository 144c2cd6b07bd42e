/*
 * Wraps the row_market_campaign_terms_title layout, whose single required child is the section
 * title text view, in a holder returned by inflate or bind. Both inflate overloads end in bind
 * after inflating, so the same lookup and missing-view check run however the row was created.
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

public final class RowMarketCampaignTermsTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentSectionTitle;

  public RowMarketCampaignTermsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentSectionTitle) {
    this.rootView = rootView;
    this.contentSectionTitle = contentSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketCampaignTermsTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketCampaignTermsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps layout params from the parent while leaving attachment to the
    // explicit addView below. That addView is the only step that uses parent as a container, so it
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.row_market_campaign_terms_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketCampaignTermsTitleBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.campaign_contentSectionTitleTextView;
      TextView contentSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (contentSectionTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root type
      // throws ClassCastException here.
      return new RowMarketCampaignTermsTitleBinding((LinearLayout) rootView, contentSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
