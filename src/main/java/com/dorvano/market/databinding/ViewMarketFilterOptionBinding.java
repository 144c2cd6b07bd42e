/*
 * Gives typed access to the four required children of the view_market_filter_option layout.
 * inflate adds the inflated views straight into the given parent and then binds the parent itself,
 * so the binding's root is the caller's container, not a new view. bind resolves each child by id
 * in a fixed order, stops at the first missing one and throws with its resource name.
 */
package com.dorvano.market.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorvano.market.R;

public final class ViewMarketFilterOptionBinding implements ViewBinding {
  /**
   * Whatever view bind received; after inflate it is the parent passed in, not a view created from
   * the layout.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final RecyclerView marketFilterOptionsRv;

  @NonNull
  public final TextView marketFilterSeeMoreButton;

  @NonNull
  public final View marketFilterSeeMoreButtonClickArea;

  @NonNull
  public final ImageView marketFilterSeeMoreImageView;

  public ViewMarketFilterOptionBinding(@NonNull View rootView,
      @NonNull RecyclerView marketFilterOptionsRv, @NonNull TextView marketFilterSeeMoreButton,
      @NonNull View marketFilterSeeMoreButtonClickArea,
      @NonNull ImageView marketFilterSeeMoreImageView) {
    this.rootView = rootView;
    this.marketFilterOptionsRv = marketFilterOptionsRv;
    this.marketFilterSeeMoreButton = marketFilterSeeMoreButton;
    this.marketFilterSeeMoreButtonClickArea = marketFilterSeeMoreButtonClickArea;
    this.marketFilterSeeMoreImageView = marketFilterSeeMoreImageView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewMarketFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Fails early with a message of "parent" before any inflation, because the inflated views are
    // always added to parent.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // A non-null root makes this overload attach the views to parent. Its return value, which is
    // parent, is ignored because bind is given parent directly.
    inflater.inflate(R.layout.view_market_filter_option, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewMarketFilterOptionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order below, so if several views are missing only the earliest is named,
    // starting with market_filter_options_rv.
    missingId: {
      id = R.id.market_filter_options_rv;
      RecyclerView marketFilterOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterOptionsRv == null) {
        break missingId;
      }

      id = R.id.market_filter_see_more_button;
      TextView marketFilterSeeMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterSeeMoreButton == null) {
        break missingId;
      }

      id = R.id.market_filter_see_more_button_click_area;
      View marketFilterSeeMoreButtonClickArea = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterSeeMoreButtonClickArea == null) {
        break missingId;
      }

      id = R.id.market_filter_see_more_imageView;
      ImageView marketFilterSeeMoreImageView = ViewBindings.findChildViewById(rootView, id);
      if (marketFilterSeeMoreImageView == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast, so any View type is accepted as the root here.
      return new ViewMarketFilterOptionBinding(rootView, marketFilterOptionsRv,
          marketFilterSeeMoreButton, marketFilterSeeMoreButtonClickArea, marketFilterSeeMoreImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
