/*
 * Defines the calls the water home tab's presenter-facing layer can make into its interactor:
 * loading and refreshing home items, switching services, address and banner handling, basket and
 * order events, navigation, and screen tracking. Calls from view events, basket changes, order
 * updates and deeplinks all arrive through this single contract, so implementations own the
 * ordering and the shared home state.
 */
package com.dorvano.water.temp.features.home

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.water.temp.domain.model.product.WaterProductBO

interface WaterHomeTabInteractorInput : BaseInteractorInput {
    /**
     * isUpdate defaults to false, so callers may omit it.
     */
    fun handleNoAddressBarVisibility(isUpdate: Boolean = false)
    fun refreshHome()
    fun getDummyItems(serviceType: Int): ArrayList<DummyItemBO>
    fun onBannerClicked(bannerId: String?)
    fun onServiceSelected(selectedServiceFlow: Int, clickSource: String?)
    fun onProductAdded(waterProduct: WaterProductBO)
    /**
     * The two flags are independent: showLoading controls whether loading is shown and useCache
     * whether cached items may be used.
     */
    fun loadHomeItems(showLoading: Boolean, useCache: Boolean)
    fun onProductBasketChanged(product: WaterProductBO, isBasketEvent: Boolean)
    fun onOrderCancelled(orderId: String?)
    fun onDeeplinkAction(deeplinkAction: DeeplinkActionBO?)
    fun getSelectedService(): Int

    fun onTabRefreshed()
    fun onSearchClicked()
    fun onAddressSelected(addressBO: AddressBO)
    fun reloadHome()
    fun onRetryClicked()
    fun onPullToRefresh()
    fun onAddressBarTapped()
    fun onScreenResumed()
    fun onFavoritesClicked()
    fun onProductSearch(waterProduct: WaterProductBO, searchKeyword: String?, source: String)
    fun getCurrentActiveService(): Int
    fun onBasketCleared()
    fun onOrderContinued(orderId: String, isContinueForExistingProducts: Boolean)
    fun onOrderStatusChanged(orderId: String, status: Int)
    fun onProductRemoved(waterProduct: WaterProductBO)
    fun onCartUpdated()
    fun onBasketUpdated()
    fun onBannerActionClicked(bannerAction: DeeplinkActionBO, position: Int)
    fun onBannerImpression(bannerAction: DeeplinkActionBO, position: Int)
    fun openTab(sourceTab: Int)
    fun openVendorBrand(vendorId: String, brandId: String)
    /**
     * Overrides the tracking entry from BaseInteractorInput, and the source may be null.
     */
    override fun trackScreen(source: String?)
    fun onWaterTabShown()
    fun openPage(pageId: String)
    /**
     * Takes the same useCache flag as loadHomeItems.
     */
    fun changeService(serviceIdentifier: Int, useCache: Boolean)
}
