/*
 * Turns interactor results into calls on the main screen's view, holding that view only through a
 * WeakReference so the presenter does not keep it alive. Almost every method dereferences
 * outputRef and forwards one call. If the view has already been collected, the call is silently
 * dropped. Three methods do more work. renderActiveOrders maps dashboard items into
 * ActiveOrderUIModel rows. handleBackPress may show a confirmation prompt instead of navigating.
 * showLoading and hideLoading go to the BasePresenter loading hooks rather than the view.
 */
package com.dorvano.water.temp.features.main

import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BasePresenter
import com.dorvano.common.feature.base.BasePresenterOutput
import com.dorvano.common.util.PromptFactory
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.core.domain.model.MarketProductCountChangeModel
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.zaltario.view.activeorder.ActiveOrderUIModel
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

class WaterMainPresenter(
    mainThread: MainThread?,
    baseOutput: WeakReference<BasePresenterOutput>?,
    mOutput: WeakReference<WaterMainPresenterOutput>,
    promptFactory: PromptFactory?,
    resourceHelper: ResourceHelper?,
    logger: Logger?
) : BasePresenter(mainThread, baseOutput, promptFactory, resourceHelper, logger), WaterMainInteractorOutput {
    
    /**
     * Read with get() on every call, never cached, so each call sees whether the view still exists
     * at that moment.
     */
    val outputRef = mOutput
    
    override fun renderActiveOrders(list: List<WaterDashboardItemBO>?, locale: Locale) {
        // Rows keep their input order and carry their list index. A null list renders an empty
        // list, so the view is always updated.
        val activeOrderModels = list?.mapIndexed { index, it ->
            val checkoutDateText = it.checkoutDate?.let { date ->
                SimpleDateFormat("dd MMM yyy HH:mm", locale).format(date)
            }
            // Two constructor slots are passed null, and a missing id becomes an empty string.
            // Items with null fields still produce a row.
            ActiveOrderUIModel(
                it.id ?: "",
                it.deliveryTypeIconUrl,
                it.brandName,
                it.statusText,
                it.buttonText,
                null,
                checkoutDateText,
                it.status,
                it.isTrackable,
                null,
                index,
                it.estimatedDeliveryDuration,
                progressBar = it.progressBar,
                addressDetail = it.addressDetail,
                estimatedDeliveryTimeIconURL = it.estimatedDeliveryTimeIconURL,
                slottedDateText = it.slottedDateText,
                slottedTimeText = it.slottedTimeText
            ).apply {
                // only the last order shows the redirection bar
                if (list.lastIndex == index) {
                    // Only the row at lastIndex is touched here. With three orders, index 2 gets
                    // the bar data and the other two keep their defaults. showRedirection is true
                    // only when that last item has barData.
                    this.showRedirection = it.barData != null
                    this.barData = it.barData
                }
            }
        } ?: listOf()
        
        // The view receives the mapped rows even when they are empty, which clears any orders it
        // showed before.
        outputRef.get()?.renderOrders(activeOrderModels)
    }
    
    override fun updateBasketAmount(basketAmount: String?) {
        outputRef.get()?.updateBasketAmount(basketAmount)
    }
    
    override fun clearSelectedTab() {
        // Tab 0 is the default selection here. resetBadge below also targets tab 0.
        outputRef.get()?.selectTab(0)
    }
    
    override fun dismissPrompt() {
        // Dismissing a prompt is carried out by hiding the view's progress indicator.
        outputRef.get()?.hideProgress()
    }
    
    override fun refreshCart() {
        outputRef.get()?.reloadContent()
    }
    
    override fun selectTab(sourceTab: Int) {
        outputRef.get()?.selectTab(sourceTab)
    }
    
    override fun showHome() {
        outputRef.get()?.showHomeTab()
    }
    
    override fun openVendorProduct(vendorId: String?, productId: String?, searchKeyword: String?) {
        outputRef.get()?.openVendorSearch(vendorId, productId, searchKeyword)
    }
    
    override fun updateOrderStatus(orderId: String?, status: Int) {
        outputRef.get()?.updateOrderStatus(orderId, status)
    }
    
    override fun updateBadgeCount(badgeCount: Int) {
        outputRef.get()?.setBadgeCount(badgeCount)
    }
    
    override fun showRetryView() {
        outputRef.get()?.showRetryState()
    }
    
    override fun handleBackPress(hasOrder: Boolean) {
        // With an order present, the user must confirm leaving. The texts are looked up by
        // resource name, and the early return stops navigateBack from running alongside the
        // dialog.
        if (hasOrder) {
            val dialogBO = DialogBO().apply {
                message = resourceHelper.getStringByName("gadialog_exitBasketWarning")
                positiveButton.text = resourceHelper.getStringByName("gadialog_buttonYES")
                negativeButton.text = resourceHelper.getStringByName("gadialog_buttonNO")
            }
            // The prompt is raised through BasePresenter.showPrompt rather than outputRef, so it
            // does not depend on this presenter's view reference.
            showPrompt(PromptModel(-214, dialogBO, null))
            return
        }
        outputRef.get()?.navigateBack()
    }
    
    override fun navigateToPage(sourcePageId: Int) {
        outputRef.get()?.navigateToTab(sourcePageId)
    }
    
    override fun refreshDashboard() {
        outputRef.get()?.refreshDashboard()
    }
    
    override fun openWebUrl(url: String?) {
        outputRef.get()?.openWebUrl(url)
    }
    
    override fun showMessage(message: String?) {
        outputRef.get()?.showErrorMessage(message)
    }
    
    override fun startVoiceSearch(speechToTextLanguage: String?) {
        // Two calls in a fixed order: the language is handed over first, then recognition starts.
        // Each call re-reads the weak reference, so the second one can be dropped if the view
        // disappears in between.
        outputRef.get()?.startSpeechInput(speechToTextLanguage)
        outputRef.get()?.startSpeechRecognition()
    }
    
    override fun openBrandSearch(vendorId: String?, brandId: String?, searchKeyword: String?) {
        outputRef.get()?.searchBrand(vendorId, brandId, searchKeyword)
    }
    
    override fun showNotifications() {
        outputRef.get()?.showNotifications()
    }
    
    override fun setInitialized(isInitialized: Boolean) {
        outputRef.get()?.setInitialized(isInitialized)
    }
    
    override fun trackScreen(source: String) {
        outputRef.get()?.trackSource(source)
    }
    
    override fun showCampaign(campaign: CampaignBO, position: Int, sourceName: String?) {
        outputRef.get()?.showCampaign(campaign, position, sourceName)
    }
    
    override fun showServices(activeServices: List<GetirServiceBO>) {
        outputRef.get()?.showServices(activeServices)
    }
    
    override fun setCartBadge(badgeCount: Int) {
        outputRef.get()?.setCartCount(badgeCount)
    }
    
    override fun resetBadge() {
        outputRef.get()?.resetTab(0)
    }
    
    override fun onSessionEnded() {
        outputRef.get()?.onSessionEnded()
    }

    override fun onOrdersUpdated() {
        outputRef.get()?.reloadOrders()
    }

    override fun setSelected(tabId: String, isSelected: Boolean) {
        outputRef.get()?.setSelected(tabId, isSelected)
    }

    override fun showToast(messageResId: Int) {
        outputRef.get()?.showInfoMessage(messageResId)
    }

    override fun showLoading() {
        // Loading state is handled by BasePresenter's hooks, not by the WaterMainPresenterOutput
        // view.
        onLoadingStarted()
    }

    override fun hideLoading() {
        onLoadingEnded()
    }

    override fun navigateTo(screenName: String) {
        outputRef.get()?.navigateTo(screenName)
    }

    override fun onProductCountChanged(product: MarketProductCountChangeModel) {
        outputRef.get()?.onProductCountChanged(product)
    }

    /**
     * Unlike showLoading, this toggles the view's own loading display and passes the message
     * along.
     */
    override fun setLoadingVisible(message: String, visible: Boolean) {
        outputRef.get()?.setLoadingVisible(message, visible)
    }

    /**
     * The map key is non-null while the order id may be null. Both are passed to the view
     * unchanged.
     */
    override fun openOrderMap(orderId: String?, yandexMapKey: String) {
        outputRef.get()?.openOrderMap(orderId, yandexMapKey)
    }
}
