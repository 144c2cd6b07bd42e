/*
 * Binds one restaurant row on top of BaseRestaurantViewHolder: after the base bind runs, it fills
 * the cover image, overlay, name, rating, up to two delivery options, badges rebuilt per bind, a
 * closed notice and a favorite icon, then sets the clickable frame's content description from the
 * name. Taps on the frame go to click handling inherited from the base class; favorite taps flip
 * isFavorite on the item and report through the inherited callbacks field, using the adapter
 * position at tap time. Missing text or URLs are tested with TextUtils.isEmpty, which treats null
 * and zero length alike.
 */
package com.dorvano.common.feature.home.viewholder;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.ui.customview.GADeliveryOptionDashboardView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

public class RestaurantCatalogViewHolder extends BaseRestaurantViewHolder {

    @BindView(R.id.rowfoodrestaurantitem_rootConstraintLayout)
    ConstraintLayout mRootConstraintLayout;
    @BindView(R.id.rowfoodrestaurantitem_guideLine)
    Guideline mGuideLine;
    @BindView(R.id.rowfoodrestaurant_imageView)
    ImageView mImageView;
    @BindView(R.id.rowfoodrestaurant_overlayView)
    GARoundedImageView mOverlayView;
    @BindView(R.id.rowfoodrestaurant_nameTextView)
    TextView mNameTextView;
    @BindView(R.id.rowfoodrestaurant_badgeHolderLinearLayout)
    LinearLayout mBadgeHolderLinearLayout;
    @BindView(R.id.rowfoodrestaurant_closedTextView)
    TextView mClosedTextView;
    @BindView(R.id.rowfoodrestaurant_ratingContainer)
    GARestaurantRateView mRestaurantRateView;

    @BindView(R.id.rowfoodrestaurant_favoriteImageView)
    ImageView mFavoriteImageView;
    @BindView(R.id.rowfoodrestaurant_favoriteHolder)
    GARoundedImageView mFavoriteHolderImageView;
    @BindView(R.id.rowfoodrestaurant_clickableFrameLayout)
    FrameLayout mClickableFrameLayout;

    @BindView(R.id.rowfoodrestaurant_ggDeliveryOptionDashboardView)
    GADeliveryOptionDashboardView mGgDeliveryOptionDashboardView;

    @BindView(R.id.rowfoodrestaurant_rgDeliveryOptionDashboardView)
    GADeliveryOptionDashboardView mRgDeliveryOptionDashboardView;

    public RestaurantCatalogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Passing this compiles only because the holder is a View.OnClickListener through its base
        // class; no onClick is declared here, so the frame's taps are handled there.
        mClickableFrameLayout.setOnClickListener(this);
    }

    /**
     * Flips the flag on the item itself and calls addFavorite or removeFavorite on callbacks; for
     * example isFavorite true becomes false and removeFavorite(id, name) runs.
     */
    private void toggleFavorite(final DashboardItemBO dashboardItem, View view) {

        boolean tmp = !dashboardItem.isFavorite;
        dashboardItem.isFavorite = tmp;
        if (tmp)
            callbacks.addFavorite(dashboardItem.id, dashboardItem.name);
        else
            callbacks.removeFavorite(dashboardItem.id, dashboardItem.name);
        // getAdapterPosition is read at tap time rather than captured at bind, so it tracks moves
        // since bind.
        callbacks.onFavoriteToggled(getAdapterPosition());
    }


    @Override
    public void bind(final DashboardItemBO dashboardItem, BaseRestaurantViewHolder.RestaurantBindCallbacks restaurantBindCallbacks) {
        // The base bind runs before any view in this class is changed.
        super.bind(dashboardItem, restaurantBindCallbacks);
        // Without a URL the image is INVISIBLE rather than GONE and keeps its space.
        if (!TextUtils.isEmpty(dashboardItem.imageURL)) {
            Glide.with(mImageView.getContext()).load(dashboardItem.imageURL).W(R.drawable.ic_restaurant_cover).into(mImageView);
            mImageView.setVisibility(View.VISIBLE);
        } else mImageView.setVisibility(View.INVISIBLE);

        if (!TextUtils.isEmpty(dashboardItem.overlayColor)) {
            // Color.parseColor throws IllegalArgumentException for an unrecognised string, and
            // bind does not catch it.
            mOverlayView.setBackgroundColor(Color.parseColor(dashboardItem.overlayColor));
            mOverlayView.setVisibility(View.VISIBLE);
        } else
            mOverlayView.setVisibility(View.GONE);

        // Holds the name when present and is passed to applyContentDescription at the end of bind.
        String parentContentDescription = "";
        if (!TextUtils.isEmpty(dashboardItem.name)) {
            mNameTextView.setText(dashboardItem.name);
            mNameTextView.setVisibility(View.VISIBLE);
            parentContentDescription += dashboardItem.name;
        } else
            mNameTextView.setVisibility(View.GONE);

        mRestaurantRateView.setDashBoardData(dashboardItem);

        // Names are joined with a spaced middle dot between them and none after the last: cuisines
        // A, B, C give "A · B · C"; a null or empty list leaves the empty string.
        String cuisinesDescription = "";
        if (dashboardItem.cuisines != null) {
            for (int i = 0; i < dashboardItem.cuisines.size(); i++) {
                cuisinesDescription = cuisinesDescription.concat(dashboardItem.cuisines.get(i).name);
                if (i != dashboardItem.cuisines.size() - 1)
                    cuisinesDescription = cuisinesDescription.concat(" \u00b7 ");
            }
        }

        // A null or empty list hides both option views, one entry fills only the first, and from
        // two entries on the first two are shown.
        if (dashboardItem.deliveryOptions != null && !dashboardItem.deliveryOptions.isEmpty()) {
            mGgDeliveryOptionDashboardView.setVisibility(View.VISIBLE);
            mGgDeliveryOptionDashboardView.setData(dashboardItem.deliveryOptions.get(0));
            if (dashboardItem.deliveryOptions.size() > 1) {
                mRgDeliveryOptionDashboardView.setVisibility(View.VISIBLE);
                mRgDeliveryOptionDashboardView.setData(dashboardItem.deliveryOptions.get(1));
            } else {
                mRgDeliveryOptionDashboardView.setVisibility(View.GONE);
            }
        } else {
            mGgDeliveryOptionDashboardView.setVisibility(View.GONE);
            mRgDeliveryOptionDashboardView.setVisibility(View.GONE);
        }

        // Children are removed before inflating so a recycled holder does not stack new badges
        // onto the previous item's.
        if (dashboardItem.badges != null && dashboardItem.badges.size() > 0) {
            mBadgeHolderLinearLayout.removeAllViews();
            View badgeView;
            ImageView iconImageView;
            ImageView leftImageView;
            ImageView rightImageView;
            ImageView centerImageView;
            TextView textView;
            View struckView;
            for (DashboardItemBO.Badge tmp : dashboardItem.badges) {
                // attachToRoot is false, so the root only supplies layout params; addView then
                // appends to the badge holder in list order.
                badgeView = LayoutInflater.from(mRootConstraintLayout.getContext()).inflate(R.layout.layout_restaurantbadge, mRootConstraintLayout, false);
                mBadgeHolderLinearLayout.addView(badgeView);
                iconImageView = badgeView.findViewById(R.id.restaurantbadge_iconImageView);
                leftImageView = badgeView.findViewById(R.id.restaurantbadge_leftImageView);
                rightImageView = badgeView.findViewById(R.id.restaurantbadge_rightImageView);
                centerImageView = badgeView.findViewById(R.id.restaurantbadge_middleImageView);
                textView = badgeView.findViewById(R.id.restaurantbadge_textView);
                struckView = badgeView.findViewById(R.id.restaurantbadge_struckView);

                if (!TextUtils.isEmpty(tmp.iconURL)) {
                    Glide.with(iconImageView.getContext()).load(tmp.iconURL).into(iconImageView);
                    iconImageView.setVisibility(View.VISIBLE);
                } else
                    iconImageView.setVisibility(View.GONE);

                if (!TextUtils.isEmpty(tmp.text)) {
                    textView.setText(tmp.text);
                    textView.setVisibility(View.VISIBLE);
                } else
                    textView.setVisibility(View.GONE);

                // The strike line needs isStruck and visible text; its color comes from the
                // badge's color field, not textColor, and stays as inflated when color is empty.
                if (tmp.isStruck && textView.getVisibility() == View.VISIBLE) {
                    struckView.setVisibility(View.VISIBLE);
                    if (!TextUtils.isEmpty(tmp.color))
                        struckView.setBackgroundColor(Color.parseColor(tmp.color));
                } else
                    struckView.setVisibility(View.INVISIBLE);

                if (!TextUtils.isEmpty(tmp.textColor))
                    textView.setTextColor(Color.parseColor(tmp.textColor));
                else
                    textView.setTextColor(androidx.core.content.a.d(textView.getContext(), R.color.gaIntermediateText));
                // SRC_ATOP tints only the opaque pixels of the three background images, keeping
                // their shape; an empty bgColor clears any filter.
                if (!TextUtils.isEmpty(tmp.bgColor)) {
                    leftImageView.setColorFilter(Color.parseColor(tmp.bgColor), PorterDuff.Mode.SRC_ATOP);
                    centerImageView.setColorFilter(Color.parseColor(tmp.bgColor), PorterDuff.Mode.SRC_ATOP);
                    rightImageView.setColorFilter(Color.parseColor(tmp.bgColor), PorterDuff.Mode.SRC_ATOP);
                } else {
                    leftImageView.clearColorFilter();
                    centerImageView.clearColorFilter();
                    rightImageView.clearColorFilter();
                }
            }
            mBadgeHolderLinearLayout.setVisibility(View.VISIBLE);
        } else {
            // No badges: clear and hide the holder.
            mBadgeHolderLinearLayout.removeAllViews();
            mBadgeHolderLinearLayout.setVisibility(View.GONE);
        }

        // closedText is read only for closed items.
        if (dashboardItem.isClosed) {
            mClosedTextView.setText(dashboardItem.closedText);
            mClosedTextView.setVisibility(View.VISIBLE);
        } else
            mClosedTextView.setVisibility(View.GONE);

        // Both favorite views are shown on every bind, and the icon's activated state mirrors
        // isFavorite.
        mFavoriteImageView.setVisibility(View.VISIBLE);
        mFavoriteHolderImageView.setVisibility(View.VISIBLE);
        mFavoriteImageView.setActivated(dashboardItem.isFavorite);

        // Re-registered per bind so a tap acts on the item bound last.
        mFavoriteImageView.setOnClickListener(view -> toggleFavorite(dashboardItem, view));


        // The tag lets code holding the row view reach its item.
        itemView.setTag(dashboardItem);
        // Called last, after parentContentDescription has collected the name.
        applyContentDescription(parentContentDescription);
    }

    /**
     * Only a non-empty string is applied; null or empty leaves the frame's existing content
     * description in place.
     */
    public void applyContentDescription(String parentContentDescription) {
        if (!TextUtils.isEmpty(parentContentDescription)) {
            mClickableFrameLayout.setContentDescription(parentContentDescription);
        }
    }
}
