/*
 * Finds the views of RestaurantMenuActivity's screen and writes each into an activity field in one
 * constructor pass. These include the toolbar and its logos, the app bar header with banner and
 * restaurant details, the section tabs and menu list, two parallel search bars, and several
 * overlay and divider views. The ids come from more than one prefix group, so the root view must
 * contain the toolbar, search and row views as well as the menu screen's own. Every view is
 * required: a missing id or wrong type throws and stops the remaining assignments.
 */
package com.dorvano.getirfood.feature.restaurantmenu;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GABasketButton;
import com.dorvano.getirfood.ui.customview.GALoyaltyInfoView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class RestaurantMenuActivity_ViewBinding implements Unbinder {

    /**
     * Assignments run top to bottom. A failure at the tab layout, for example, leaves the header
     * fields set and the menu list, search and loyalty fields unassigned.
     */
    public RestaurantMenuActivity_ViewBinding(RestaurantMenuActivity activity, View source) {
        activity.mToolbar = Utils.findRequiredViewAsType(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mToolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
        activity.mNoResultTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_noResultTextView, "field 'mNoResultTextView'", TextView.class);
        activity.mFavoriteIconImageView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_favoriteIconImageView, "field 'mFavoriteIconImageView'", ImageView.class);
        activity.mSearchGetirFoodConstraintLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_searchConstraintLayout, "field 'mSearchGetirFoodConstraintLayout'", ConstraintLayout.class);
        // The search bar and its clone are two distinct ConstraintLayouts, each paired with its
        // own EditText and clear icon further down. Nothing here links their contents.
        activity.mSearchCloneGetirFoodConstraintLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_searchCloneConstraintLayout, "field 'mSearchCloneGetirFoodConstraintLayout'", ConstraintLayout.class);
        activity.mToolbarGetirFoodLogoImageView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_getirFoodLogoImageView, "field 'mToolbarGetirFoodLogoImageView'", ImageView.class);
        // All three logo ids must be present in the layout, since each lookup is required.
        activity.mToolbarGetir10LogoImageView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_getirLogoImageView, "field 'mToolbarGetir10LogoImageView'", ImageView.class);
        activity.mGetirFoodGABasketButton = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_getir10GABasketButton, "field 'mGetirFoodGABasketButton'", GABasketButton.class);
        // Bound by the id include_toolbar, so the view carrying that id must be a ConstraintLayout
        // for the cast to succeed.
        activity.mToolbarConstraintLayout = Utils.findRequiredViewAsType(source, R.id.include_toolbar, "field 'mToolbarConstraintLayout'", ConstraintLayout.class);
        activity.mToolbarGetirMarketLogoImageView = Utils.findRequiredViewAsType(source, R.id.ga_toolbar_getirMarketLogoImageView, "field 'mToolbarGetirMarketLogoImageView'", ImageView.class);
        // AppBarLayout and TabLayout are Material components classes, and the layout must use
        // them, or subclasses, under these ids.
        activity.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        activity.mHeaderRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_headerRootConstraintLayout, "field 'mHeaderRootConstraintLayout'", ConstraintLayout.class);
        activity.mBannerImageView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_bannerImageView, "field 'mBannerImageView'", ImageView.class);
        // Bound with findRequiredView as a plain View, so only View methods are available on this
        // field without a further cast.
        activity.mOverlayView = Utils.findRequiredView(source, R.id.restaurantmenu_overlayView, "field 'mOverlayView'");
        activity.mBadgeHolderLinearLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_badgeHolderLinearLayout, "field 'mBadgeHolderLinearLayout'", LinearLayout.class);
        activity.mClosedTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_closedTextView, "field 'mClosedTextView'", TextView.class);
        activity.mTitleConstraintLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_titleConstraintLayout, "field 'mTitleConstraintLayout'", ConstraintLayout.class);
        activity.mNameTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_nameTextView, "field 'mNameTextView'", TextView.class);
        activity.mCuisinesTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_cuisinesTextView, "field 'mCuisinesTextView'", TextView.class);
        activity.mOpenClosedTimeTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_openClosedTimeTextView, "field 'mOpenClosedTimeTextView'", TextView.class);
        activity.mAdditionalInfoTextView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_additionalTextView, "field 'mAdditionalInfoTextView'", TextView.class);
        activity.mFavoriteViewHolderImageView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_favoriteImageView, "field 'mFavoriteViewHolderImageView'", ImageView.class);
        // This id carries a row-layout prefix, so the menu screen's header must contain that
        // rating container. It is cast to GARestaurantRateView.
        activity.mRestaurantRateView = Utils.findRequiredViewAsType(source, R.id.rowfoodrestaurant_ratingContainer, "field 'mRestaurantRateView'", GARestaurantRateView.class);
        activity.mSectionTabLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_sectionTabLayout, "field 'mSectionTabLayout'", TabLayout.class);
        activity.mMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_menuRecyclerView, "field 'mMenuRecyclerView'", RecyclerView.class);
        activity.mTopRootConstraintLayout = Utils.findRequiredViewAsType(source, R.id.restaurantmenu_topRootConstraintLayout, "field 'mTopRootConstraintLayout'", ConstraintLayout.class);
        activity.mSearchEditText = Utils.findRequiredViewAsType(source, R.id.restaurantmenusearch_searchEditText, "field 'mSearchEditText'", EditText.class);
        // The clone EditText is a separate field with its own id. Both search fields must exist,
        // and each refers to a different view.
        activity.mSearchCloneEditText = Utils.findRequiredViewAsType(source, R.id.restaurantmenusearch_searchCloneEditText, "field 'mSearchCloneEditText'", EditText.class);
        activity.mClearSearchTextImageView = Utils.findRequiredViewAsType(source, R.id.restaurantmenusearch_clearSearchTextImageView, "field 'mClearSearchTextImageView'", ImageView.class);
        activity.mClearSearchCloneTextImageView = Utils.findRequiredViewAsType(source, R.id.restaurantmenusearch_clearSearchCloneTextImageView, "field 'mClearSearchCloneTextImageView'", ImageView.class);
        activity.mSearchIconImageView = Utils.findRequiredViewAsType(source, R.id.restaurantmenusearch_searchIconImageView, "field 'mSearchIconImageView'", ImageView.class);
        // The shadow behind the search bar and the two overlays bound next, one over the search
        // view and one over the menu list, are each held as a plain View.
        activity.mSearchShadowBg = Utils.findRequiredView(source,R.id.restaurantmenusearch_searchShadowBack,"field 'mSearchShadowBg'");
        activity.mSearchViewOverlay = Utils.findRequiredView(source,R.id.restaurantmenusearch_searchViewOverlay,"field 'mSearchViewOverlay'");
        activity.mMenuListOverlay = Utils.findRequiredView(source,R.id.restaurantmenu_menuOverlayView,"field 'mMenuListOverlay'");
        activity.mRestaurantDividerView = Utils.findRequiredView(source,R.id.restaurantmenu_dividerView,"field 'mRestaurantDividerView'");
        activity.mDeliveryOptionsLinearLayout = Utils.findRequiredViewAsType(source,R.id.restaurantmenu_deliveryOptionsLinearLayout,"field 'mDeliveryOptionsLinearLayout'", LinearLayout.class);
        // This field and the next lack the m prefix, but binding works the same way: the parent is
        // cast to LinearLayout and the divider stays a plain View.
        activity.additionalInformationsView = Utils.findRequiredViewAsType(source,R.id.restaurantmenu_additionalParentView,"field 'additionalInformationsView'", LinearLayout.class);
        activity.additionalInformationDividerView=Utils.findRequiredView(source,R.id.restaurantmenu_additionalDividerView,"field 'additionalInformationDividerView'");
        // This is the last lookup, so every field is set only once it succeeds.
        activity.mGALoyaltyInfoView=Utils.findRequiredViewAsType(source,R.id.restaurantmenu_loyaltyView, "field 'mGALoyaltyInfoView'", GALoyaltyInfoView.class);
    }

    @Override
    public void unbind() {
    }
}
