/*
 * Declares what the water main screen's interactor can report: active orders, badges and cart
 * counts, tab and page navigation, search and web openings, voice search, prompts, loading state
 * and product count changes. WaterMainPresenter implements it and passes most of these to the
 * view's WaterMainPresenterOutput, often under a different name. The override members restate
 * BaseInteractorOutput. WaterMainPresenter defines none of them, including the prompt methods that
 * return a nullable WaitingThread, so its behaviour for them comes from BasePresenter.
 */
package com.dorvano.water.temp.features.main

import com.dorvano.common.feature.base.BaseInteractorOutput
import com.dorvano.common.feature.basketprogressbar.abtest.BasketProgressStatusVariant
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.WaitingThread
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.domain.model.business.ProductBO
import com.dorvano.getirfood.domain.model.dto.VirtualStamp
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import java.util.ArrayList
import java.util.Locale

interface WaterMainInteractorOutput : BaseInteractorOutput {
    /**
     * The locale only controls how each order's checkout date is formatted; a null list still
     * reaches the view, as an empty list of cards.
     */
    fun renderActiveOrders(list: List<WaterDashboardItemBO>?, locale: Locale)
    override fun handleDeeplink(deeplinkAction: DeeplinkActionBO)
    fun setCartBadge(badgeCount: Int)
    fun updateOrderStatus(orderId: String?, status: Int)
    fun showServices(activeServices: List<GetirServiceBO>)
    /**
     * Clearing the selection is carried out as selecting tab 0 on the view.
     */
    fun clearSelectedTab()
    fun onSessionEnded()
    /**
     * Tabs are named by String id here, while selectTab and navigateToPage take Int ids.
     */
    fun setSelected(tabId: String, isSelected: Boolean)
    fun showHome()
    fun onOrdersUpdated()
    fun showNotifications()
    fun refreshDashboard()
    override fun showCount(tabId: String, count: Int)
    /**
     * Resets the fixed tab 0, not the currently selected tab.
     */
    fun resetBadge()
    fun openOrderMap(orderId: String?, yandexMapKey: String)
    /**
     * The language may be null; the presenter hands it to the view before a separate call starts
     * recognition.
     */
    fun startVoiceSearch(speechToTextLanguage: String?)
    fun setInitialized(isInitialized: Boolean)
    fun showCampaign(campaign: CampaignBO, position: Int, sourceName: String?)
    fun selectTab(sourceTab: Int)
    fun dismissPrompt()
    fun updateBadgeCount(badgeCount: Int)
    fun navigateToPage(sourcePageId: Int)
    fun showRetryView()
    /**
     * With hasOrder true the presenter shows a yes/no exit prompt and does not navigate. With
     * false it tells the view to go back at once.
     */
    fun handleBackPress(hasOrder: Boolean)
    fun updateBasketAmount(basketAmount: String?)
    fun refreshCart()
    fun openWebUrl(url: String?)
    fun openVendorProduct(vendorId: String?, productId: String?, searchKeyword: String?)
    fun openBrandSearch(vendorId: String?, brandId: String?, searchKeyword: String?)
    fun trackScreen(source: String)
    fun showMessage(message: String?)
    /**
     * Returns the WaitingThread from the prompt machinery, or null; callers must allow for the
     * null case.
     */
    override fun showPromptWithImage(
        promptModel: PromptModel,
        clickCallback: PromptFactory.PromptClickCallback,
        imageLoadCallback: PromptFactory.PromptImageLoadCallback
    ): WaitingThread?
    override fun showPromptWithIcon(
        promptModel: PromptModel,
        iconUrl: String,
        clickCallback: PromptFactory.PromptClickCallback
    ): WaitingThread?
    override fun showErrorPromptWithCallback(errorTypeKey: Int, clickCallback: PromptFactory.PromptClickCallback): WaitingThread?
    override fun showErrorPrompt(errorTypeKey: Int): WaitingThread?
    override fun showPrompt(promptModel: PromptModel): WaitingThread?
    override fun showPromptWithClick(promptModel: PromptModel, clickCallback: PromptFactory.PromptClickCallback): WaitingThread?
    override fun showVirtualStamp(virtualStamp: VirtualStamp, clickCallback: PromptFactory.PromptClickCallback): WaitingThread?
    override fun showDialog(title: String, message: String, isCancelable: Boolean)
    override fun showAlertMessage(message: String)
    override fun showSnackbar(message: String)
    override fun showWarning(text: String)
    fun showToast(messageResId: Int)
    /**
     * Unlike most members, this and hideLoading are not forwarded to the view reference; the
     * presenter runs the base class's loading start and end hooks.
     */
    fun showLoading()
    override fun showBanner(text: String)
    override fun openDeeplink(deeplinkAction: DeeplinkActionBO, actionCode: String?, actionData: String?)
    fun hideLoading()
    override fun updateBasketProgress(status: BasketProgressStatusVariant.BasketProgressBarStatus)
    override fun onRefresh()
    override fun onLoadingEnded()
    override fun updateProductCount(product: MarketProductCountChangeModel)
    override fun updateProducts(eventList: ArrayList<ProductBO>)
    fun navigateTo(screenName: String)
    fun onProductCountChanged(product: MarketProductCountChangeModel)
    fun setLoadingVisible(message: String, visible: Boolean)
    override fun clearState()
}
