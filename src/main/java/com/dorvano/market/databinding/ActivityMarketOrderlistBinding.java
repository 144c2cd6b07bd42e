/*
 * Gives typed access to the order-list screen's views, namely an empty-list info view, a recycler
 * view, a shadow view below it and a toolbar. Both inflate methods create the layout and pass its
 * root to bind. bind resolves the four children by id in a set order and returns a binding only
 * when every one is present, otherwise throwing with the name of the first one absent.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.GAEmptyListInfoView;
import com.zaltario.view.toolbar.GetirToolBar;

public final class ActivityMarketOrderlistBinding implements ViewBinding {
  /**
   * getRoot hands back this field, which bind fills by casting the root view it received.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAEmptyListInfoView orderlistGaEmptyListInfoView;

  @NonNull
  public final RecyclerView orderlistRecyclerView;

  @NonNull
  public final View orderlistRecyclerViewBelowShadow;

  @NonNull
  public final GetirToolBar toolbar;

  /**
   * No null or ownership checks happen here; bind is the path that guarantees the views come from
   * one layout.
   */
  public ActivityMarketOrderlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAEmptyListInfoView orderlistGaEmptyListInfoView, @NonNull RecyclerView orderlistRecyclerView,
      @NonNull View orderlistRecyclerViewBelowShadow, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.orderlistGaEmptyListInfoView = orderlistGaEmptyListInfoView;
    this.orderlistRecyclerView = orderlistRecyclerView;
    this.orderlistRecyclerViewBelowShadow = orderlistRecyclerViewBelowShadow;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the caller must add the returned
    // root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params at this point; the false flag keeps the inflater from
    // attaching, leaving that to the addView below.
    View root = inflater.inflate(R.layout.activity_market_orderlist, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketOrderlistBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.orderlist_gaEmptyListInfoView;
      // Only descendants of rootView are searched, so rootView's own id never matches.
      GAEmptyListInfoView orderlistGaEmptyListInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderlistGaEmptyListInfoView == null) {
        break missingId;
      }

      id = R.id.orderlist_recyclerView;
      RecyclerView orderlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderlist_recyclerViewBelowShadow;
      View orderlistRecyclerViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (orderlistRecyclerViewBelowShadow == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Checked last, so a missing toolbar is reported only when the other three were found.
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityMarketOrderlistBinding((ConstraintLayout) rootView, orderlistGaEmptyListInfoView,
          orderlistRecyclerView, orderlistRecyclerViewBelowShadow, toolbar);
    }
    // The message carries the full resource name, for example
    // "com.dorvano.market:id/orderlist_recyclerViewBelowShadow" when only the shadow view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
