/*
 * Binds the row_market_order layout, whose root holds one order item, and exposes that item as a
 * nested RowMarketOrderItemBinding instead of a raw view. Binding works on two levels. This class
 * finds the item's root by ID, then hands it to the item binding, which checks the item's own
 * children.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;
import com.zaltario.view.ForegroundConstraintLayout;

public final class RowMarketOrderBinding implements ViewBinding {
  @NonNull
  public final ForegroundConstraintLayout rootView;

  @NonNull
  public final RowMarketOrderItemBinding orderItem;

  public RowMarketOrderBinding(@NonNull ForegroundConstraintLayout rootView,
      @NonNull RowMarketOrderItemBinding orderItem) {
    this.rootView = rootView;
    this.orderItem = orderItem;
  }

  @Override
  @NonNull
  public ForegroundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMarketOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMarketOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_market_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMarketOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // Only the item root's ID is checked here. A child missing inside the item is reported by
      // the nested bind, with that child's ID.
      id = R.id.layout_order;
      View orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }
      // This runs before the outer holder is built, so a failure inside the item throws and no
      // partly bound RowMarketOrderBinding is returned.
      RowMarketOrderItemBinding orderItem = RowMarketOrderItemBinding.bind(orderView);

      // The cast requires the layout root to be a ForegroundConstraintLayout.
      return new RowMarketOrderBinding((ForegroundConstraintLayout) rootView, orderItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
