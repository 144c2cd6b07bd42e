/*
 * Looks up each view of a shop catalog row by its resource id inside the given root view, casts it
 * to the declared class and stores it in the matching field of the target view holder.
 * Utils.findRequiredViewAsType throws if an id is absent or its view has another class, and puts
 * the quoted field name in the error. The constructor must run on an inflated row before the
 * holder reads any of these fields.
 */
package com.dorvano.getirartisan.feature.home.viewholder;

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
import com.dorvano.getirartisan.ui.customview.GADeliveryOptionDashboardView;
import com.dorvano.getirartisan.ui.customview.GAShopRateView;

public class ShopCatalogViewHolder_ViewBinding implements Unbinder {

    /**
     * The string argument is used only in the error message, so a layout mismatch names the field
     * that could not be filled.
     */
    public ShopCatalogViewHolder_ViewBinding(ShopCatalogViewHolder target, View source) {
        target.mRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_rootConstraintLayout, "field 'mRootConstraintLayout'", ConstraintLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_imageView, "field 'mImageView'", ImageView.class);
        target.mOverlayView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_overlayView, "field 'mOverlayView'", GARoundedImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_nameTextView, "field 'mNameTextView'", TextView.class);
        target.mBadgeHolderLinearLayout = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_badgeHolderLinearLayout, "field 'mBadgeHolderLinearLayout'", LinearLayout.class);
        target.mClosedTextView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_closedTextView, "field 'mClosedTextView'", TextView.class);
        target.mFavoriteImageView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_favoriteImageView, "field 'mFavoriteImageView'", ImageView.class);
        // The rating field comes from the ratingContainer id, so that element in the layout must
        // be a GAShopRateView or the cast check fails.
        target.mShopRateView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_ratingContainer, "field 'mShopRateView'", GAShopRateView.class);
        // Despite its name, this field is typed GARoundedImageView, the same class as the overlay,
        // and the layout element must match it.
        target.mFavoriteHolderImageView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_favoriteHolder, "field 'mFavoriteHolderImageView'", GARoundedImageView.class);
        target.mClickableFrameLayout = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
        target.mGuideLine = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_guideline, "field 'mGuideLine'", Guideline.class);
        // Both delivery option fields share one class and differ only in the id they are read
        // from.
        target.mGgDeliveryOptionDashboardView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_ggDeliveryOptionDashboardView, "field 'mGgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
        target.mRgDeliveryOptionDashboardView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_rgDeliveryOptionDashboardView, "field 'mRgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
    }

    /**
     * Unbinding is a no-op: the fields are not cleared and keep referencing their views for as
     * long as the holder lives.
     */
    @Override
    public void unbind() {
    }

}
