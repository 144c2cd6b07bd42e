/*
 * Acts as the interactor for the water main screen: it receives calls through
 * WaterMainInteractorInput and answers by calling methods on the WaterMainInteractorOutput, on
 * repositories and on analytics helpers. Most methods are one-step forwards, while a few keep
 * state across calls. destinationAddress is captured before an asynchronous location check that
 * may show a message. A badge count and a display flag live in the key-value store, and setCount,
 * getCartCount and hasActiveOrder read and write them. Listeners are added to both repositories in
 * trackScreen and removed in onDestroyed, and coroutine work runs on the injected scope, with
 * rendering switched to the Main dispatcher.
 */
package com.dorvano.water.temp.features.main

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractor
import com.dorvano.common.feature.finance.FinanceScreenTypes
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationUseCase
import com.dorvano.common.services.features.postordernotification.model.ui.PostOrderNotificationUIModel
import com.dorvano.common.util.BottomNavTooltipAction
import com.dorvano.common.util.GetBottomNavTooltipAction
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.SelectedAddressFarTooltip
import com.dorvano.core.providers.logger.loggerapi.Logger
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterHomeEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterProductEventHelper
import com.dorvano.water.temp.analytics.model.WaterAppsflyerEventModel
import com.dorvano.water.temp.analytics.model.WaterProductBasketEventModel
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.basket.CartTotalPriceUIModel
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.zaltario.view.progressbar.BarData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.SharedFlow

/**
 * The constructor hands the shared repositories to DeeplinkInteractor with null as its last
 * argument, and mainThread and logger are assigned to inherited properties in init rather than
 * passed up. Parameters declared with val stay readable by the other methods.
 */
class WaterMainInteractor(
    mOutput: WaterMainInteractorOutput,
    mainThread: MainThread?,
    val productEventHelper: WaterProductEventHelper,
    val configurationRepository: ConfigurationRepository,
    val addressRepository: AddressRepository?,
    paymentRepository: PaymentRepository,
    val clientRepository: ClientRepository,
    environmentRepository: EnvironmentRepository,
    private val keyValueDataStore: KeyValueDataStore,
    private val waterHomeEventHelper: WaterHomeEventHelper,
    logger: Logger?,
    val locationHelper: LocationHelper?,
    val waterHomeRepository: WaterHomeRepository,
    waterBasketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
    private val financeCampaignsUseCase: PostOrderNotificationUseCase,
    private val coroutineScope: CoroutineScope,
    private val tooltipAction: GetBottomNavTooltipAction
) :
    DeeplinkInteractor(
        mOutput,
        configurationRepository,
        addressRepository,
        paymentRepository,
        clientRepository,
        environmentRepository,
        null
    ), WaterMainInteractorInput {
    /**
     * Every callback in this class goes through this property, so reassigning it redirects all
     * later output calls. It starts as the constructor's mOutput.
     */
    var output: WaterMainInteractorOutput = mOutput
    /**
     * Written only by updateDestinationAndCheck and read inside the location callback; while it is
     * null, the distance check never shows a message.
     */
    private var destinationAddress: AddressBO? = null
    /**
     * Built once at construction by executing the use case with Unit, so all collectors share the
     * same flow instance.
     */
    val basketEventFlow: SharedFlow<WaterBasketEvent> = waterBasketUpdateEventUseCase.execute(Unit)

    init {
        this.mainThread = mainThread
        this.logger = logger
    }

    /**
     * Runs the far-address check only if all three conditions hold: the client is on first launch,
     * debug mode is on and the config carries a selectedAddressFarTooltip. That config's distance
     * and text become the threshold and the message.
     */
    override fun onLocationChanged() {
        if (!clientRepository.isFirstLaunch) {
            return
        }
        if (configurationRepository.isDebugMode()) {
            val selectedAddressFarTooltip: SelectedAddressFarTooltip? =
                configurationRepository.getConfig().selectedAddressFarTooltip
            if (selectedAddressFarTooltip != null) {
                updateDestinationAndCheck(
                    selectedAddressFarTooltip.distance,
                    selectedAddressFarTooltip.text
                )
            }
        }
    }

    override fun showLoading() {
        output.onLoadingStarted()
    }

    override fun hideLoading() {
        output.onLoadingEnded()
    }

    override fun cancelOrder(orderId: String?) {
        output.openOrderMap(orderId, configurationRepository.getConfig().yandexApiKey)
    }

    override val services: List<GetirServiceBO>
        get() = configurationRepository.getServices()

    override fun selectServiceFlow(serviceFlowType: Int) {
        val params: HashMap<BaseParams, Any?> = HashMap()
        params[CommonParams.ServiceType] = serviceFlowType
        analyticsHelper.trackScreenView(CommonScreens.Search,params)
    }

    override fun loadDashboard() {
        output.showHome()
    }

    override fun startVoiceSearch() {
        // Only the exact code "tr" maps to "tr-TR"; any other language, null included, falls back
        // to "en-US".
        val languageCode: String? = if (configurationRepository.getCurrentLanguage() == "tr") "tr-TR" else "en-US"
        output.startVoiceSearch(languageCode)
    }

    override fun onCampaignClicked(campaign: CampaignBO, position: Int, sourceName: String?) {
        output.showCampaign(campaign, position, sourceName)
    }

    override fun updateCartTotal(totalPrice: CartTotalPriceUIModel?) {
        // An empty string is passed on when there is no positive total; see formatCartTotal.
        val queryAmount: String = formatCartTotal(totalPrice)
        output.updateBasketAmount(queryAmount)
    }

    override fun onStart() {
        // The retry view appears only when the prompt callback reports code 0, and the message
        // argument is ignored.
        output.showErrorPromptWithCallback(-246) { code: Int, message: String? ->
            if (code == 0) {
                output.showRetryView()
            }
        }
    }

    override fun openServiceFlow(serviceFlowType: Int) {
        analyticsHelper.trackServiceScreenView(CommonScreens.Main,serviceFlowType)
        waterHomeEventHelper.trackMainScreenMp(
            WaterAppsflyerEventModel(
                8
            )
        )
    }

    override fun getActiveServiceFlow(): Int {
        return serviceCode
    }

    override fun trackMainScreen() {
        analyticsHelper.trackServiceScreenView(CommonScreens.Main,getSelectedTab())
        waterHomeEventHelper.trackMainScreenMp(WaterAppsflyerEventModel(8))
    }

    override fun onServiceFlowSelected(selectedServiceFlow: Int, clickSource: String?) {
        // The GA switch event is sent only for a non-empty click source, but the service selection
        // below happens either way.
        if (!TextUtils.isEmpty(clickSource)) {
            analyticsHelper.sendGAEventWithLabel(
                GAEvents.activeServiceSwitch,
                clickSource,
                selectedServiceFlow.toString()
            )
        }
        // Each service's isCurrent is rewritten, so at most the services matching
        // selectedServiceFlow end up current. If none match, all are cleared before the list is
        // saved with the flow and shown.
        val services = configurationRepository.getServices()
        for (serviceBO in services) {
            serviceBO.isCurrent = serviceBO.serviceFlowType == selectedServiceFlow
        }
        configurationRepository.setServicesWithFlow(services, selectedServiceFlow)
        output.showServices(services)
    }

    override fun refreshBasket() {
        output.clearSelectedTab()
    }

    override fun showActiveOrders(activeOrders: List<WaterDashboardItemBO>?) {
        // The finance notification request uses the first order's id, or an empty string when the
        // list is null or empty, together with the current active service.
        coroutineScope.launch {

            val financeCampaignsUseCase = financeCampaignsUseCase.execute(PostOrderNotificationUseCase.Param(FinanceScreenTypes.FINANCE_ACTIVE_ORDERS.value,activeOrders?.firstOrNull()?.id ?: "",configurationRepository.getCurrentActiveService()))
            if(financeCampaignsUseCase is Resource.Success){
                val model = financeCampaignsUseCase.data.model
                if (model is PostOrderNotificationUIModel) {
                    model.let { barData ->
                        if (barData.isActive == true && !activeOrders.isNullOrEmpty()) {
                            activeOrders.firstOrNull()?.barData = BarData(
                                barData.barData.deeplinkAction,
                                barData.barData.title,
                                barData.barData.subtitle
                            )
                        }
                    }
                }
            }
            // Rendering runs on Main whatever the fetch returned, so orders are still rendered,
            // without a bar, when the result is not Success.
            withContext(Dispatchers.Main) {
                output.renderActiveOrders(activeOrders, configurationRepository.getLocale())
            }
        }
    }

    override fun openSearch(vendorId: String?, brandId: String?, searchKeyword: String?) {
        output.openBrandSearch(vendorId, brandId, searchKeyword)
    }

    override fun openTab(sourceTabId: Int) {
        analyticsHelper.sendGAEvent(GAEvents.profilePayment)
        output.navigateToPage(sourceTabId)
    }

    override fun onTabSelected(sourceTab: Int) {
        output.selectTab(sourceTab)
    }

    override fun reloadOrders() {
        output.onOrdersUpdated()
    }

    override fun setShouldDisplay(shouldDisplay: Boolean) {
        // This flag is what hasActiveOrder reads, and it decides whether setCount shows the stored
        // count.
        keyValueDataStore.putBoolean("water_profile_badge_count_display_status", shouldDisplay);
    }

    override fun openProductDetail(waterProduct: WaterProductBO, searchKeyword: String?, source: String) {
        // A product without a vendorId is ignored entirely: no tracking and no navigation.
        // Otherwise the add-to-basket event is tracked before the vendor product opens.
        waterProduct.vendorId?.let {
            addProductToBasket(waterProduct, source)
            output.openVendorProduct(waterProduct.vendorId, waterProduct.id, searchKeyword)
        }
    }

    override fun trackScreen(screenName: String?) {
        // The same propertyChangeListener goes onto both repositories; onDestroyed removes it from
        // both.
        clientRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        analyticsHelper.setCurrentScreen(screenName)
    }

    override fun handleDeeplinkAction(deeplinkAction: DeeplinkActionBO?) {
        val service = configurationRepository.getServices().firstOrNull { deeplinkAction != null && it.serviceFlowType == deeplinkAction.ownerService }
        // Only the first service whose flow type equals the action's ownerService is used, thanks
        // to the break. The action is stored in the configuration before the flow is selected with
        // its source name, or an empty string. A null action or no matching service changes
        // nothing.
        for (service in configurationRepository.getServices()) {
            if (deeplinkAction != null && service.serviceFlowType == deeplinkAction.ownerService) {
                configurationRepository.deeplinkAction = deeplinkAction
                onServiceFlowSelected(
                    deeplinkAction.ownerService,
                    deeplinkAction.source?.sourceName ?: ""
                )
                break
            }
        }
    }

    /**
     * The first-launch flag is set before the location request, so it is set whether or not a
     * location arrives. The message shows only when both locations are known and the computed
     * distance is strictly greater than the threshold: with a threshold of 500, a distance of 720
     * shows it, and 500 or 300 do not.
     */
    private fun requestLocationCheck(distance: Int, message: String?) {
        configurationRepository.setFirstLaunch(true)
        locationHelper?.getLastKnownLocation(object : LocationHelper.GetLastKnownLocationCallback {
            override fun onLocationReceived(location: LatLon?) {
                if (destinationAddress != null && location != null) {
                    if (distance < CommonHelperImpl.distanceBetweenLatLonLocation(
                            location,
                            destinationAddress?.latLon
                        )
                    ) {
                        trackAddressTooltipShown()
                        showMessage(message)
                    }
                }
            }

            // The failure path sets the same flag again and shows nothing.
            override fun onFailure() {
                configurationRepository.setFirstLaunch(true)
            }
        })
    }

    private fun trackAddressTooltipShown() {
        // The tooltip event is tagged with the main screen and the current active service.
        analyticsHelper.trackServiceEvent(CommonEvents.AddressTooltipShown,CommonScreens.Main,configurationRepository.getCurrentActiveService())
    }

    private fun trackLpButtonClicked() {
        val params: HashMap<BaseParams, Any?> = HashMap()
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        analyticsHelper.trackEvent(CommonEvents.LpButtonClicked,params)
    }

    private fun showMessage(message: String?) {
        output.showMessage(message)
    }

    /**
     * The check starts only when both optional dependencies exist and a destination address is
     * present; that address is stored in destinationAddress for the callback to compare against.
     */
    private fun updateDestinationAndCheck(distance: Int, message: String?) {
        if (addressRepository != null && locationHelper != null) {
            if (addressRepository.getDestinationAddress() != null) {
                destinationAddress = addressRepository.getDestinationAddress()
                requestLocationCheck(distance, message)
            }
        }
    }

    override fun onSearchClicked() {
        trackLpButtonClicked()
    }

    override fun onOrderStatusChanged(orderId: String?, status: Int) {
        output.updateOrderStatus(orderId, status)
    }

    override fun addProductToBasket(waterProduct: WaterProductBO, source: String) {
        // Null when the product has no deposit carboy badge or the badge has no type.
        val presentationType = waterProduct.depositCarboyBadge?.type?.type
        val basketEventModel = WaterProductBasketEventModel(waterProduct.id,waterProduct.name, waterProduct.price,waterProduct.categoryId,waterProduct.brandName,waterProduct.vendorId,presentationType,source)
        productEventHelper.trackProductAddToBasket(basketEventModel)
    }

    /**
     * The count is always stored, but the badge shows it only when the display flag is true. For
     * example, setCount(3) with the flag false shows 0 while getCartCount still returns 3.
     */
    override fun setCount(count: Int) {
        keyValueDataStore.putInt("water_profile_badge_count", count);
        if(hasActiveOrder()){
            output.setCartBadge(count);
        }else{
            output.setCartBadge(0);
        }
    }

    override fun getCartCount(): Int {
        // Returns 0 until setCount has stored a value.
        return keyValueDataStore.getInt("water_profile_badge_count", 0);
    }

    override fun hasActiveOrder(): Boolean {
        // Returns false until setShouldDisplay has stored a value.
        return keyValueDataStore.getBoolean("water_profile_badge_count_display_status", false);
    }

    override fun onServiceFlowChanged(serviceFlowType: Int) {
        analyticsHelper.trackServiceScreenView(CommonScreens.Profile,serviceFlowType)
    }

    override fun trackPromoScreen(serviceFlowType: Int) {
        val params: HashMap<BaseParams, Any?> = HashMap()
        params[CommonParams.ServiceType] = serviceFlowType
        params[CommonParams.Source] = HumanizedNames.NAME_DASHBOARD.value
        analyticsHelper.trackScreenView(CommonScreens.PromoMain,params)
    }

    override fun onOrdersClicked() {
        // The display type is requested for service 8, the same literal used by onViewCreated and
        // the tracking events.
        output.showServiceDisplayType(clientRepository.getServiceDisplayType(8))
    }

    override fun openWithSource(source: String) {
        output.trackScreen(source)
    }

    override fun onDestroyed() {
        clientRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
    }

    override fun onViewCreated() {
        // True only when the current active service equals 8.
        output.updateInitialized(configurationRepository.getCurrentActiveService() == 8)
    }

    override fun onVoiceSearch() {
        // NONE does nothing; SHOW_LANDING_TOOLTIP ends the session on the output and then marks
        // the device as not registered.
        when (tooltipAction.getBottomNavTooltipAction()) {
            BottomNavTooltipAction.NONE -> {}
            BottomNavTooltipAction.SHOW_LANDING_TOOLTIP -> {
                output.onSessionEnded()
                clientRepository.isDeviceRegistered = false
            }
        }
    }

    override fun onSessionExpired() {
        analyticsHelper.sendGAEvent(GAEvents.profileOrders)
        output.dismissPrompt()
    }

    override fun getSelectedTab(): Int {
        return configurationRepository.getCurrentActiveService()
    }

    override fun onBasketClicked() {
        // The dashboard is cleared before it is refreshed, and both calls run on the caller's
        // thread; only refreshHome is launched on the coroutine scope, so it may still be running
        // after this method returns.
        waterHomeRepository.clearDashboard()
        waterHomeRepository.refreshDashboard()
        coroutineScope.launch {
            waterHomeRepository.refreshHome()
        }
    }

    override fun onAddressChanged() {
        // handleBackPress gets false when the home is already loaded and true otherwise.
        if (waterHomeRepository.isHomeLoaded()) {
            output.handleBackPress(false)
        } else {
            output.handleBackPress(true)
        }
    }

    override fun onLoginResult() {
        output.refreshCart()
    }

    override fun openUrl(url: String?) {
        output.openWebUrl(url)
    }

    override fun onCreate() {
        output.refreshDashboard()
    }

    override fun onBadgeTapped(type: Int) {
        output.showErrorPrompt(type)
    }

    override fun getBasketIconUrl(): String {
        // Empty string when there is no selected service or it has no basket icon URL.
        return configurationRepository.getSelectedService()?.basketIconURL ?: ""
    }

    fun formatCartTotal(totalPrice: CartTotalPriceUIModel?): String {
        // Returns an empty string for a null model, a null value or a value equal to 0.0, and
        // valueText otherwise; a value of 12.5 yields its valueText, while 0.0 yields an empty
        // string.
        return if (totalPrice == null || totalPrice.value == null || totalPrice.value?.compareTo(0.0) == 0
        ) "" else totalPrice.valueText
    }

    override fun onBackPressed() {
        output.showNotifications()
    }

    override fun editAddress(editAddressId: String?) {
        // Search is enabled first, then the edit address id is stored as the customer id, null
        // included.
        configurationRepository.setSearchEnabled(true)
        configurationRepository.setCustomerId(editAddressId)
    }

    override fun onCartClicked() {
        output.resetBadge()
    }

    override fun onRefresh() {
        // Nothing happens when no deeplink action is stored. If a listed service owns the action,
        // that flow is selected with the action's source name, which may be null. Otherwise the
        // action is added back and onRefresh reads the repository again, repeating until a read
        // returns null or an owned action.
        val action = configurationRepository.getDeeplinkAction()
        action?.let {
            if (configurationRepository.getServices().any { it.serviceFlowType == action.ownerService }) {
                onServiceFlowSelected(action.ownerService, action.source?.sourceName)
            } else {
                // No service owns the action: hand it back to the repository and retry
                configurationRepository.addDeeplinkAction(action)
                onRefresh()
            }
        }
    }
}
