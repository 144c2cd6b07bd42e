/*
 * Fills forty view fields of a RestaurantMenuActivity from one root view, all in the constructor.
 * Each call gets the root, a resource id and text quoting the target field. The fields cover
 * several groups: the toolbar with three logos and a basket button, and a header with banner,
 * overlay, badges, name, cuisines, hours, rating and extra info. They also cover the section tabs,
 * the menu list and a search bar that is bound twice, as an original and a clone. Fields are
 * written directly, so they must stay reachable from this package, and unbind changes nothing.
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
import butterknife.b.a;

import com.dorvano.R;
import com.dorvano.common.ui.customview.GABasketButton;
import com.dorvano.getirfood.ui.customview.GALoyaltyInfoView;
import com.dorvano.getirfood.ui.customview.GARestaurantRateView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public class RestaurantMenuActivity_ViewBinding implements Unbinder {

    public RestaurantMenuActivity_ViewBinding(RestaurantMenuActivity activity, View source) {
        activity.mToolbar = a.d(source, R.id.ga_toolbar, "field 'mToolbar'", Toolbar.class);
        activity.mToolbarTitleTextView = a.d(source, R.id.ga_toolbar_titleTextView, "field 'mToolbarTitleTextView'", TextView.class);
        // The no-result text is bound next to the toolbar fields, but its id carries the
        // restaurantmenu_ prefix like the header views.
        activity.mNoResultTextView = a.d(source, R.id.restaurantmenu_noResultTextView, "field 'mNoResultTextView'", TextView.class);
        activity.mFavoriteIconImageView = a.d(source, R.id.restaurantmenu_favoriteIconImageView, "field 'mFavoriteIconImageView'", ImageView.class);
        // The search layout and its clone are two separate ids. Any change to one search group
        // usually has a matching entry in the other: layout, edit text and clear icon.
        activity.mSearchGetirFoodConstraintLayout = a.d(source, R.id.restaurantmenu_searchConstraintLayout, "field 'mSearchGetirFoodConstraintLayout'", ConstraintLayout.class);
        activity.mSearchCloneGetirFoodConstraintLayout = a.d(source, R.id.restaurantmenu_searchCloneConstraintLayout, "field 'mSearchCloneGetirFoodConstraintLayout'", ConstraintLayout.class);
        activity.mToolbarGetirFoodLogoImageView = a.d(source, R.id.ga_toolbar_getirFoodLogoImageView, "field 'mToolbarGetirFoodLogoImageView'", ImageView.class);
        // The field says Getir10 but the id says getirLogo. Go by the id when locating this logo
        // in markup.
        activity.mToolbarGetir10LogoImageView = a.d(source, R.id.ga_toolbar_getirLogoImageView, "field 'mToolbarGetir10LogoImageView'", ImageView.class);
        // This is the same toolbar basket id that the restaurant list screen binds, again under a
        // field name that differs from the id's wording.
        activity.mGetirFoodGABasketButton = a.d(source, R.id.ga_toolbar_getir10GABasketButton, "field 'mGetirFoodGABasketButton'", GABasketButton.class);
        // The include_toolbar id is requested here as a ConstraintLayout, so the root of that
        // included markup must keep that type for this call to match.
        activity.mToolbarConstraintLayout = a.d(source, R.id.include_toolbar, "field 'mToolbarConstraintLayout'", ConstraintLayout.class);
        activity.mToolbarGetirMarketLogoImageView = a.d(source, R.id.ga_toolbar_getirMarketLogoImageView, "field 'mToolbarGetirMarketLogoImageView'", ImageView.class);
        activity.mAppBarLayout = a.d(source, R.id.restaurantmenu_appBarLayout, "field 'mAppBarLayout'", AppBarLayout.class);
        activity.mHeaderRootConstraintLayout = a.d(source, R.id.restaurantmenu_headerRootConstraintLayout, "field 'mHeaderRootConstraintLayout'", ConstraintLayout.class);
        activity.mBannerImageView = a.d(source, R.id.restaurantmenu_bannerImageView, "field 'mBannerImageView'", ImageView.class);
        // The overlay passes no class argument. The same holds for the shadow, overlay and divider
        // entries further down.
        activity.mOverlayView = a.c(source, R.id.restaurantmenu_overlayView, "field 'mOverlayView'");
        activity.mBadgeHolderLinearLayout = a.d(source, R.id.restaurantmenu_badgeHolderLinearLayout, "field 'mBadgeHolderLinearLayout'", LinearLayout.class);
        activity.mClosedTextView = a.d(source, R.id.restaurantmenu_closedTextView, "field 'mClosedTextView'", TextView.class);
        activity.mTitleConstraintLayout = a.d(source, R.id.restaurantmenu_titleConstraintLayout, "field 'mTitleConstraintLayout'", ConstraintLayout.class);
        activity.mNameTextView = a.d(source, R.id.restaurantmenu_nameTextView, "field 'mNameTextView'", TextView.class);
        activity.mCuisinesTextView = a.d(source, R.id.restaurantmenu_cuisinesTextView, "field 'mCuisinesTextView'", TextView.class);
        activity.mOpenClosedTimeTextView = a.d(source, R.id.restaurantmenu_openClosedTimeTextView, "field 'mOpenClosedTimeTextView'", TextView.class);
        activity.mAdditionalInfoTextView = a.d(source, R.id.restaurantmenu_additionalTextView, "field 'mAdditionalInfoTextView'", TextView.class);
        activity.mFavoriteViewHolderImageView = a.d(source, R.id.restaurantmenu_favoriteImageView, "field 'mFavoriteViewHolderImageView'", ImageView.class);
        // This id uses the rowfoodrestaurant_ prefix rather than restaurantmenu_, so the rating
        // view comes from markup named for a different screen.
        activity.mRestaurantRateView = a.d(source, R.id.rowfoodrestaurant_ratingContainer, "field 'mRestaurantRateView'", GARestaurantRateView.class);
        activity.mSectionTabLayout = a.d(source, R.id.restaurantmenu_sectionTabLayout, "field 'mSectionTabLayout'", TabLayout.class);
        activity.mMenuRecyclerView = a.d(source, R.id.restaurantmenu_menuRecyclerView, "field 'mMenuRecyclerView'", RecyclerView.class);
        activity.mTopRootConstraintLayout = a.d(source, R.id.restaurantmenu_topRootConstraintLayout, "field 'mTopRootConstraintLayout'", ConstraintLayout.class);
        // The search edit text and its clone are separate fields. Code that reads or clears search
        // text has two views to keep in step.
        activity.mSearchEditText = a.d(source, R.id.restaurantmenusearch_searchEditText, "field 'mSearchEditText'", EditText.class);
        activity.mSearchCloneEditText = a.d(source, R.id.restaurantmenusearch_searchCloneEditText, "field 'mSearchCloneEditText'", EditText.class);
        // Each edit text has its own clear icon. The plain and clone icons are bound to different
        // ids.
        activity.mClearSearchTextImageView = a.d(source, R.id.restaurantmenusearch_clearSearchTextImageView, "field 'mClearSearchTextImageView'", ImageView.class);
        activity.mClearSearchCloneTextImageView = a.d(source, R.id.restaurantmenusearch_clearSearchCloneTextImageView, "field 'mClearSearchCloneTextImageView'", ImageView.class);
        activity.mSearchIconImageView = a.d(source, R.id.restaurantmenusearch_searchIconImageView, "field 'mSearchIconImageView'", ImageView.class);
        // These four entries take no class argument. Note the id suffix searchShadowBack against
        // the field name mSearchShadowBg.
        activity.mSearchShadowBg = a.c(source,R.id.restaurantmenusearch_searchShadowBack,"field 'mSearchShadowBg'");
        activity.mSearchViewOverlay = a.c(source,R.id.restaurantmenusearch_searchViewOverlay,"field 'mSearchViewOverlay'");
        activity.mMenuListOverlay = a.c(source,R.id.restaurantmenu_menuOverlayView,"field 'mMenuListOverlay'");
        activity.mRestaurantDividerView = a.c(source,R.id.restaurantmenu_dividerView,"field 'mRestaurantDividerView'");
        activity.mDeliveryOptionsLinearLayout = a.d(source,R.id.restaurantmenu_deliveryOptionsLinearLayout,"field 'mDeliveryOptionsLinearLayout'", LinearLayout.class);
        // Unlike every other field in this binding, this field and the next lack the m prefix.
        // Keep their quoted text matching these exact names.
        activity.additionalInformationsView = a.d(source,R.id.restaurantmenu_additionalParentView,"field 'additionalInformationsView'", LinearLayout.class);
        activity.additionalInformationDividerView=a.c(source,R.id.restaurantmenu_additionalDividerView,"field 'additionalInformationDividerView'");
        // The loyalty view is the last field bound and is requested with its custom
        // GALoyaltyInfoView class.
        activity.mGALoyaltyInfoView=a.d(source,R.id.restaurantmenu_loyaltyView, "field 'mGALoyaltyInfoView'", GALoyaltyInfoView.class);
    }

    @Override
    public void unbind() {
    }
}
