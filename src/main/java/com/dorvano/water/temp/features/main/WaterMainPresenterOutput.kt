/*
 * Declares what the water main screen's view must offer its presenter. That covers order cards,
 * badges and cart counts, tab selection, navigation, search screens, speech input, messages and
 * loading state. WaterMainPresenter holds an implementation only through a WeakReference and calls
 * it from its forwarding methods. Those methods often rename the call; for instance, setCartBadge
 * arrives as setCartCount and dismissPrompt as hideProgress. The override members restate
 * BasePresenterOutput.
 */
package com.dorvano.water.temp.features.main

import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.ProductBO
import com.zaltario.view.activeorder.ActiveOrderUIModel
import java.util.ArrayList

interface WaterMainPresenterOutput : BasePresenterOutput {
    /**
     * Receives cards already built by WaterMainPresenter, where only the last card can carry
     * redirection bar data; the list can be empty but, by its type, never null.
     */
    fun renderOrders(list: List<ActiveOrderUIModel>)
    override fun showAlertMessage(message: String)
    /**
     * The message is nullable because the presenter's showMessage passes its nullable argument
     * straight through.
     */
    override fun showErrorMessage(message: String?)
    fun reloadContent()
    fun hideProgress()
    fun setCartCount(count: Int)
    override fun updateProducts(eventList: ArrayList<ProductBO>)
    fun setSelected(tabId: String, isSelected: Boolean)
    override fun setBadgeCount(badgeCount: Int)
    /**
     * The presenter calls this only with 0, when the interactor resets the badge.
     */
    fun resetTab(sourceTab: Int)
    /**
     * Takes an Int tab id; the presenter passes 0 to clear the selection and otherwise the
     * interactor's tab id.
     */
    fun selectTab(sourceTab: Int)
    fun openWebUrl(url: String?)
    fun navigateToTab(sourcePageId: Int)
    fun navigateBack()
    override fun openDeeplink(deeplinkAction: DeeplinkActionBO, actionCode: String?, actionData: String?)
    fun updateOrderStatus(orderId: String?, status: Int)
    fun openOrderMap(orderId: String?, yandexMapKey: String)
    fun updateBasketAmount(basketAmount: String?)
    /**
     * Called by the presenter right after startSpeechInput has received the language.
     */
    fun startSpeechRecognition()
    override fun showSnackbar(error: String)
    override fun showWarning(text: String)
    fun showRetryState()
    fun setLoadingVisible(message: String, visible: Boolean)
    override fun clearState()
    fun onSessionEnded()
    fun openVendorSearch(vendorId: String?, productId: String?, searchKeyword: String?)
    override fun onRefresh()
    fun showHomeTab()
    override fun updateBasketProgress(status: BasketProgressStatusVariant.BasketProgressBarStatus)
    fun searchBrand(vendorId: String?, brandId: String?, searchKeyword: String?)
    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO)
    fun showNotifications()
    override fun updateProductCount(product: MarketProductCountChangeModel)
    override fun onLoadingEnded()
    /**
     * Receives the interactor's initialized flag unchanged.
     */
    fun setInitialized(initialized: Boolean)
    fun reloadOrders()
    override fun showCount(tabId: String, count: Int)
    fun trackSource(source: String)
    override fun navigateTo(screenName: String)
    /**
     * The language may be null; it is always delivered before startSpeechRecognition in the
     * presenter's voice search path.
     */
    fun startSpeechInput(speechToTextLanguage: String?)
    fun dismiss()
    override fun showDialog(title: String, message: String, isCancelable: Boolean)
    fun selectCarboy(carboyId: String?)
    override fun logEvent(eventName: String, eventCode: Int, eventValue: String, displayMode: String)
    fun showServices(activeServices: List<GetirServiceBO>)
    override fun showBanner(text: String)
    fun showCampaign(campaign: CampaignBO, position: Int, sourceName: String?)
    fun showInfoMessage(messageResId: Int)
    fun refreshDashboard()
    fun showErrorByCode(errorCode: Int)
    fun showToast(text: String)
    fun onProductCountChanged(product: MarketProductCountChangeModel)
    fun finishScreen()
}
