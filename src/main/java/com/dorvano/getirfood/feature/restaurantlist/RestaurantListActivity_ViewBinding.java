/*
 * Binds RestaurantListActivity's toolbar, its title and logo, a basket button and the restaurant
 * RecyclerView by id from the given root view, assigning each one directly to an activity field.
 */
package com.dorvano.getirfood.feature.restaurantlist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GABasketButton;

public class RestaurantListActivity_ViewBinding implements Unbinder {

    public RestaurantListActivity_ViewBinding(RestaurantListActivity activity, View source) {
        activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
        activity.mToolbarGetirFoodLogoImageView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_getirFoodLogoImageView, "field 'mToolbarGetirFoodLogoImageView'", ImageView.class);
        // The basket button must be a GABasketButton, and the cast fails for any other view under
        // that id.
        activity.mGetirFoodGABasketButton = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_getir10GABasketButton, "field 'mGetirFoodGABasketButton'", GABasketButton.class);
        // Only the RecyclerView itself is bound. Any adapter or layout manager has to be set by
        // the activity after this constructor returns.
        activity.mRestaurantRecyclerView = Utils.findRequiredViewAsType(source, R.id.restaurantlist_recyclerView, "field 'mRestaurantRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
