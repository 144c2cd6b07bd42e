/*
 * Binds the five view fields of a product carousel row holder by resource id, throwing at
 * construction if the row layout lacks any of them; unbind releases nothing.
 */
package com.dorvano.getirfood.feature.home.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class FoodProductCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public FoodProductCarouselRecyclerViewAdapter$ItemViewHolder_ViewBinding(FoodProductCarouselRecyclerViewAdapter.ItemViewHolder target, View source) {
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_imageView, "field 'mImageView'", ImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_nameTextView, "field 'mNameTextView'", TextView.class);
        // Restaurant and price have their own text views so the adapter can hide each one
        // separately when its value is empty.
        target.mRestaurantTextView = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_restaurantTextView, "field 'mRestaurantTextView'", TextView.class);
        target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_priceTextView, "field 'mPriceTextView'", TextView.class);
        target.mClickableFrameLayout = Utils.findRequiredViewAsType(source, R.id.rowfoodcarouselitem_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
