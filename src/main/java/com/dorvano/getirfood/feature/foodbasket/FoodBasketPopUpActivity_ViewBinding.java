/*
 * Wires the food-basket pop-up activity to its layout by finding each required view under source
 * and writing it into a field of the target activity. All work happens in the constructor in one
 * pass: the toolbar views come first, then the restaurant header, the basket product list and the
 * continue-button area.
 */
package com.dorvano.getirfood.feature.foodbasket;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;

public class FoodBasketPopUpActivity_ViewBinding implements Unbinder {

    /**
     * Each required lookup fails with an exception naming the field when the id is missing under
     * source or the view has the wrong type, so later fields stay unset if an earlier lookup
     * throws.
     */
    public FoodBasketPopUpActivity_ViewBinding(FoodBasketPopUpActivity target, View source) {
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
        target.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
        target.mClearBasketIconImageView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_clearIconImageView, "field 'mClearBasketIconImageView'", ImageView.class);
        target.mRestaurantConstraintLayout = Utils.findRequiredViewAsType(source, R.id.foodbasketpopup_restaurantConstraintLayout, "field 'mRestaurantConstraintLayout'", ConstraintLayout.class);
        // The two shadow views, here and on the next line, are plain Views, so no cast is checked
        // for them.
        target.mRestaurantBelowShadowView = Utils.findRequiredView(source, R.id.foodbasketpopup_restaurantBelowShadowView, "field 'mRestaurantBelowShadowView'");
        target.mRecyclerViewAboveShadowView = Utils.findRequiredView(source, R.id.foodbasketpopup_recyclerViewAboveShadowView, "field 'mRecyclerViewAboveShadowView'");
        target.mRestaurantNameTextView = Utils.findRequiredViewAsType(source, R.id.foodbasketpopup_restaurantNameTextView, "field 'mRestaurantNameTextView'", TextView.class);
        target.mBasketProductRecyclerView = Utils.findRequiredViewAsType(source, R.id.foodbasketpopup_basketProductRecyclerView, "field 'mBasketProductRecyclerView'", RecyclerView.class);
        target.mContinueButtonConstraintLayout = Utils.findRequiredViewAsType(source, R.id.foodbasketpopup_continueButtonConstraintLayout, "field 'mContinueButtonConstraintLayout'", ConstraintLayout.class);
        target.mBasketAmountTextView = Utils.findRequiredViewAsType(source, R.id.foodbasketpopup_basketAmountTextView, "field 'mBasketAmountTextView'", TextView.class);
        target.mContinueButtonFrameLayout = Utils.findRequiredViewAsType(source, R.id.foodbasketpopup_continueButtonFrameLayout, "field 'mContinueButtonFrameLayout'", FrameLayout.class);
    }

    /**
     * Clears nothing, so the target keeps every reference set by the constructor after this
     * returns.
     */
    @Override
    public void unbind() {

    }
}
