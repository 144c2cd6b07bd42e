/*
 * Assigns all eleven view fields of a RestaurantCarouselListViewHolder from the given row view.
 * For each field, the constructor passes the view, the layout id, a label naming the field and the
 * expected view class to Utils.d, then stores the result on the target. The target itself is not
 * kept, so this object holds no view references once construction ends.
 */
package com.dorvano.getirfood.feature.home.viewholder;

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
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

public class RestaurantCarouselListViewHolder_ViewBinding implements Unbinder {

    public RestaurantCarouselListViewHolder_ViewBinding(RestaurantCarouselListViewHolder target, View view) {
        target.mItemRootConstraintLayout = Utils.d(view, R.id.rowfoodrestaurantcarouselitem_rootConstraintLayout, "field 'mItemRootConstraintLayout'", ConstraintLayout.class);
        target.mImageView = Utils.d(view, R.id.rowfoodrestaurant_imageView, "field 'mImageView'", ImageView.class);
        target.mOverlayView = Utils.d(view, R.id.rowfoodrestaurant_overlayView, "field 'mOverlayView'", GARoundedImageView.class);
        target.mNameTextView = Utils.d(view, R.id.rowfoodrestaurant_nameTextView, "field 'mNameTextView'", TextView.class);
        target.mBadgeHolderLinearLayout = Utils.d(view, R.id.rowfoodrestaurant_badgeHolderLinearLayout, "field 'mBadgeHolderLinearLayout'", LinearLayout.class);
        target.mClosedTextView = Utils.d(view, R.id.rowfoodrestaurant_closedTextView, "field 'mClosedTextView'", TextView.class);
        target.mRestaurantRateView = Utils.d(view, R.id.rowfoodrestaurant_ratingContainer, "field 'mRestaurantRateView'", GARestaurantRateView.class);
        target.mFavoriteImageView = Utils.d(view, R.id.rowfoodrestaurant_favoriteImageView, "field 'mFavoriteImageView'", ImageView.class);
        target.mFavoriteHolderImageView = Utils.d(view, R.id.rowfoodrestaurant_favoriteHolder, "field 'mFavoriteHolderImageView'", GARoundedImageView.class);
        target.mRealPhotoIconImageView = Utils.d(view, R.id.rowfoodcarousel_realPhotoIcon, "field 'mRealPhotoIconImageView'", ImageView.class);
        // The clickable frame is assigned here after the other fields, whereas the holder declares
        // it first. Each assignment is independent, so the order does not change the result.
        target.mClickableFrameLayout = Utils.d(view, R.id.rowfoodrestaurant_clickableFrameLayout, "field 'mClickableFrameLayout'", FrameLayout.class);
    }

    /**
     * Nothing is released here, so the holder's fields keep pointing at their views after unbind.
     */
    @Override
    public void unbind() {
    }
}
