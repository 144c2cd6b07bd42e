/*
 * Wraps the views of the row_market_prediction layout, a ForegroundConstraintLayout root holding
 * an ImageButton and a TextView, as final fields. Either inflate overload inflates the layout and
 * passes its root to bind, which finds each child by ID and builds the binding or throws naming
 * the first ID it could not find.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowMarketPredictionBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final ImageButton gotoButton;

  @NonNull
  public final TextView marketPredictionTv;

  public RowMarketPredictionBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull ImageButton gotoButton, @NonNull TextView marketPredictionTv) {
    this.rootView = rootView;
    this.gotoButton = gotoButton;
    this.marketPredictionTv = marketPredictionTv;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketPredictionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketPredictionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for it, while false keeps it from
    // attaching; attaching happens below only on request, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.row_market_prediction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketPredictionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.market_prediction_goto_ib;
      ImageButton gotoButton = ViewBindings.findChildViewById(rootView, id);
      if (gotoButton == null) {
        break missingId;
      }

      // RowMarketPredictionWithBadgeBinding uses the same market_prediction_tv ID, so in both
      // layouts marketPredictionTv sits under one ID.
      id = R.id.market_prediction_tv;
      TextView marketPredictionTv = ViewBindings.findChildViewById(rootView, id);
      if (marketPredictionTv == null) {
        break missingId;
      }

      return new RowMarketPredictionBinding((ForegroundConstraintLayout) rootView, gotoButton,
          marketPredictionTv);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, so the message names
    // the layout ID rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
