/*
 * Fills the annotated view fields of a restaurant-menu product row holder by looking up each id in
 * the inflated row and casting the view to the field's type. ButterKnife.bind, called from the
 * holder's constructor, finds this class by the holder's class name and runs its constructor once
 * per holder. A missing id or a view of the wrong type makes the lookup throw, and the message
 * names the field.
 */
package com.dorvano.getirfood.feature.restaurantmenu.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;

public class RestaurantMenuRecyclerViewAdapter$FoodProductViewHolder_ViewBinding implements Unbinder {
    /**
     * Each lookup searches source, the row's root view, so all eight ids must exist in the
     * row_restaurantmenuitem layout that the adapter inflates for product rows.
     */
    public RestaurantMenuRecyclerViewAdapter$FoodProductViewHolder_ViewBinding(RestaurantMenuRecyclerViewAdapter.FoodProductViewHolder target, View source) {
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenuitem_nameTextView, "field 'mNameTextView'", TextView.class);
        target.mDescriptionTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenuitem_descriptionTextView, "field 'mDescriptionTextView'", TextView.class);
        target.mStruckPriceTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenuitem_struckPriceTextView, "field 'mStruckPriceTextView'", TextView.class);
        target.mPriceTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenuitem_priceTextView, "field 'mPriceTextView'", TextView.class);
        target.mSoldOutTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenuitem_soldOutTextView, "field 'mSoldOutTextView'", TextView.class);
        target.mProductImageView = Utils.findRequiredViewAsType(source, R.id.restaurantmenuitem_productImageView, "field 'mProductImageView'", GARoundedImageView.class);
        target.mClickableFrameLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenuitem_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
        target.mSoldOutFrameLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenuitem_soldOutFrameLayout, "field 'mSoldOutFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
    }
}
