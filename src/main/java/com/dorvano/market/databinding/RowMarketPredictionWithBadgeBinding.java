/*
 * Binds the row_market_prediction_with_badge layout: a ForegroundConstraintLayout root with a
 * badge TextView and a prediction TextView held as final fields. The inflate overloads inflate the
 * layout and pass its root to bind, which checks the badge first and then the prediction text,
 * building the binding only when both are present.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowMarketPredictionWithBadgeBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView marketPredictionTv;

  public RowMarketPredictionWithBadgeBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull TextView badgeText, @NonNull TextView marketPredictionTv) {
    this.rootView = rootView;
    this.badgeText = badgeText;
    this.marketPredictionTv = marketPredictionTv;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketPredictionWithBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketPredictionWithBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below instead of the inflater, so the root is added only when
    // attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.row_market_prediction_with_badge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketPredictionWithBadgeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.market_prediction_badge_tv;
      TextView badgeText = ViewBindings.findChildViewById(rootView, id);
      if (badgeText == null) {
        break missingId;
      }

      id = R.id.market_prediction_tv;
      TextView marketPredictionTv = ViewBindings.findChildViewById(rootView, id);
      if (marketPredictionTv == null) {
        break missingId;
      }

      // The root is cast without a prior type check, so a root that is not a
      // ForegroundConstraintLayout ends in ClassCastException rather than the missing-view
      // message.
      return new RowMarketPredictionWithBadgeBinding((ForegroundConstraintLayout) rootView,
          badgeText, marketPredictionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
