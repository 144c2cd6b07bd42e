/*
 * Binds the content_market_filter layout to typed fields. inflate builds the view tree and passes
 * its root to bind. bind finds the divider, the title text and the MarketFilterOptionView by id
 * and stores them with the root in one immutable object. Callers then use the public fields
 * instead of doing their own lookups, and bind throws a NullPointerException naming the first id
 * it cannot find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.dorvano.market.ui.customview.MarketFilterOptionView;

public final class ContentMarketFilterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View marketFilterOptionsDivider;

  @NonNull
  public final TextView marketFilterOptionsTitleTextview;

  @NonNull
  public final MarketFilterOptionView marketFilterOptionsView;

  public ContentMarketFilterBinding(@NonNull ConstraintLayout rootView,
      @NonNull View marketFilterOptionsDivider, @NonNull TextView marketFilterOptionsTitleTextview,
      @NonNull MarketFilterOptionView marketFilterOptionsView) {
    this.rootView = rootView;
    this.marketFilterOptionsDivider = marketFilterOptionsDivider;
    this.marketFilterOptionsTitleTextview = marketFilterOptionsTitleTextview;
    this.marketFilterOptionsView = marketFilterOptionsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMarketFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMarketFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false gives the root layout params suited to that
    // parent while still returning the layout's own root rather than the parent. Attaching is done
    // by hand below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.content_market_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMarketFilterBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id to the error below.
    int id;
    missingId: {
      id = R.id.market_filter_options_divider;
      View marketFilterOptionsDivider = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterOptionsDivider == null) {
        break missingId;
      }

      id = R.id.market_filter_options_title_textview;
      TextView marketFilterOptionsTitleTextview = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterOptionsTitleTextview == null) {
        break missingId;
      }

      id = R.id.market_filter_options_view;
      MarketFilterOptionView marketFilterOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterOptionsView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ContentMarketFilterBinding((ConstraintLayout) rootView, marketFilterOptionsDivider,
          marketFilterOptionsTitleTextview, marketFilterOptionsView);
    }
    // id keeps the value set before the failed lookup, so the message names the first missing view
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
