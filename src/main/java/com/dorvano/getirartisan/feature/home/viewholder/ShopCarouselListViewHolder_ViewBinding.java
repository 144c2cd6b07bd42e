/*
 * Fills twelve view fields of a shop carousel row holder from the row layout by id. Each lookup
 * throws, naming the field, when the id is absent or the view is not of the stated class. Fields
 * are assigned directly, so ShopCarouselListViewHolder must declare them non-private in this
 * package.
 */
package com.dorvano.getirartisan.feature.home.viewholder;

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
import com.dorvano.getirartisan.ui.customview.GADeliveryOptionDashboardView;
import com.dorvano.getirartisan.ui.customview.GAShopRateView;

public class ShopCarouselListViewHolder_ViewBinding implements Unbinder {
    public ShopCarouselListViewHolder_ViewBinding(ShopCarouselListViewHolder target, View source) {
        // The root layout is looked up like the inner views, so source must be that root view or
        // an ancestor that contains it.
        target.mItemRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.rowartisanshopcarouselitem_rootConstraintLayout, "field 'mItemRootConstraintLayout'", ConstraintLayout.class);
        target.mImageView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_imageView, "field 'mImageView'", ImageView.class);
        // The overlay and the favorite holder are both typed as GARoundedImageView, so the layout
        // must use that class under both ids.
        target.mOverlayView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_overlayView, "field 'mOverlayView'", GARoundedImageView.class);
        target.mNameTextView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_nameTextView, "field 'mNameTextView'", TextView.class);
        target.mBadgeHolderLinearLayout = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_badgeHolderLinearLayout, "field 'mBadgeHolderLinearLayout'", LinearLayout.class);
        target.mClosedTextView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_closedTextView, "field 'mClosedTextView'", TextView.class);
        target.mShopRateView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_ratingContainer, "field 'mShopRateView'", GAShopRateView.class);
        // The favorite icon is a plain ImageView, separate from its rounded holder on the next
        // line.
        target.mFavoriteImageView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_favoriteImageView, "field 'mFavoriteImageView'", ImageView.class);
        target.mFavoriteHolderImageView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_favoriteHolder, "field 'mFavoriteHolderImageView'", GARoundedImageView.class);
        target.mClickableFrameLayout = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
        // The two delivery option views share one class but come from separate ids, one per field.
        target.mGgDeliveryOptionDashboardView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_ggDeliveryOptionDashboardView, "field 'mGgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
        target.mRgDeliveryOptionDashboardView = Utils.findRequiredViewAsType(source, R.id.rowartisanshop_rgDeliveryOptionDashboardView, "field 'mRgDeliveryOptionDashboardView'", GADeliveryOptionDashboardView.class);
    }

    @Override
    public void unbind() {
    }
}
