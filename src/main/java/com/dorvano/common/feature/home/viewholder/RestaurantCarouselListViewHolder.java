/*
 * Binds one restaurant card: cover image, color overlay, name, rating, up to two delivery options,
 * a row of badges inflated per bind, a closed notice and a favorite icon. The constructor fixes
 * the card width to 95% of the screen and stores two listeners; the clickable frame routes to
 * onClick, which sends the last bound item's id and the holder's current adapter position to the
 * restaurant listener. A favorite tap flips isFavorite on the item itself, asks the restaurant
 * listener to add or remove it, then passes the position given to bind to the favorite listener.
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
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.feature.home.adapter.CarouselItemCallbacks;
import com.dorvano.common.feature.home.adapter.DashboardItemCallbacks;
import com.dorvano.common.util.StringUtils;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.ui.customview.GADeliveryOptionDashboardView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

public class RestaurantCarouselListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    @BindView(R.id.rowfoodrestaurantcarouselitem_rootConstraintLayout)
    ConstraintLayout mItemRootConstraintLayout;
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

    /**
     * Only told the position after a favorite toggle; the add or remove call itself goes to
     * restaurantListener.
     */
    CarouselItemCallbacks.FavoritePositionListener favoriteListener;

    DashboardItemCallbacks.DashboardItemListener restaurantListener;
    /**
     * Item from the latest bind; onClick reads its id.
     */
    DashboardItemBO dashboardItem;

    public RestaurantCarouselListViewHolder(final View itemView, final CarouselItemCallbacks.FavoritePositionListener listener, final DashboardItemCallbacks.DashboardItemListener restaurantListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);
        // Truncating cast: on a 1080 px wide screen this is 1080 * 0.95 = 1026 px. Set once here,
        // so each card built by this constructor gets the same width.
        mItemRootConstraintLayout.getLayoutParams().width = (int) (GetirApplication.getInstance().getScreenWidth() * 0.95);
        mClickableFrameLayout.setOnClickListener(this);
        this.favoriteListener = listener;
        this.restaurantListener = restaurantListener;
    }

    /**
     * Mutates the item object itself, so a later bind of the same object shows the new state.
     * Example: isFavorite false becomes true, addFavorite(id, name) runs, then
     * onFavoriteChanged(position).
     */
    private void toggleFavorite(final DashboardItemBO dashboardItem, final int position, final View view) {
        boolean tmp = !dashboardItem.isFavorite;
        dashboardItem.isFavorite = tmp;
        if (tmp) {
            this.restaurantListener.addFavorite(dashboardItem.id, dashboardItem.name);
        } else {
            restaurantListener.removeFavorite(dashboardItem.id, dashboardItem.name);
        }
        // position is the value captured when bind ran, not looked up at tap time.
        favoriteListener.onFavoriteChanged(position);
    }

    public void bind(final DashboardItemBO dashboardItem, final int position) {

        this.dashboardItem = dashboardItem;
        // Without a URL the image is INVISIBLE rather than GONE, so it keeps its space in the
        // layout.
        if (!StringUtils.isNullOrEmpty(dashboardItem.imageURL)) {
            Glide.with(mImageView.getContext()).load(dashboardItem.imageURL).W(R.drawable.ic_restaurant_cover).into(mImageView);
            mImageView.setVisibility(View.VISIBLE);
        } else mImageView.setVisibility(View.INVISIBLE);

        if (!StringUtils.isNullOrEmpty(dashboardItem.overlayColor)) {
            // overlayColor must be a string Color.parseColor accepts; anything else throws
            // IllegalArgumentException out of bind, since nothing here catches it.
            mOverlayView.setBackgroundColor(Color.parseColor(dashboardItem.overlayColor));
            mOverlayView.setVisibility(View.VISIBLE);
        } else
            mOverlayView.setVisibility(View.GONE);

        String parentContentDescription = "";
        if (!StringUtils.isNullOrEmpty(dashboardItem.name)) {
            mNameTextView.setText(dashboardItem.name);
            mNameTextView.setVisibility(View.VISIBLE);
            parentContentDescription += dashboardItem.name;
        } else
            mNameTextView.setVisibility(View.GONE);

        mRestaurantRateView.setDashBoardData(dashboardItem);

        // A null or empty list hides both views, one option fills only the first view, and two or
        // more fill both with entries 0 and 1; later entries are not shown.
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

        // Badges are rebuilt from scratch whenever the list is non-empty; clearing first stops a
        // recycled holder from keeping the previous item's badges next to the new ones.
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
                // The root layout is passed only as the parent for layout params (attachToRoot
                // false); the view is then appended to the badge holder, so badges keep list
                // order.
                badgeView = LayoutInflater.from(mItemRootConstraintLayout.getContext()).inflate(R.layout.layout_restaurantbadge, mItemRootConstraintLayout, false);
                mBadgeHolderLinearLayout.addView(badgeView);
                iconImageView = badgeView.findViewById(R.id.restaurantbadge_iconImageView);
                leftImageView = badgeView.findViewById(R.id.restaurantbadge_leftImageView);
                rightImageView = badgeView.findViewById(R.id.restaurantbadge_rightImageView);
                centerImageView = badgeView.findViewById(R.id.restaurantbadge_middleImageView);
                textView = badgeView.findViewById(R.id.restaurantbadge_textView);
                struckView = badgeView.findViewById(R.id.restaurantbadge_struckView);

                // Icon, text, strike line and tint are each decided on their own, so a badge can
                // show an icon alone, text alone, or both.
                if (!StringUtils.isNullOrEmpty(tmp.iconURL)) {
                    Glide.with(iconImageView.getContext()).load(tmp.iconURL).into(iconImageView);
                    iconImageView.setVisibility(View.VISIBLE);
                } else
                    iconImageView.setVisibility(View.GONE);

                if (!StringUtils.isNullOrEmpty(tmp.text)) {
                    textView.setText(tmp.text);
                    textView.setVisibility(View.VISIBLE);
                } else
                    textView.setVisibility(View.GONE);

                // The strike line needs both isStruck and visible text; a struck badge with empty
                // text shows no line.
                if (tmp.isStruck && textView.getVisibility() == View.VISIBLE) {
                    struckView.setVisibility(View.VISIBLE);
                    // Without textColor the line keeps the background from the badge layout, since
                    // the view was just inflated.
                    if (!StringUtils.isNullOrEmpty(tmp.textColor))
                        struckView.setBackgroundColor(Color.parseColor(tmp.textColor));
                } else
                    struckView.setVisibility(View.INVISIBLE);

                // The same textColor colors the text and any strike line, so the two match.
                if (!StringUtils.isNullOrEmpty(tmp.textColor))
                    textView.setTextColor(Color.parseColor(tmp.textColor));
                else
                    textView.setTextColor(androidx.core.content.a.d(textView.getContext(), R.color.gaIntermediateText));
                // SRC_ATOP paints bgColor only where the three background images are opaque,
                // keeping their shapes; with no bgColor the filters are cleared.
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
            // No badges: empty and hide the holder so nothing from an earlier item remains.
            mBadgeHolderLinearLayout.removeAllViews();
            mBadgeHolderLinearLayout.setVisibility(View.GONE);
        }

        // closedText is only read when isClosed is true.
        if (dashboardItem.isClosed) {
            mClosedTextView.setText(dashboardItem.closedText);
            mClosedTextView.setVisibility(View.VISIBLE);
        } else
            mClosedTextView.setVisibility(View.GONE);

        // Both favorite views are made visible on every bind, and the icon's activated state
        // mirrors isFavorite.
        mFavoriteImageView.setVisibility(View.VISIBLE);
        mFavoriteHolderImageView.setVisibility(View.VISIBLE);
        mFavoriteImageView.setActivated(dashboardItem.isFavorite);

        // Replaced on each bind, so a tap toggles the item and position from the latest bind.
        mFavoriteImageView.setOnClickListener(view -> toggleFavorite(dashboardItem, position, view));

        // Lets code holding only the row view get back its item.
        itemView.setTag(dashboardItem);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition is read at tap time, so it reflects moves since bind; it is
        // RecyclerView.NO_POSITION (-1) while the holder has no adapter position.
        if (restaurantListener != null)
            restaurantListener.onRestaurantClicked(dashboardItem.id, getAdapterPosition());
    }
}
