/*
 * Binds a campaign terms title row: a linear layout root holding one required text view for the
 * section title. Both inflate overloads finish in bind, which finds that text view by id and
 * either returns the binding or throws, naming the id, when the view is missing.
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

public final class RowMarketCampaignTermsTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView contentSectionTitleTextView;

  /**
   * Plain assignment of both references; bind is the normal entry point that ensures the title
   * view was found under the root.
   */
  public RowMarketCampaignTermsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentSectionTitleTextView) {
    this.rootView = rootView;
    this.contentSectionTitleTextView = contentSectionTitleTextView;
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
    // Inflates with parent so layout params match the container, but defers attaching;
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.row_market_campaign_terms_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketCampaignTermsTitleBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Single lookup, so on failure id always holds campaign_contentSectionTitleTextView and the
    // error names it.
    missingId: {
      id = R.id.campaign_contentSectionTitleTextView;
      TextView contentSectionTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentSectionTitleTextView == null) {
        break missingId;
      }

      // Returned only after the lookup succeeds; the root must be a LinearLayout, or the cast
      // throws ClassCastException.
      return new RowMarketCampaignTermsTitleBinding((LinearLayout) rootView,
          contentSectionTitleTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
