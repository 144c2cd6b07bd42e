/*
 * Fills a RestaurantCatalogViewHolder's view fields from one restaurant row's root view, all
 * inside the constructor. Each field is assigned the result of Utils.d, given the root view, a
 * rowfoodrestaurant resource id, a label naming the target field, and the class the field is
 * declared as. The class implements Unbinder, so callers can keep it and call unbind later.
 */
package com.dorvano.getirfood.feature.home.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.ui.customview.GADeliveryOptionDashboardView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

public class RestaurantCatalogViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder's fields are written directly, so they must be visible from this package. Every
     * assignment runs here, so the holder is populated as soon as this object is constructed.
     */
    public RestaurantCatalogViewHolder_ViewBinding(RestaurantCatalogViewHolder restaurantCatalogViewHolder, View view) {
        restaurantCatalogViewHolder.mRootConstraintLayout = Utils.d(view, R.id.rowfoodrestaurant_rootConstraintLayout, "field 'mRootConstraintLayout'", ConstraintLayout.class);
        restaurantCatalogViewHolder.mImageView = Utils.d(view, R.id.rowfoodrestaurant_imageView, "field 'mImageView'", ImageView.class);
        // The overlay and the favorite holder both use GARoundedImageView, so their ids must
        // resolve to views of that custom type.
        restaurantCatalogViewHolder.mOverlayView = Utils.d(view, R.id.rowfoodrestaurant_overlayView, "field 'mOverlayView'", GARoundedImageView.class);
        restaurantCatalogViewHolder.mNameTextView = Utils.d(view, R.id.rowfoodrestaurant_nameTextView, "field 'mNameTextView'", TextView.class);
        restaurantCatalogViewHolder.mBadgeHolderLinearLayout = Utils.d(view, R.id.rowfoodrestaurant_badgeHolderLinearLayout, "field 'mBadgeHolderLinearLayout'", LinearLayout.class);
        restaurantCatalogViewHolder.mClosedTextView = Utils.d(view, R.id.rowfoodrestaurant_closedTextView, "field 'mClosedTextView'", TextView.class);
        restaurantCatalogViewHolder.mFavoriteImageView = Utils.d(view, R.id.rowfoodrestaurant_favoriteImageView, "field 'mFavoriteImageView'", ImageView.class);
        // The id names a rating container, yet the field is typed as GARestaurantRateView, so the
        // layout element under that id must be that view.
        restaurantCatalogViewHolder.mRestaurantRateView = Utils.d(view, R.id.rowfoodrestaurant_ratingContainer, "field 'mRestaurantRateView'", GARestaurantRateView.class);
        restaurantCatalogViewHolder.mFavoriteHolderImageView = Utils.d(view, R.id.rowfoodrestaurant_favoriteHolder, "field 'mFavoriteHolderImageView'", GARoundedImageView.class);
        restaurantCatalogViewHolder.mRealPhotoIconImageView = Utils.d(view, R.id.rowfoodrestaurant_realPhotoIcon, "field 'mRealPhotoIconImageView'", ImageView.class);
        restaurantCatalogViewHolder.mClickableFrameLayout = Utils.d(view, R.id.rowfoodrestaurant_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
        restaurantCatalogViewHolder.mGuideLine = Utils.d(view, R.id.rowfoodrestaurant_guideline, "field 'mGuideLine'", Guideline.class);
        // Both delivery option fields share one type and differ only in resource id, so swapping
        // the two ids would swap the fields.
        restaurantCatalogViewHolder.mGgDeliveryOptionDashboardView = Utils.d(view, R.id.rowfoodrestaurant_ggDeliveryOptionDashboardView, "field 'mGgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
        restaurantCatalogViewHolder.mRgDeliveryOptionDashboardView = Utils.d(view, R.id.rowfoodrestaurant_rgDeliveryOptionDashboardView, "field 'mRgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
    }

    /**
     * The body is empty, so calling this leaves every holder field referring to its view.
     */
    @Override
    public void unbind() {
    }
}
