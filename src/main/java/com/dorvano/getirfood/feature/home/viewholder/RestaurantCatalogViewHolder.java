/*
 * Fills a full-width restaurant row in the catalog list from a DashboardItemBO on top of
 * RestaurantBaseViewHolder. bind first hands the item and listener to the base bind, sets the
 * description, then fills the image, overlay, name, rating, up to two delivery options, badges,
 * closed label, real-photo icon and favorite icon. Finally it puts the name on the clickable frame
 * as its content description. The favorite handler uses the inherited adapterListener and reports
 * the position the holder has at tap time.
 */
package com.dorvano.getirfood.feature.home.viewholder;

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
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.ui.customview.GADeliveryOptionDashboardView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

public class RestaurantCatalogViewHolder extends RestaurantBaseViewHolder {

    @BindView(R.id.rowfoodrestaurant_clickableFrameLayout)
    FrameLayout mClickableFrameLayout;
    @BindView(R.id.rowfoodrestaurant_rootConstraintLayout)
    ConstraintLayout mRootConstraintLayout;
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
    @BindView(R.id.rowfoodcarousel_realPhotoIcon)
    ImageView mRealPhotoIconImageView;
    @BindView(R.id.rowfoodrestaurant_guideEnd)
    Guideline mGuideLine;
    @BindView(R.id.rowfoodrestaurant_ggDeliveryOptionDashboardView)
    GADeliveryOptionDashboardView mGgDeliveryOptionDashboardView;
    @BindView(R.id.rowfoodrestaurant_rgDeliveryOptionDashboardView)
    GADeliveryOptionDashboardView mRgDeliveryOptionDashboardView;

    /**
     * This holder is registered as the frame's click listener, so card taps reach the click
     * handling of this type or its base.
     */
    public RestaurantCatalogViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        mClickableFrameLayout.setOnClickListener(this);
    }

    /**
     * Flips the flag on the shared item, then calls addToFavorites when it becomes true and
     * removeFromFavorites when it becomes false. After that it calls onFavoriteChanged with the
     * position read when the tap happens. The icon's activated state changes only when bind runs
     * again.
     */
    private void onFavoriteClick(DashboardItemBO dashboardItemBO, View view) {

        dashboardItemBO.isFavorite = !dashboardItemBO.isFavorite;

        if(dashboardItemBO.isFavorite) {
            adapterListener.addToFavorites(dashboardItemBO.id, dashboardItemBO.name);
        }  else {
            adapterListener.removeFromFavorites(dashboardItemBO.id, dashboardItemBO.name);
        }

        adapterListener.onFavoriteChanged(getAdapterPosition());
    }

    /**
     * The base bind runs before anything else, so whatever it sets up is in place before this
     * method overwrites any views.
     */
    public void bind(DashboardItemBO dashboardItemBO, String description, RestaurantBaseViewHolder.RestaurantBaseListener listener) {
        super.bind(dashboardItemBO, listener);
        setDescription(description);

        if(!TextUtils.isEmpty(dashboardItemBO.imageURL)) {
            // Glide is started with the application instance rather than the view's context, so
            // the request follows the application's lifecycle instead of a screen's.
            Glide.with(GetirApplication.getInstance()).load(dashboardItemBO.imageURL).Y(R.drawable.ic_restaurant_cover).into(mImageView);
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mImageView.setVisibility(View.INVISIBLE);
        }

        if(!TextUtils.isEmpty(dashboardItemBO.overlayColor)) {
            mOverlayView.setBackgroundColor(Color.parseColor(dashboardItemBO.overlayColor));
            mOverlayView.setVisibility(View.VISIBLE);
        } else {
            mOverlayView.setVisibility(View.GONE);
        }

        String plainTextDescription = "";

        if(!TextUtils.isEmpty(dashboardItemBO.name)) {
            mNameTextView.setText(dashboardItemBO.name);
            mNameTextView.setVisibility(View.VISIBLE);

            plainTextDescription += dashboardItemBO.name;
        } else {
            mNameTextView.setVisibility(View.GONE);
        }

        mRestaurantRateView.setDashBoardData(dashboardItemBO);

        // Joins cuisine names with a spaced middle dot, adding the separator after every name but
        // the last. For example, Pizza, Burger becomes "Pizza · Burger". A null list leaves x
        // empty.
        String x = "";

        if(dashboardItemBO.cuisines != null) {
            for (int i=0;i<dashboardItemBO.cuisines.size();i++) {
                x += dashboardItemBO.cuisines.get(i).name;

                if(i != dashboardItemBO.cuisines.size() - 1) {
                    x += " \u00b7 ";
                }
            }
        }

        // Option 0 goes to the first dashboard view and option 1 to the second. Any options from
        // index 2 on are not shown. With one option the second view is hidden, and with a null or
        // empty list both views are hidden.
        if(dashboardItemBO.deliveryOptions != null && !dashboardItemBO.deliveryOptions.isEmpty()) {
            mGgDeliveryOptionDashboardView.setVisibility(View.VISIBLE);
            mGgDeliveryOptionDashboardView.setData(dashboardItemBO.deliveryOptions.get(0));
            if(dashboardItemBO.deliveryOptions.size() > 1) {
                mRgDeliveryOptionDashboardView.setVisibility(View.VISIBLE);
                mRgDeliveryOptionDashboardView.setData(dashboardItemBO.deliveryOptions.get(1));
            } else {
                mRgDeliveryOptionDashboardView.setVisibility(View.GONE);
            }
        } else{
            mGgDeliveryOptionDashboardView.setVisibility(View.GONE);
            mRgDeliveryOptionDashboardView.setVisibility(View.GONE);
        }

        // The holder is cleared first because a recycled holder may still contain badges from its
        // previous item.
        if(dashboardItemBO.badges != null && dashboardItemBO.badges.size() > 0){
            mBadgeHolderLinearLayout.removeAllViews();

            for(DashboardItemBO.Badge badge : dashboardItemBO.badges) {
                // The view is inflated against the root layout without attaching it and then added
                // to the badge holder, so every badge view starts fresh.
                View badgeView = LayoutInflater.from(mRootConstraintLayout.getContext()).inflate(R.layout.layout_restaurantbadge, mRootConstraintLayout, false);

                mBadgeHolderLinearLayout.addView(badgeView);

                ImageView iconImageView = badgeView.findViewById(R.id.restaurantbadge_iconImageView);
                ImageView leftImageView = badgeView.findViewById(R.id.restaurantbadge_leftImageView);
                ImageView rightImageView = badgeView.findViewById(R.id.restaurantbadge_rightImageView);
                ImageView middleImageView = badgeView.findViewById(R.id.restaurantbadge_middleImageView);
                TextView textView = badgeView.findViewById(R.id.restaurantbadge_textView);
                View struckView = badgeView.findViewById(R.id.restaurantbadge_struckView);

                if(!TextUtils.isEmpty(badge.iconURL)) {
                    Glide.with(iconImageView.getContext()).load(badge.iconURL).into(iconImageView);
                    iconImageView.setVisibility(View.VISIBLE);
                } else {
                    iconImageView.setVisibility(View.GONE);
                }

                if(!TextUtils.isEmpty(badge.text)) {
                    textView.setText(badge.text);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setVisibility(View.GONE);
                }

                // The strike line shows only over visible text and takes its color from
                // badge.color, keeping the layout default when that is empty. INVISIBLE keeps its
                // space when it is hidden.
                if(badge.isStruck && textView.getVisibility() == View.VISIBLE) {
                    struckView.setVisibility(View.VISIBLE);

                    if(!TextUtils.isEmpty(badge.color)) {
                        struckView.setBackgroundColor(Color.parseColor(badge.color));
                    }
                } else {
                    struckView.setVisibility(View.INVISIBLE);
                }

                if(!TextUtils.isEmpty(badge.textColor)) {
                    textView.setTextColor(Color.parseColor(badge.textColor));
                } else {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.gaIntermediateText));
                }

                // All three background pieces get the same SRC_ATOP tint, or have their filters
                // cleared together when bgColor is null or empty.
                if(!android.text.TextUtils.isEmpty(badge.bgColor)) {
                    leftImageView.setColorFilter(Color.parseColor(badge.bgColor), PorterDuff.Mode.SRC_ATOP);
                    middleImageView.setColorFilter(Color.parseColor(badge.bgColor), PorterDuff.Mode.SRC_ATOP);
                    rightImageView.setColorFilter(Color.parseColor(badge.bgColor), PorterDuff.Mode.SRC_ATOP);
                } else {
                    leftImageView.clearColorFilter();
                    middleImageView.clearColorFilter();
                    rightImageView.clearColorFilter();
                }
            }

            mBadgeHolderLinearLayout.setVisibility(View.VISIBLE);
        } else {
            mBadgeHolderLinearLayout.removeAllViews();
            mBadgeHolderLinearLayout.setVisibility(View.GONE);
        }

        if(dashboardItemBO.isClosed) {
            mClosedTextView.setText(dashboardItemBO.closedText);
            mClosedTextView.setVisibility(View.VISIBLE);
        } else {
            mClosedTextView.setVisibility(View.GONE);
        }

        // The null check guards the Boolean unboxing. The icon shows only for a TRUE value on an
        // open item.
        if(dashboardItemBO.hasRealPhoto != null && dashboardItemBO.hasRealPhoto) {
            mRealPhotoIconImageView.setVisibility(dashboardItemBO.isClosed ? View.GONE: View.VISIBLE);
        } else {
            mRealPhotoIconImageView.setVisibility(View.GONE);
        }

        mFavoriteImageView.setVisibility(View.VISIBLE);
        mFavoriteHolderImageView.setVisibility(View.VISIBLE);

        mFavoriteImageView.setActivated(dashboardItemBO.isFavorite);

        // A fresh lambda is set each bind, capturing this call's item. The position it reports is
        // looked up only when the tap happens.
        mFavoriteImageView.setOnClickListener(v -> onFavoriteClick(dashboardItemBO, v));

        itemView.setTag(dashboardItemBO);

        // This runs after setDescription at the top of bind, so a non-empty name becomes the
        // frame's content description last.
        setClickableDescription(plainTextDescription);
    }

    /**
     * When description is null or empty, the frame keeps whatever content description it already
     * had, including one from a previously bound item.
     */
    public void setClickableDescription(String description) {
        if(!TextUtils.isEmpty(description)) {
            mClickableFrameLayout.setContentDescription(description);
        }
    }
}
