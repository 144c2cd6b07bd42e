/*
 * Declares the operations callers can ask of the home tab interactor. These cover loading and
 * refreshing the dashboard, switching services and display types, and filtering by vertical,
 * cuisine and category. They also cover handling addresses, deeplinks, banners and loyalty
 * actions, and cancelling pending calls and flows. Several members override BaseInteractorInput,
 * so the base contract and this one share one implementation. Most members return nothing; only
 * the getters, the boolean checks and the two category helpers hand back values.
 */
package com.dorvano.getirartisan.feature.home

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.getirartisan.api.model.RedirectionInfoResponseModel
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardDisplayTypeBO
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO
import com.dorvano.getirartisan.domain.model.business.Cuisine
import com.dorvano.getirartisan.feature.home.abTest.ArtisanHomePopupTypeVersion
import com.dorvano.getirartisan.ui.customview.loyalty.LoyaltyType

interface ArtisanHomeTabInteractorInput : BaseInteractorInput {

    fun loadDashboard()
    /**
     * The two flags are passed separately, so each fetch can choose independently whether to show
     * loading and whether cached data may be used.
     */
    fun fetchDashboard(showLoading: Boolean, useCache: Boolean)
    /**
     * The current cuisine and vertical items are nullable, so callers may pass null when either
     * section is absent. The call also takes whether the address has no florist, plus the selected
     * gifting vertical and category ids, which may also be null.
     */
    fun updateGiftingFilters(
        currentCuisines: ArtisanDashboardItemBO?,
        currentVerticals: ArtisanDashboardItemBO?,
        addressHasNoFlorist: Boolean,
        selectedGiftingVerticalId: String?,
        selectedGiftingCategoryId: String?
    )

    fun loadServiceData(serviceIdentifier: Int, useCache: Boolean)
    fun redirectFromGifting()
    fun openOrderStatus(orderId: String?, serviceIdentifier: Int)
    fun hideLoading()
    /**
     * The result is nullable, so callers must handle null as well as an empty list.
     */
    fun getDashboardItems(): ArrayList<ArtisanDashboardItemBO>?
    override fun updateLastActiveTime()
    override fun isRestartTimeoutExceeded(): Boolean
    fun updateOrderCountViewVisibility()
    fun setDisplayType(newDisplayTypeBO: ArtisanDashboardDisplayTypeBO?)
    fun disposeChangeCartShopCall()
    fun getCurrentActiveService(): Int
    fun dismissWaitingAddProductCall()
    override fun trackScreen(screenName: String)
    fun dismissWaitingMapTypeCall()
    fun changeFavoriteStatus(shopId: String?, currentStatus: Boolean, shopName: String?)
    fun showPromoWalkthroughFlows(promoWalkthroughItems: List<ArtisanWalkthroughItemBO>)
    fun handleRedirection(redirectionInfo: RedirectionInfoResponseModel)
    fun selectCategory(selectedCategoryId: String, categoryList: ArrayList<Cuisine>)
    fun cancelAllCalls()
    fun updateServiceType()
    fun shopOnClick(shop: ArtisanDashboardItemBO?, position: Int, analyticsValue: String?)
    fun getDummyItems(serviceType: Int): ArrayList<DummyItemBO>?
    fun seeAllOnClick(seeAllButton: ArtisanSeeAllButtonBO?, analyticsValue: String?)
    fun updateIntent()
    fun disposeGetirServiceFlows()
    fun handleDeeplinkData(data: DeeplinkActionData?)
    fun bannerOnClick(bannerId: String?)
    fun openAddressSelectionSheet(source: String)
    /**
     * Like updateLastActiveTime, isRestartTimeoutExceeded and trackScreen, this overrides a
     * BaseInteractorInput member, so it is reachable through either interface type.
     */
    override fun onDestroyed()
    fun fetchAddresses()
    fun onLoyaltyActionRequested(id: String, type: LoyaltyType)
    fun getSavedAddresses(): ArrayList<AddressBO>?
    fun getActiveServiceFlow(): Int
    fun getUnratedArtisanOrderCount()
    fun trackOrder(orderId: String?)
    fun openShopDetails(shopId: String)
    fun handleDeeplink(deeplinkAction: DeeplinkActionBO?)
    fun switchTab(sourceTab: Int)
    fun onRetryClicked()
    fun getPopupTypeVersion(): ArtisanHomePopupTypeVersion
    fun selectVertical(position: Int, verticalId: String?)
    fun onPullToRefresh()
    fun resetFilters()
    /**
     * isUpdate defaults to false, so callers that omit the argument are treated as a non-update
     * call.
     */
    fun handleNoAddressBarVisibility(isUpdate: Boolean = false)
    fun productClicked(shop: ArtisanDashboardItemBO?, productId: String?, masterProductId: Int?, position: Int, shelfId: String?)
    fun openVerticalCategory(verticalId: String, verticalName: String, cuisineId: String?)
    fun startServiceFlow(selectedServiceFlow: Int, clickSource: String?)
    fun isCachedDataStale(): Boolean
    fun setNavigationComponentButtons(navigationItem: String?, componentAvailableButtons: Int?, componentButtonPosition: Int?)
    fun updateSelectedAddress(address: AddressBO?)
    /**
     * Both category helpers take and return nullable dashboard items, so callers must handle a
     * null result.
     */
    fun prepareCategories(categories: ArtisanDashboardItemBO?): ArtisanDashboardItemBO?
    fun markSelectedCategory(categories: ArtisanDashboardItemBO?, id: String?): ArtisanDashboardItemBO?
    fun openOrderDetail(orderId: String?)
    fun setNavigationItems(navigationItems: List<ArtisanDashboardItemBO>)
    fun selectCuisine(position: Int, cuisineId: String?)
    fun onBannerActionClicked(bannerAction: DeeplinkActionBO?, position: Int)
    fun onBannerActionShown(bannerAction: DeeplinkActionBO?, position: Int)
}
