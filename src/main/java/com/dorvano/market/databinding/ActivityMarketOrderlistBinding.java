/*
 * Wraps the market order list layout: a ConstraintLayout root holding an empty list info view, a
 * recycler view, a shadow view below it and a toolbar. inflate builds the tree and hands its root
 * to bind. bind resolves each child by id in a fixed order and throws on the first one absent, so
 * a returned binding always carries all four children.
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
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAEmptyListInfoView emptyListInfoView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final View belowShadowView;

  @NonNull
  public final GetirToolBar toolbar;

  public ActivityMarketOrderlistBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAEmptyListInfoView emptyListInfoView, @NonNull RecyclerView recyclerView,
      @NonNull View belowShadowView, @NonNull GetirToolBar toolbar) {
    this.rootView = rootView;
    this.emptyListInfoView = emptyListInfoView;
    this.recyclerView = recyclerView;
    this.belowShadowView = belowShadowView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketOrderlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketOrderlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach off returns the layout's own root, which bind needs. The optional
    // attach is done by hand afterwards and then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_market_orderlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketOrderlistBinding bind(@NonNull View rootView) {
    // Breaks out of the block with id set to the first view that is missing.
    int id;
    // A failed lookup exits the labeled block with id left at that step's value; the only normal
    // way out of the block is the return.
    missingId: {
      id = R.id.orderlist_gaEmptyListInfoView;
      // The lookup searches descendants of the root's children only, and yields null for an absent
      // id instead of throwing.
      GAEmptyListInfoView emptyListInfoView = ViewBindings.findChildViewById(rootView, id);
      if (emptyListInfoView == null) {
        break missingId;
      }

      id = R.id.orderlist_recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.orderlist_recyclerViewBelowShadow;
      // Declared as plain View, so any view type carrying orderlist_recyclerViewBelowShadow is
      // accepted.
      View belowShadowView = ViewBindings.findChildViewById(rootView, id);
      if (belowShadowView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      GetirToolBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast runs after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only when every child is present.
      return new ActivityMarketOrderlistBinding((ConstraintLayout) rootView, emptyListInfoView,
          recyclerView, belowShadowView, toolbar);
    }
    // For example, when orderlist_recyclerView is absent, the message names that id in the form
    // package:id/orderlist_recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
