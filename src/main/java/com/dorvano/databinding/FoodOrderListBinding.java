/*
 * Inflates the food_order_list layout: a ConstraintLayout root with an empty-list info view, a
 * recycler view, a view placed below the recycler, and an included toolbar subtree. bind looks up
 * the four ids in order and stops at the first missing one with a NullPointerException that names
 * it. The toolbar view is turned into an IncludeToolbarTitleBinding, a different nested type from
 * the one FavoriteRestaurantsBinding builds for its own toolbar_layout id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;
import com.zaltario.view.GAEmptyListInfoView;

/**
 * Binding for food_order_list.
 */
public final class FoodOrderListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final GAEmptyListInfoView orderlistGaEmptyListInfoView;

  @NonNull
  public final RecyclerView orderlistRecyclerView;

  /**
   * Typed only as View, so the lookup accepts any view class carrying this id.
   */
  @NonNull
  public final View orderlistRecyclerViewBelowShadow;

  /**
   * A nested binding whose root is the view found under toolbar_layout; callers reach the
   * toolbar's children through it.
   */
  @NonNull
  public final IncludeToolbarTitleBinding toolbarLayout;

  /**
   * bind passes the lookups in this parameter order, which matches the field order.
   */
  public FoodOrderListBinding(@NonNull ConstraintLayout rootView,
      @NonNull GAEmptyListInfoView orderlistGaEmptyListInfoView,
      @NonNull RecyclerView orderlistRecyclerView, @NonNull View orderlistRecyclerViewBelowShadow,
      @NonNull IncludeToolbarTitleBinding toolbarLayout) {
    this.rootView = rootView;
    this.orderlistGaEmptyListInfoView = orderlistGaEmptyListInfoView;
    this.orderlistRecyclerView = orderlistRecyclerView;
    this.orderlistRecyclerViewBelowShadow = orderlistRecyclerViewBelowShadow;
    this.toolbarLayout = toolbarLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the list layout's own root, not parent, so bind receives the
    // view it expects to cast.
    View root = inflater.inflate(R.layout.food_order_list, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here; the one-argument overload passes null
      // with false and never does.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodOrderListBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup leaves id at the id that failed and jumps to the throw, so with both the
    // info view and the shadow view missing, only orderlist_ga_empty_list_info_view is reported.
    missingId: {
      id = R.id.orderlist_ga_empty_list_info_view;
      // Assigning the generic lookup result casts it to GAEmptyListInfoView, so a different view
      // class under this id throws ClassCastException.
      GAEmptyListInfoView orderlistGaEmptyListInfoView = ViewBindings.findChildViewById(rootView, id);
      if (orderlistGaEmptyListInfoView == null) {
        break missingId;
      }

      id = R.id.orderlist_recycler_view;
      RecyclerView orderlistRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (orderlistRecyclerView == null) {
        break missingId;
      }

      id = R.id.orderlist_recycler_view_below_shadow;
      View orderlistRecyclerViewBelowShadow = ViewBindings.findChildViewById(rootView, id);
      if (orderlistRecyclerViewBelowShadow == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }
      // This runs only after the toolbar view is found; the resulting nested binding is what gets
      // stored, not the raw view.
      IncludeToolbarTitleBinding binding_toolbarLayout = IncludeToolbarTitleBinding.bind(toolbarLayout);

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new FoodOrderListBinding((ConstraintLayout) rootView, orderlistGaEmptyListInfoView,
          orderlistRecyclerView, orderlistRecyclerViewBelowShadow, binding_toolbarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
