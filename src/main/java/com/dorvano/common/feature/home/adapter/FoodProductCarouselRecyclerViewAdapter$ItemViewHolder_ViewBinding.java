/*
 * Fills an item view holder of the product carousel adapter with its image, name, restaurant and
 * price views and its clickable frame, each looked up by id under one row view. A lookup throws
 * IllegalStateException naming the field when the id is absent or the view has another type, so
 * the row layout must hold all five views.
 */
package com.dorvano.common.feature.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class FoodProductCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FoodProductCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding(FoodProductCarouselRecyclerViewAdapter.ItemViewHolder target,
                                                                           View source) {
    target.mImageView = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_imageView, "field 'mImageView'", ImageView.class);
    target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_nameTextView, "field 'mNameTextView'", TextView.class);
    target.mRestaurantTextView = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_restaurantTextView, "field 'mRestaurantTextView'", TextView.class);
    target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_priceTextView, "field 'mPriceTextView'", TextView.class);
    target.mClickableFrameLayout = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
  }
}
