/*
 * Binds each view field of a restaurant row holder to a child of the given row view, looking the
 * child up by resource ID and checking that it has the declared type. All lookups run in the
 * constructor, one per field. ButterKnife's Utils throws an IllegalStateException that names the
 * field from the description string when a view is missing or has the wrong type, so the row
 * layout has to contain every listed ID. unbind does nothing, so the fields keep their views
 * afterwards.
 */
package com.dorvano.common.feature.home.viewholder;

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
     * The holder parameter has the same name as its class, but Java resolves the name to the
     * parameter, so every assignment writes to the instance passed in.
     */
    public RestaurantCatalogViewHolder_ViewBinding(RestaurantCatalogViewHolder RestaurantCatalogViewHolder, View view) {
        RestaurantCatalogViewHolder.mRootConstraintLayout = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_rootConstraintLayout, "field 'mRootConstraintLayout'", ConstraintLayout.class);
        RestaurantCatalogViewHolder.mImageView = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_imageView, "field 'mImageView'", ImageView.class);
        RestaurantCatalogViewHolder.mOverlayView = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_overlayView, "field 'mOverlayView'", GARoundedImageView.class);
        RestaurantCatalogViewHolder.mNameTextView = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_nameTextView, "field 'mNameTextView'", TextView.class);
        RestaurantCatalogViewHolder.mBadgeHolderLinearLayout = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_badgeHolderLinearLayout, "field 'mBadgeHolderLinearLayout'", LinearLayout.class);
        RestaurantCatalogViewHolder.mClosedTextView = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_closedTextView, "field 'mClosedTextView'", TextView.class);
        RestaurantCatalogViewHolder.mFavoriteImageView = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_favoriteImageView, "field 'mFavoriteImageView'", ImageView.class);
        // The view with the rating container ID must be a GARestaurantRateView, or the typed
        // lookup fails.
        RestaurantCatalogViewHolder.mRestaurantRateView = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_ratingContainer, "field 'mRestaurantRateView'", GARestaurantRateView.class);
        RestaurantCatalogViewHolder.mFavoriteHolderImageView = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_favoriteHolder, "field 'mFavoriteHolderImageView'", GARoundedImageView.class);
        RestaurantCatalogViewHolder.mClickableFrameLayout = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
        RestaurantCatalogViewHolder.mGuideLine = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_guideline, "field 'mGuideLine'", Guideline.class);
        // The two delivery option views have the same type and are told apart only by their IDs.
        RestaurantCatalogViewHolder.mGgDeliveryOptionDashboardView = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_ggDeliveryOptionDashboardView, "field 'mGgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
        RestaurantCatalogViewHolder.mRgDeliveryOptionDashboardView = Utils.findRequiredViewAsType(view, R.id.rowfoodrestaurant_rgDeliveryOptionDashboardView, "field 'mRgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
    }
    public void unbind() {
    }
}
