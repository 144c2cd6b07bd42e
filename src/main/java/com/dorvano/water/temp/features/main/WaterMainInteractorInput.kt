/*
 * Declares the operations a caller can ask of the water main screen's interactor: lifecycle hooks,
 * dashboard and basket loading, tab and service-flow switching, search, order, campaign and
 * deeplink actions. It extends DeeplinkInteractorInput, and four members restate that parent
 * contract with override. Results come back through WaterMainInteractorOutput, which
 * WaterMainPresenter below implements by forwarding to its view.
 */
package com.dorvano.water.temp.features.main

import com.dorvano.common.feature.base.deeplink.DeeplinkInteractorInput
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.water.temp.domain.model.basket.CartTotalPriceUIModel
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.temp.domain.model.product.WaterProductBO

/**
 * Because the parent members are only restated, a holder of either this type or
 * DeeplinkInteractorInput reaches the same implementation for them.
 */
interface WaterMainInteractorInput : DeeplinkInteractorInput {
    override fun updateLastActiveTime()
    override fun isRestartTimeoutExceeded(): Boolean
    fun onCreate()
    fun onViewCreated()
    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO)
    fun openProductDetail(waterProduct: WaterProductBO, searchKeyword: String?, source: String)
    fun onSearchClicked()
    fun hasActiveOrder(): Boolean
    fun loadDashboard()
    fun addProductToBasket(waterProduct: WaterProductBO, source: String)
    fun updateCartTotal(totalPrice: CartTotalPriceUIModel?)
    /**
     * Service flows are passed everywhere here as plain Int codes, so callers and implementers
     * must agree on the same values.
     */
    fun getActiveServiceFlow(): Int
    fun openTab(sourceTabId: Int)
    fun onSessionExpired()
    fun getCartCount(): Int
    fun openWithSource(source: String)
    fun openServiceFlow(serviceFlowType: Int)
    /**
     * This is declared with val, so the contract exposes no setter for it.
     */
    val services: List<GetirServiceBO>
    fun cancelOrder(orderId: String?)
    fun setCount(count: Int)
    fun onAddressChanged()
    fun showLoading()
    fun onLoginResult()
    fun refreshBasket()
    fun selectServiceFlow(serviceFlowType: Int)
    fun onServiceFlowChanged(serviceFlowType: Int)
    fun onStart()
    fun trackPromoScreen(serviceFlowType: Int)
    fun onOrderStatusChanged(orderId: String?, status: Int)
    fun onVoiceSearch()
    fun onBadgeTapped(type: Int)
    fun onRefresh()
    fun onBasketClicked()
    override fun onDestroyed()
    fun editAddress(editAddressId: String?)
    fun setShouldDisplay(shouldDisplay: Boolean)
    fun onCampaignClicked(campaign: CampaignBO, position: Int, sourceName: String?)
    fun reloadOrders()
    fun onLocationChanged()
    fun onCartClicked()
    fun hideLoading()
    fun onOrdersClicked()
    fun onTabSelected(sourceTab: Int)
    /**
     * The list is nullable; on the presenter side, renderActiveOrders turns a null list into an
     * empty order list rather than skipping the render.
     */
    fun showActiveOrders(list: List<WaterDashboardItemBO>?)
    fun getBasketIconUrl(): String
    fun startVoiceSearch()
    fun getSelectedTab(): Int
    fun onServiceFlowSelected(selectedServiceFlow: Int, clickSource: String?)
    fun openSearch(vendorId: String?, brandId: String?, searchKeyword: String?)
    fun openUrl(url: String?)
    fun trackMainScreen()
    fun onBackPressed()
    /**
     * Unlike handleDeeplink from the parent contract, this accepts a null action, so an
     * implementation must decide what a missing action does.
     */
    fun handleDeeplinkAction(deeplinkAction: DeeplinkActionBO?)
}
