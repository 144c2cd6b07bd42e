/*
 * Draws one restaurant card inside a carousel and turns taps into listener calls. The constructor
 * binds the views, narrows the card to a share of the screen width and routes taps on the
 * clickable frame to onClick. bind copies a DashboardItemBO into the image, overlay, name, rating,
 * badges, closed label, real-photo icon and favorite icon, and remembers the item for onClick. A
 * favorite tap flips the item's flag and then notifies the dashboard listener first and the
 * carousel listener second.
 */
package com.dorvano.getirfood.feature.home.viewholder;

import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvano.app.GetirApplication;
import com.dorvano.R;
import com.dorvano.common.util.TextUtils;
import com.dorvano.core.ui.customview.GARoundedImageView;
import com.dorvano.getirfood.domain.model.business.DashboardItemBO;
import com.dorvano.getirfood.feature.home.adapter.DashboardAdapter;
import com.dorvano.getirfood.feature.home.adapter.DisplayTypeCarouselRecyclerViewAdapter;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;

public class RestaurantCarouselListViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.rowfoodrestaurant_clickableFrameLayout)
    FrameLayout mClickableFrameLayout;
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
    @BindView(R.id.rowfoodcarousel_realPhotoIcon)
    ImageView mRealPhotoIconImageView;

    /**
     * Set by bind and read by onClick, so a card tap reports whichever item was bound last to this
     * recycled holder.
     */
    DashboardItemBO item;

    DashboardAdapter.DashboardAdapterListener adapterListener;

    DisplayTypeCarouselRecyclerViewAdapter.RestaurantCarouselListener carouselListener;

    /**
     * Both listeners are stored only after the views are bound. The carousel listener receives
     * favorite changes, and the dashboard listener receives favorite add or remove calls and card
     * taps.
     */
    public RestaurantCarouselListViewHolder(final View itemView, DisplayTypeCarouselRecyclerViewAdapter.RestaurantCarouselListener carouselListener, DashboardAdapter.DashboardAdapterListener adapterListener) {
        super(itemView);
        ButterKnife.bind(this, itemView);

        // Overwrites the root's layout width in place with 85 percent of the screen width,
        // truncated by the int cast. For example, a width of 1081 gives 918.85, which becomes 918.
        mItemRootConstraintLayout.getLayoutParams().width = (int) (0.85 * GetirApplication.getInstance().getScreenWidth());
        mClickableFrameLayout.setOnClickListener(this);

        this.carouselListener = carouselListener;
        this.adapterListener = adapterListener;
    }

    /**
     * Mutates the shared item object in place, so the new flag survives rebinding. false becomes
     * true and calls addToFavorites, while true becomes false and calls removeFromFavorites. The
     * icon's activated state is only set in bind, so the change shows once the item is bound
     * again. index is the position captured at bind time, not the current adapter position.
     */
    private void onFavoriteClick(DashboardItemBO item, int index, View view) {
        item.isFavorite = !item.isFavorite;

        if(item.isFavorite) {
            adapterListener.addToFavorites(item.id, item.name);
        }  else {
            adapterListener.removeFromFavorites(item.id, item.name);
        }

        carouselListener.onFavoriteChanged(index);
    }

    /**
     * Every branch sets both the content and the visibility, so a recycled holder shows nothing
     * left over from the previous item.
     */
    public void bind(DashboardItemBO dashboardItemBO, int index) {
        item = dashboardItemBO;

        // INVISIBLE rather than GONE keeps the image's space in the layout when there is no URL.
        // The cover drawable is passed to Glide's Y call alongside the load.
        if(!TextUtils.isEmpty(dashboardItemBO.imageURL)) {
            Glide.with(mImageView.getContext()).load(dashboardItemBO.imageURL).Y(R.drawable.ic_restaurant_cover).into(mImageView);
            mImageView.setVisibility(View.VISIBLE);
        } else {
            mImageView.setVisibility(View.INVISIBLE);
        }

        if(!TextUtils.isEmpty(dashboardItemBO.overlayColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // overlayColor must be a valid color string.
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

        // The holder is cleared before new badges are added because a recycled holder may still
        // contain badge views from the item it showed before.
        if(dashboardItemBO.badges != null && dashboardItemBO.badges.size() > 0){
            mBadgeHolderLinearLayout.removeAllViews();

            for(DashboardItemBO.Badge badge : dashboardItemBO.badges) {
                // The view is inflated against the root layout without attaching it, then added to
                // the badge holder. Each badge therefore starts from the layout's default state.
                View badgeView = LayoutInflater.from(mItemRootConstraintLayout.getContext()).inflate(R.layout.layout_restaurantbadge, mItemRootConstraintLayout, false);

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

                // The strike line appears only over visible text. Otherwise INVISIBLE keeps its
                // space. Its color is taken from textColor and is left at the layout default when
                // textColor is empty.
                if(badge.isStruck && textView.getVisibility() == View.VISIBLE) {
                    struckView.setVisibility(View.VISIBLE);

                    if(!TextUtils.isEmpty(badge.textColor)) {
                        struckView.setBackgroundColor(Color.parseColor(badge.textColor));
                    }
                } else {
                    struckView.setVisibility(View.INVISIBLE);
                }

                if(!TextUtils.isEmpty(badge.textColor)) {
                    textView.setTextColor(Color.parseColor(badge.textColor));
                } else {
                    textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.gaIntermediateText));
                }

                // This check uses android.text.TextUtils, which treats null and "" as empty. The
                // same background color is applied to all three badge images with SRC_ATOP.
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

        // The null check avoids unboxing a null Boolean. The icon is visible only when
        // hasRealPhoto is TRUE and the item is open, so a closed item with a real photo hides it.
        if(dashboardItemBO.hasRealPhoto != null && dashboardItemBO.hasRealPhoto) {
            mRealPhotoIconImageView.setVisibility(dashboardItemBO.isClosed ? View.GONE: View.VISIBLE);
        } else {
            mRealPhotoIconImageView.setVisibility(View.GONE);
        }

        mFavoriteImageView.setVisibility(View.VISIBLE);
        mFavoriteHolderImageView.setVisibility(View.VISIBLE);

        mFavoriteImageView.setActivated(dashboardItemBO.isFavorite);

        // A new listener is set on each bind, and it captures this call's item and index. A tap
        // therefore always acts on the latest bound item.
        mFavoriteImageView.setOnClickListener(view -> onFavoriteClick(dashboardItemBO, index, view));

        // Lets code that holds only the row view get back the bound item.
        itemView.setTag(dashboardItemBO);
    }

    @Override
    public void onClick(View v) {
        // getAdapterPosition is read at tap time rather than using bind's index, so it reflects
        // the holder's current place in the adapter.
        if(adapterListener != null) {
            adapterListener.onRestaurantClick(item.id, getAdapterPosition(), item.sourceName, item.recommendationSource);
        }
    }
}
