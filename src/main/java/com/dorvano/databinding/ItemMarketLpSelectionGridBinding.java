/*
 * Holds typed references to six children of item_market_lp_selection_grid under a FrameLayout
 * root: header, price and product TextViews, a right-arrow and a service ImageView, and a time
 * TextView. The inflate overloads create the layout without attaching it, add it to a parent when
 * asked, and pass it to bind. bind resolves the children one by one and builds the holder only
 * when all six exist. Otherwise it throws a NullPointerException naming the first missing id.
 */
package com.dorvano.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.R;

/**
 * Binding for item_market_lp_selection_grid.
 */
public final class ItemMarketLpSelectionGridBinding implements ViewBinding {
  /**
   * Unlike most of the bindings here, the root is a FrameLayout, and getRoot returns that type.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final TextView headerTextView;

  @NonNull
  public final TextView priceTextView;

  @NonNull
  public final TextView productTextView;

  @NonNull
  public final ImageView rightArrowImageView;

  @NonNull
  public final ImageView serviceImageView;

  @NonNull
  public final TextView time;

  public ItemMarketLpSelectionGridBinding(@NonNull FrameLayout rootView,
      @NonNull TextView headerTextView, @NonNull TextView priceTextView,
      @NonNull TextView productTextView, @NonNull ImageView rightArrowImageView,
      @NonNull ImageView serviceImageView, @NonNull TextView time) {
    this.rootView = rootView;
    this.headerTextView = headerTextView;
    this.priceTextView = priceTextView;
    this.productTextView = productTextView;
    this.rightArrowImageView = rightArrowImageView;
    this.serviceImageView = serviceImageView;
    this.time = time;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMarketLpSelectionGridBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the three-argument overload with no parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMarketLpSelectionGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Parent still shapes the root's layout params, and
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_market_lp_selection_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMarketLpSelectionGridBinding bind(@NonNull View rootView) {
    int id;
    // Six lookups run in field order, each setting id first. If, say, only time is absent, the
    // first five succeed and the message names time.
    missingId: {
      id = R.id.header_text_view;
      TextView headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.price_text_view;
      TextView priceTextView = ViewBindings.findChildViewById(rootView, id);
      if (priceTextView == null) {
        break missingId;
      }

      id = R.id.product_text_view;
      TextView productTextView = ViewBindings.findChildViewById(rootView, id);
      if (productTextView == null) {
        break missingId;
      }

      id = R.id.right_arrow_image_view;
      ImageView rightArrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (rightArrowImageView == null) {
        break missingId;
      }

      id = R.id.service_image_view;
      ImageView serviceImageView = ViewBindings.findChildViewById(rootView, id);
      if (serviceImageView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Casting to FrameLayout fails with a ClassCastException if the layout's root is some other
      // view type.
      return new ItemMarketLpSelectionGridBinding((FrameLayout) rootView, headerTextView,
          priceTextView, productTextView, rightArrowImageView, serviceImageView, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
