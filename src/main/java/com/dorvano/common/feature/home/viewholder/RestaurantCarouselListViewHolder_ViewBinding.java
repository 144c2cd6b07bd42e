/*
 * Sets the twelve bound fields of a RestaurantCarouselListViewHolder from its row view; each call
 * passes the view, a resource id, a description naming the field, and the field's declared class,
 * including the custom view classes used for the overlay, favorite holder, rating and delivery
 * option fields.
 */
package com.dorvano.common.feature.home.viewholder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.ui.customview.GADeliveryOptionDashboardView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

public class RestaurantCarouselListViewHolder_ViewBinding implements Unbinder {

  public RestaurantCarouselListViewHolder_ViewBinding(RestaurantCarouselListViewHolder target,
      View view) {
    // Only this root id differs from RestaurantCatalogViewHolder, which binds
    // rowfoodrestaurantitem_rootConstraintLayout; the other ids below are the same ones that
    // holder's @BindView fields use.
    target.mItemRootConstraintLayout = Utils
    .d(view, R.id.rowfoodrestaurantcarouselitem_rootConstraintLayout, "field 'mItemRootConstraintLayout'", ConstraintLayout.class);
    target.mImageView = Utils.d(view, R.id.rowfoodrestaurant_imageView, "field 'mImageView'", ImageView.class);
    target.mOverlayView = Utils.d(view, R.id.rowfoodrestaurant_overlayView, "field 'mOverlayView'", GARoundedImageView.class);
    target.mNameTextView = Utils.d(view, R.id.rowfoodrestaurant_nameTextView, "field 'mNameTextView'", TextView.class);
    target.mBadgeHolderLinearLayout = Utils .d(view, R.id.rowfoodrestaurant_badgeHolderLinearLayout, "field 'mBadgeHolderLinearLayout'",
        LinearLayout.class);
    target.mClosedTextView = Utils.d(view, R.id.rowfoodrestaurant_closedTextView, "field 'mClosedTextView'", TextView.class);
    target.mRestaurantRateView = Utils.d(view, R.id.rowfoodrestaurant_ratingContainer, "field 'mRestaurantRateView'", GARestaurantRateView.class);
    target.mFavoriteImageView = Utils .d(view, R.id.rowfoodrestaurant_favoriteImageView, "field 'mFavoriteImageView'", ImageView.class);
    target.mFavoriteHolderImageView = Utils
    .d(view, R.id.rowfoodrestaurant_favoriteHolder, "field 'mFavoriteHolderImageView'", GARoundedImageView.class);
    target.mClickableFrameLayout = Utils .d(view, R.id.rowfoodrestaurant_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
    // These two fields share a class and differ only by id, so swapping the ids swaps which view
    // shows deliveryOptions entry 0 in bind.
    target.mGgDeliveryOptionDashboardView = Utils
    .d(view, R.id.rowfoodrestaurant_ggDeliveryOptionDashboardView, "field 'mGgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
    target.mRgDeliveryOptionDashboardView = Utils
    .d(view, R.id.rowfoodrestaurant_rgDeliveryOptionDashboardView, "field 'mRgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
  }

}
