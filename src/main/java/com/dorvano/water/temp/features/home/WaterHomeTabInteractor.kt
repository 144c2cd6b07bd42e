/*
 * Drives the water home tab by loading the dashboard from a cached DTO in WaterHomeRepository or
 * from the dashboard use case. It then pushes items, banners, the destination address and the
 * delivery estimate to the output, and finally either follows a pending deeplink or shows a popup.
 * Basket, repeat-order, popup and badge work runs as coroutines in mainScope, and their results
 * become prompts or calls on the parent interactor. Address-sheet events are collected only
 * between onResume and onPause, in an interactorScope rebuilt on each resume. Values such as
 * "is_public" and the popup timestamps are written to KeyValueDataStore and read back by later
 * steps.
 */
package com.dorvano.water.temp.features.home

import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.WaterParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.WaterScreens
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.util.PopupUserAction
import com.dorvano.common.util.PromptFactory
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.DummyItemBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource as CommonResource
import com.dorvano.commonlibrary.extensions.orZero
import com.dorvano.core.domain.model.AddressChangeEvent
import com.dorvano.core.domain.model.interactorrequest.PopupLogReqModel
import com.dorvano.core.domain.usecase.loginsignupprompt.LoginSignUpPromptEventsUseCase
import com.dorvano.core.domain.usecase.loginsignupprompt.ShowLoginSignUpPromptUseCase
import com.dorvano.core.domain.usecase.nolocationaddress.ShowNoLocationAddressBarUseCase
import com.dorvano.core.domain.worker.AddressWorker
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.util.helper.AddressBottomSheetHelper
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.WaterRepeatLastOrderRequest
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.analytics.eventhelper.WaterCommonEventHelper
import com.dorvano.water.temp.analytics.eventhelper.WaterHomeEventHelper
import com.dorvano.water.temp.analytics.model.WaterAppsflyerEventModel
import com.dorvano.water.temp.base.WaterBasketEvent
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardBO
import com.dorvano.water.temp.domain.model.home.WaterDashboardDTO
import com.dorvano.water.temp.domain.model.home.WaterDashboardItemBO
import com.dorvano.water.temp.domain.model.product.WaterProductBO
import com.dorvano.water.temp.domain.model.responseevents.WaterRepeatLastOrderEvent
import com.dorvano.water.temp.domain.repositories.WaterHomeRepository
import com.dorvano.water.temp.domain.usecases.WaterAddProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterBasketUpdateEventUseCase
import com.dorvano.water.temp.domain.usecases.WaterGetPopupUseCase
import com.dorvano.water.temp.domain.usecases.WaterHomePageDashboardUseCase
import com.dorvano.water.temp.domain.usecases.WaterRemoveProductUseCase
import com.dorvano.water.temp.domain.usecases.WaterRepeatLastOrderUseCase
import com.dorvano.water.temp.domain.usecases.WaterSendPopupLogUseCase
import com.dorvano.water.temp.domain.usecases.WaterUnratedCountUseCase
import com.dorvano.water.temp.features.main.WaterMainInteractorInput
import com.dorvano.water.temp.features.main.tabbase.WaterBaseTabInteractor
import com.google.android.gms.common.util.CollectionUtils
import com.zaltario.extensions.ignoreException
import java.util.Calendar
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

/**
 * Implements the home tab's input contract on top of WaterBaseTabInteractor, which supplies
 * analyticsHelper, loadingCallback and propertyChangeListener used below. Listeners added in
 * trackScreen stay registered until onDestroyed removes them.
 */
class WaterHomeTabInteractor(
    private val parentInteractorInput: WaterMainInteractorInput,
    private val output: WaterHomeTabInteractorOutput,
    private val clientRepository: ClientRepository,
    private val addressRepository: AddressRepository,
    private val configurationRepository: ConfigurationRepository,
    private val keyValueDataStore: KeyValueDataStore,
    private val commonHelper: CommonHelper,
    private val resourceHelper: ResourceHelper,
    private val waterHomeEventHelper: WaterHomeEventHelper,
    private val waterCommonEventHelper: WaterCommonEventHelper,
    private val waterHomeRepository: WaterHomeRepository,
    private val mainDispatcher: CoroutineDispatcher,
    private val waterHomePageDashboardUseCase: WaterHomePageDashboardUseCase,
    private val waterRepeatLastOrderUseCase: WaterRepeatLastOrderUseCase,
    private val waterGetPopupUseCase: WaterGetPopupUseCase,
    private val waterSendPopupLogUseCase: WaterSendPopupLogUseCase,
    private val waterAddProductUseCase: WaterAddProductUseCase,
    private val waterRemoveProductUseCase: WaterRemoveProductUseCase,
    basketUpdateEventUseCase: WaterBasketUpdateEventUseCase,
    private val waterUnratedCountUseCase: WaterUnratedCountUseCase,
    private val showNoLocationAddressBarUseCase: ShowNoLocationAddressBarUseCase,
    private val loginSignUpPromptEventsUseCase: LoginSignUpPromptEventsUseCase,
    private val addressBottomSheetHelper: AddressBottomSheetHelper,
    private val showLoginSignUpPromptUseCase: ShowLoginSignUpPromptUseCase
) : WaterBaseTabInteractor(parentInteractorInput, null, configurationRepository, clientRepository), WaterHomeTabInteractorInput {

    // Scope for one-off work such as the dashboard, basket, popup and badge calls. It is never
    // recreated, so after onDestroyed cancels it, any later launch on it does not run.
    val mainScope = CoroutineScope(mainDispatcher)

    // Holds only the address-event collectors. onPause cancels it and onResume replaces it,
    // because a cancelled scope cannot start new coroutines. The private setter lets outside code
    // read it but not swap it.
    var interactorScope: CoroutineScope = CoroutineScope(mainDispatcher)
        private set

    // Obtained once at construction, so getBasketEventFlow hands the same flow instance to every
    // caller.
    private val basketEvents: SharedFlow<WaterBasketEvent> = basketUpdateEventUseCase.execute(Unit)

    // With isUpdate true, visibility comes asynchronously from the no-location use case's Boolean.
    // Otherwise it is set at once from whether location is enabled in the configuration.
    override fun handleNoAddressBarVisibility(isUpdate: Boolean) {
        if (isUpdate) {
            mainScope.launch {
                val hasAddressResource = showNoLocationAddressBarUseCase.execute(Unit) as CommonResource.Success<Boolean>
                output.setHomeVisible(hasAddressResource.data)
            }
        } else {
            val locationEnabled = configurationRepository.isLocationEnabled()
            output.setHomeVisible(locationEnabled)
        }
    }

    override fun refreshHome() {
        parentInteractorInput.onStart()
    }

    // Always builds exactly 12 placeholder items with the given serviceType and the flag set to
    // true. loadDashboardFromApi shows them while the real request runs.
    override fun getDummyItems(serviceType: Int): ArrayList<DummyItemBO> {
        val dummyItems: ArrayList<DummyItemBO> = ArrayList()
        for (i in 0 until 12) {
            dummyItems.add(DummyItemBO(serviceType, true))
        }
        return dummyItems
    }

    // Only recomputes the stored "is_public" flag; no dashboard request is started here.
    override fun reloadHome() {
        updateIsPublicClient()
    }

    override fun onBannerClicked(bannerId: String?) {
        try {
            analyticsHelper.sendGAEventWithAction(GAEvents.bannerSeen, bannerId)
        } catch (ignored: Exception) {
            ignoreException(ignored)
        }
    }

    override fun onTabRefreshed() {
        analyticsHelper.sendScreenView(CommonScreens.Main, configurationRepository.getCurrentActiveService())
        waterHomeEventHelper.sendAppsflyerEvent(WaterAppsflyerEventModel(8))
    }

    override fun openTab(sourceTab: Int) {
        addressBottomSheetHelper.showAddressBottomSheet("user")
    }

    override fun onServiceSelected(selectedServiceFlow: Int, clickSource: String?) {
        parentInteractorInput.onServiceFlowSelected(selectedServiceFlow, clickSource)
    }

    override fun onRetryClicked() {
        // Passing null clears the stored dashboard response; this method itself starts no reload.
        waterHomeRepository.updateDashboardResponse(null)
    }

    override fun onAddressBarTapped() {
        parentInteractorInput.refreshBasket()
    }

    override fun onCartUpdated() {
        val services = configurationRepository.getServices()
        // Padding is on only when at least two services are configured: one service gives false,
        // two or more give true.
        output.setPaddingEnabled(services.size >= 2)
    }

    override fun onProductAdded(waterProduct: WaterProductBO) {
        removeFromBasket(waterProduct)
    }

    override fun onAddressSelected(addressBO: AddressBO) {
        addressBottomSheetHelper.changeDestinationAddress(addressBO)
    }

    override fun onProductRemoved(waterProduct: WaterProductBO) {
        addToBasket(waterProduct)
    }

    // Only a Success result changes the expanded state; any other result leaves the output
    // untouched.
    override fun onBasketCleared() {
        mainScope.launch {
            val resource = showLoginSignUpPromptUseCase.execute(Unit)
            val success = resource as? CommonResource.Success<Boolean>
            if (success != null) {
                output.setExpanded(success.data)
            }
        }
    }

    fun getBasketEventFlow(): SharedFlow<WaterBasketEvent> {
        return basketEvents
    }

    // The cache is used only when useCache is true, the cached DTO has at least one dashboard item
    // and it has no active orders. For example, five items and no orders use the cache, five items
    // plus one active order go to the API, and a null cache goes to the API. The !! below cannot
    // fail because shouldUseCache is true only for a non-null DTO.
    override fun loadHomeItems(showLoading: Boolean, useCache: Boolean) {
        val cachedDTO = waterHomeRepository.getDashboardDTO()
        val shouldUseCache = cachedDTO?.dashboardItems?.isNotEmpty() == true && useCache
        val hasOrders = cachedDTO?.activeWaterOrders?.isNotEmpty() == true

        when {
            !shouldUseCache || hasOrders -> loadDashboardFromApi()
            else -> applyCachedDashboard(cachedDTO!!)
        }
    }

    // Read back when a popup log is sent. It holds the time the popup image finished loading, or 0
    // after a failed load.
    fun getPopupImageLoadedTimestamp(): Long {
        return keyValueDataStore.getLong("popup_image_loaded_timestamp")
    }

    // Read back both for the popup click's seen-time and for the popup log.
    fun getPopupShownTimestamp(): Long {
        return keyValueDataStore.getLong("popup_shown_timestamp")
    }

    // Repeats a past order for the current destination address. The address id is null when no
    // destination is set. Every event except Loading hides the loading indicator before acting.
    override fun onOrderContinued(orderId: String, isContinueForExistingProducts: Boolean) {
        val addressId = addressRepository.destinationAddress?.id

        val request = WaterRepeatLastOrderRequest(
            addressId = addressId,
            isContinueForExistingProducts = isContinueForExistingProducts,
            orderId = orderId
        )

        mainScope.launch {
            val sourceString = HumanizedNames.NAME_WATER_VENDOR_LIST.value

            val param = WaterRepeatLastOrderUseCase.Param(request, sourceString)

            // Collection lasts until the use case's flow completes or mainScope is cancelled, so
            // later events still arrive after the first one.
            waterRepeatLastOrderUseCase.execute(param).collect { event ->
                when (event) {
                    is WaterRepeatLastOrderEvent.Loading -> {
                        loadingCallback.showLoading()
                    }

                    is WaterRepeatLastOrderEvent.Success -> {
                        loadingCallback.hideLoading()
                        val basketResponse = event.response.data
                        // Orders are reloaded only when the response actually carries a basket
                        // response; otherwise Success just hides loading.
                        if (basketResponse?.basketResponse != null) {
                            parentInteractorInput.reloadOrders()
                        }
                    }

                    is WaterRepeatLastOrderEvent.Failure -> {
                        loadingCallback.hideLoading()
                        output.showSimplePrompt(
                            WaterErrorMapper.mapExceptionToPrompt(event.exception, resourceHelper)
                        )
                    }

                    is WaterRepeatLastOrderEvent.FailureAddressMustSelected -> {
                        loadingCallback.hideLoading()
                        output.showPromptWithCallback(event.exception.promptModel) { actionID, _ ->
                            when (actionID) {
                                // Action 0 sends the user to tab 0 so an address can be chosen;
                                // other actions do nothing.
                                0 -> parentInteractorInput.onTabSelected(0)
                            }
                        }
                    }

                    is WaterRepeatLastOrderEvent.FailurePartiallyStockOut -> {
                        loadingCallback.hideLoading()
                        output.showPromptWithCallback(event.exception.promptModel) { actionID, _ ->
                            when (actionID) {
                                // Action 0 repeats the same order with
                                // isContinueForExistingProducts set to true, sending a second
                                // request that keeps only the available items.
                                0 -> onOrderContinued(orderId, isContinueForExistingProducts = true)
                            }
                        }
                    }

                    is WaterRepeatLastOrderEvent.FailureAllProductsStockOut -> {
                        loadingCallback.hideLoading()
                        output.showPromptWithCallback(event.exception.promptModel) { actionID, _ ->
                            when (actionID) {
                                // Action 0 opens search for the vendor and brand carried by the
                                // stock-out event.
                                0 -> parentInteractorInput.openSearch(event.vendorId, event.brandId, null)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onScreenResumed() {
        mainScope.launch {
            loginSignUpPromptEventsUseCase.sendSignupLoginPromptClickedEvent()
        }
    }

    override fun cancelOrderFromTab(orderId: String?) {
        parentInteractorInput.cancelOrder(orderId)
    }

    // Registers the same base-class listener on four repositories; onDestroyed removes it from the
    // same four.
    override fun trackScreen(screenName: String?) {
        clientRepository.addListener(propertyChangeListener)
        addressRepository.addListener(propertyChangeListener)
        configurationRepository.addListener(propertyChangeListener)
        waterHomeRepository.addListener(propertyChangeListener)
    }

    // Runs after a successful address change. It drops both caches before recomputing the public
    // flag, so the output's address-change handling sees fresh state.
    private fun refresh() {
        clearDashboardCache()
        configurationRepository.clearCache()
        updateIsPublicClient()
        output.onAddressChanged()
    }

    // Stores true only when a client exists, its address list is empty and there is no client
    // location. A client with one saved address stores false. A null client leaves the stored
    // value unchanged.
    private fun updateIsPublicClient() {
        val client = clientRepository.client
        val clientLocation = clientRepository.clientLocation
        if (client != null) {
            keyValueDataStore.putBoolean(
                "is_public",
                CollectionUtils.isEmpty(client.addressList) && clientLocation == null
            )
        }
    }

    private fun loadDashboardFromApi() {
        val destinationAddress = addressRepository.destinationAddress

        // Placeholders are shown before the request and the cache is cleared, so no stale
        // dashboard is visible while loading.
        output.onHomeItemsGot(getDummyItems(8), "", 8, true, getHomeLayoutType())
        updateLastActiveTime()
        clearDashboardCache()
        showDestinationAddress()

        val destinationId = destinationAddress?.id
        // The client location is only used when there is no destination address at all
        val latLon = if (destinationAddress != null) destinationAddress.latLon else clientRepository.clientLocation

        // The loading indicator is shown before the request. It is hidden right after the request
        // and again once either branch has run.
        mainScope.launch {
            loadingCallback.showLoading()

            val params = WaterHomePageDashboardUseCase.Param(
                latitude = latLon?.latitude,
                longitude = latLon?.longitude,
                accuracy = latLon?.accuracy,
                destinationId = destinationId,
                source = configurationRepository.deliveryAddress
            )

            val resource = waterHomePageDashboardUseCase.execute(params)
            loadingCallback.hideLoading()

            // On Success the steps run in a fixed order. Active orders go to the parent first,
            // then the DTO is stored. updateRecommendedProducts stores the dashboard BO before the
            // vendor list is tracked from the repository. The address is chosen before the items
            // are rendered. Deeplinks and popups come last, after the home content is shown.
            when (resource) {
                is Resource.Success -> {
                    val uiModel = resource.data
                    val dashboardDTO = uiModel.dashboardDTO

                    sendActiveWaterOrders(dashboardDTO.activeWaterOrders)

                    waterHomeRepository.updateDashboardResponse(dashboardDTO)

                    val activeService = getCurrentActiveService()
                    clientRepository.updateHeaderState(0, activeService)

                    parentInteractorInput.onOrdersClicked()

                    waterHomeRepository.setEstimatedDeliveryDuration(dashboardDTO.estimatedDeliveryDuration)

                    val dashboardBO = WaterDashboardBO(dashboardDTO.dashboardItems)
                    updateRecommendedProducts(dashboardBO)
                    trackVendorListShown(waterHomeRepository.getDashboardItems())

                    selectAddressAutomatically(dashboardDTO.autoSelectedAddressId)
                    updateHomeItems()

                    output.onHomeItemsGot(
                        waterHomeRepository.getDashboardItems(),
                        dashboardDTO.infoMessage,
                        8,
                        false,
                        getHomeLayoutType(),
                        !dashboardDTO.activeWaterOrders.isNullOrEmpty()
                    )

                    showBanners(dashboardDTO.banners)
                    onWaterTabShown()
                    handleDeeplinkOrPopups()
                }

                is Resource.Failure -> {
                    output.showSimplePrompt(
                        WaterErrorMapper.mapExceptionToPrompt(resource.exception, resourceHelper)
                    )
                    configurationRepository.resetDeeplinkActions()
                }
            }
            loadingCallback.hideLoading()
        }
    }

    // A pending deeplink takes priority and suppresses popups for this load. Popups load only when
    // the stored "is_public" flag is false.
    private fun handleDeeplinkOrPopups() {
        val deeplinkAction = configurationRepository.getDeeplinkAction()
        if (deeplinkAction != null) {
            parentInteractorInput.handleDeeplink(deeplinkAction)
        } else if (!isPublicClient()) {
            loadPopups()
        }
    }

    // Starts two collectors in interactorScope: one shows the address sheet with source "user",
    // and one reacts to address changes. Both stop when onPause cancels the scope.
    private fun observeAddressEvents() {
        interactorScope.launch {
            addressBottomSheetHelper.getShowAddressBottomSheetEvents().collect { sheetModel ->
                output.onAddressesGot(sheetModel.clientAddresses, "user")
            }
        }

        interactorScope.launch {
            addressBottomSheetHelper.getAddressChangeEvents().collect { event ->
                when (event) {
                    is AddressChangeEvent.Success -> {
                        // refresh runs only inside the prompt's wait callback, so the dashboard is
                        // reset after the success prompt rather than at once.
                        output.showSimplePrompt(event.promptModel).wait {
                            refresh()
                        }
                    }
                    is AddressChangeEvent.RestartRequired -> {
                        output.notifyCompleted()
                    }
                    is AddressChangeEvent.Error -> {
                        output.showSimplePrompt(event.promptModel)
                    }
                    is AddressChangeEvent.ErrorWithCode -> {
                        output.showResourceMessage(event.code)
                    }
                }
            }
        }
    }

    // Auto-slide time is -1 when either the config or its value is missing. The banners are copied
    // into a new list, and a null input stays null.
    private fun showBanners(banners: java.util.ArrayList<DeeplinkActionBO>?) {
        val autoSlideTime = configurationRepository.getConfig()?.bannerAutoSlideTime ?: -1
        val bannerBOList = banners?.let { ArrayList(it) }
        output.onBannersGot(bannerBOList, autoSlideTime, false)
    }

    private fun isPublicClient(): Boolean {
        return keyValueDataStore.getBoolean("is_public")
    }

    private fun clearDashboardCache() {
        waterHomeRepository.clearDashboard()
    }

    // Always returns 1; both dashboard paths pass this value to the output.
    private fun getHomeLayoutType(): Int {
        return 1
    }

    // Shows the home loading state and the current destination along with its fallback coordinates
    // from getDestinationLatLon.
    private fun showDestinationAddress() {
        output.showHomeLoading()
        output.showDestinationAddress(addressRepository.destinationAddress, getDestinationLatLon())
    }

    // A fresh scope is needed because onPause cancelled the previous one. Without it,
    // observeAddressEvents would launch into a dead scope and no address events would be handled.
    override fun onResume() {
        interactorScope = CoroutineScope(mainDispatcher)
        observeAddressEvents()
    }

    override fun onPause() {
        interactorScope.cancel()
    }

    // An existing destination address wins over the server's auto-selected id. With current "A"
    // and auto "B" the target is "A"; with no current destination it is "B". The result then
    // becomes the destination and triggers an asynchronous refresh of the no-address bar.
    private fun selectAddressAutomatically(autoSelectedId: String?) {
        var targetId = autoSelectedId
        addressRepository.destinationAddress?.id?.let { currentId ->
            targetId = currentId
        }

        val addressWorker = AddressWorker(clientRepository)
        val newDestinationAddress = addressWorker.findAddressById(targetId)

        addressRepository.setDestinationAddress(newDestinationAddress)
        output.showDestinationAddress(newDestinationAddress, getDestinationLatLon())
        handleNoAddressBarVisibility(true)
    }

    private fun getDestinationLatLon(): LatLon? {
        // Falls back to the client location both when there is no destination and when the
        // destination has no coordinates. loadDashboardFromApi falls back only in the first case.
        return addressRepository.destinationAddress?.latLon ?: clientRepository.clientLocation
    }

    private fun loadPopups() {
        // Without any coordinates, no popup request is made.
        val latLon = getDestinationLatLon() ?: return

        mainScope.launch {
            val params = WaterGetPopupUseCase.Param(latLon.latitude, latLon.longitude)
            val resource = waterGetPopupUseCase.execute(params)

            if (resource is Resource.Success) {
                val uiModel = resource.data
                val dialog = uiModel.dialog

                // Action 0 maps to the positive button and action 1 to the negative button. Any
                // other id maps to no deeplink, so the click is neither tracked nor logged.
                // Because of this, trackPopupClick is only ever called here with 0 or 1.
                output.showPrompt(
                    PromptModel(-1, dialog, null),
                    callback = { actionId, _ ->
                        val actionType: Int
                        val deeplinkAction = when (actionId) {
                            0 -> {
                                actionType = PopupUserAction.POPUP_ACTION_TYPE_POSITIVE.value
                                dialog.positiveButton.action
                            }
                            1 -> {
                                actionType = PopupUserAction.POPUP_ACTION_TYPE_NEGATIVE.value
                                dialog.negativeButton.action
                            }
                            else -> {
                                actionType = PopupUserAction.POPUP_ACTION_TYPE_UNSEEN.value
                                null
                            }
                        }

                        if (deeplinkAction != null) {
                            // Click tracking, the deeplink and the popup log all happen only when
                            // the chosen button has an action. The log carries both stored
                            // timestamps and the action type.
                            trackPopupClick(dialog, actionId, Calendar.getInstance().timeInMillis)
                            onDeeplinkAction(deeplinkAction)
                            sendPopupLog(PopupLogReqModel(
                                dialog.id,
                                latLon,
                                getPopupShownTimestamp(),
                                getPopupImageLoadedTimestamp(),
                                actionType
                            ))
                        }
                    },
                    promptImageLoadCallback = object : PromptFactory.PromptImageLoadCallback {
                        // Records when the image loaded; a failed load stores 0 instead, so the
                        // popup log never carries an older load time.
                        override fun onImageLoaded() {
                            setPopupImageLoadedTimestamp(Calendar.getInstance().timeInMillis)
                        }
                        override fun onLoadFailed() {
                            setPopupImageLoadedTimestamp(0L)
                        }
                    }
                )
            }
        }
    }

    override fun onBasketUpdated() {
        configurationRepository.clearCache()
    }

    // Sets current to true only on the service whose serviceFlowType equals the active flow, and
    // to false on all others. Then it shows the list to the output; a null list is passed through
    // as is.
    override fun getSelectedService(): Int {
        val flowService = getCurrentActiveService()
        val services: List<GetirServiceBO>? = configurationRepository.getServices()
        services?.forEach { service ->
            service.current = service.serviceFlowType == flowService
        }
        output.showActiveServices(services, flowService)
        return configurationRepository.appBuildNumber
    }

    override fun onFavoritesClicked() {
        val addressList = clientRepository.addresses
        // Shows the client's saved addresses with source "system" and marks the address list as
        // shown through a static setter on ClientRepository.
        output.onAddressesGot(addressList, "system")
        ClientRepository.setAddressListShown(true)
    }

    // Mutates the product in place from basket state. A basket item with count 3 gives count 3 and
    // copies its prices, while no basket item gives count 0 and keeps the product's own prices.
    // The animation flag changes only when isBasketEvent is false.
    override fun onProductBasketChanged(product: WaterProductBO, isBasketEvent: Boolean) {
        val waterBasketItem: WaterBasketItemBO? = waterHomeRepository.getBasketItemForProduct(product.id)
        val isProductInCart = waterHomeRepository.isProductInBasket(product.id)

        product.count = waterBasketItem?.count.orZero()
        product.productButtonsDisabled = isProductInCart
        if (!isBasketEvent) {
            product.productCellAnimated = waterBasketItem != null
        }
        if (waterBasketItem != null) {
            product.price = waterBasketItem.price
            product.priceText = waterBasketItem.priceText
            product.struckPrice = waterBasketItem.crossedOutPrice
            product.struckPriceText = waterBasketItem.crossedOutPriceText
        }
    }

    override fun onSearchClicked() {
        parentInteractorInput.onCartClicked()
    }

    // The badge is displayed whenever the profile badge count differs from the cart count. When
    // they match, it is displayed only if there is an active order. For example, badge 2 with cart
    // 2 and no active order hides it. The count is set afterwards in both cases.
    override fun onWaterTabShown() {
        mainScope.launch {
            val resource = waterUnratedCountUseCase.execute(Unit)
            if (resource is Resource.Success) {
                val uiModel = resource.value
                val profileBadgeCount = uiModel.profileBadgeCount
                val unratedCount = uiModel.unratedCount

                clientRepository.countryCode = unratedCount.toString()
                output.onHomeReady()

                if (profileBadgeCount != parentInteractorInput.getCartCount()) {
                    parentInteractorInput.setShouldDisplay(true)
                } else {
                    parentInteractorInput.setShouldDisplay(parentInteractorInput.hasActiveOrder())
                }
                parentInteractorInput.setCount(profileBadgeCount)
            }
        }
    }

    // Sends the log without waiting and ignores the result.
    private fun sendPopupLog(reqModel: PopupLogReqModel) {
        mainScope.launch {
            waterSendPopupLogUseCase.execute(WaterSendPopupLogUseCase.Param(reqModel))
        }
    }

    // The first call sends forceChange false. Only a mapped failure that is a PromptModel shows
    // anything; other failures stay silent.
    private fun addToBasket(waterProduct: WaterProductBO, forceAdd: Boolean = false) {
        mainScope.launch {
            val params = WaterAddProductUseCase.Param(
                productId = waterProduct.id,
                vendorId = waterProduct.vendorId,
                source = HumanizedNames.NAME_WATER_MAIN.value,
                forceChange = forceAdd
            )

            val resource = waterAddProductUseCase.execute(params)

            if (resource is Resource.Failure) {
                when (val ex = WaterErrorMapper.mapExceptionToPrompt(resource.exception, resourceHelper)) {
                    is PromptModel -> {
                        // For code 81004, choosing action 0 calls this method again with forceAdd
                        // true; other actions drop the add.
                        if (ex.code == 81004) {
                            output.showPromptWithCallback(ex) { actionId, _ ->
                                when (actionId) {
                                    0 -> addToBasket(waterProduct, true) // Retry with forceAdd = true
                                }
                            }
                        } else if (ex.code == -2) {
                            output.showResourceMessage(-213)
                        } else {
                            output.showSimplePrompt(ex)
                        }
                    }
                }
            }
        }
    }

    // Removal has no retry path; any mapped PromptModel failure is shown as a simple prompt.
    private fun removeFromBasket(product: WaterProductBO) {
        mainScope.launch {
            val params = WaterRemoveProductUseCase.Param(
                productId = product.id,
                source = HumanizedNames.NAME_WATER_MAIN.value
            )

            val resource = waterRemoveProductUseCase.execute(params)

            if (resource is Resource.Failure) {
                when (val ex = WaterErrorMapper.mapExceptionToPrompt(resource.exception, resourceHelper)) {
                    is PromptModel -> {
                        output.showSimplePrompt(ex)
                    }
                }
            }
        }
    }

    override fun trackScreen2(source: String) {
        parentInteractorInput.trackSource(source)
    }

    // The order-detail screen event is sent before the parent handles the status change.
    override fun onOrderStatusChanged(orderId: String, status: Int) {
        trackOrderDetailOpened()
        parentInteractorInput.onOrderStatusChanged(orderId, status)
    }

    private fun trackOrderDetailOpened() {
        val screenParams = HashMap<BaseParams, Any?>()
        screenParams[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        screenParams[CommonParams.Source] = HumanizedNames.NAME_WATER_ACTIVE_ORDER.value
        analyticsHelper.sendScreenEvent(CommonScreens.OrderDetail, screenParams)
    }

    // Always passes a new non-null list to the parent, which is empty when the input is null or
    // empty.
    private fun sendActiveWaterOrders(dashboardItems: java.util.ArrayList<*>?) {
        val array = java.util.ArrayList<Any?>()
        if (!dashboardItems.isNullOrEmpty()) {
            array.addAll(dashboardItems)
        }
        parentInteractorInput.showActiveOrders(array)
    }

    override fun onDeeplinkAction(deeplinkAction: DeeplinkActionBO?) {
        parentInteractorInput.handleDeeplink(deeplinkAction)
    }

    // Seen time runs from the stored popup-shown timestamp to the click time. Type 0 selects the
    // positive-button events and type 1 the negative-button events. The GA event is sent in every
    // case.
    private fun trackPopupClick(dialog: DialogBO, clickableType: Int, clickTimeInMillis: Long) {
        val popupId = dialog.id
        val popupSeenTime = commonHelper.getTimeIntervalInSec(getPopupShownTimestamp(), clickTimeInMillis)
        var eventFirebase: FirebaseEvent? = null
        var eventCommon: CommonEvents? = null

        when (clickableType) {
            0 -> {
                eventFirebase = FirebaseEvent.POPUP_POSITIVE_BUTTON_CLICK
                eventCommon = CommonEvents.PopupPositiveTapped
            }
            1 -> {
                eventFirebase = FirebaseEvent.POPUP_NEGATIVE_BUTTON_CLICK
                eventCommon = CommonEvents.PopupNegativeTapped
            }
        }

        val firebaseParams = hashMapOf<FirebaseParam, Any?>(
            FirebaseParam.POPUP_ID to popupId,
            FirebaseParam.POPUP_TOTAL_SEEN_TIME to popupSeenTime
        )
        eventFirebase?.let { analyticsHelper.logFirebaseEvent(it, firebaseParams) }

        analyticsHelper.sendGAEventWithValue(GAEvents.popup, "", popupId, popupSeenTime)

        // A null popup id is sent as an empty string.
        val eventParams: HashMap<BaseParams, Any?> = hashMapOf(
            CommonParams.PopupId to (popupId ?: ""),
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService()
        )
        analyticsHelper.sendEventWithParams(eventCommon, eventParams)
    }

    override fun getCurrentActiveService(): Int {
        return configurationRepository.getCurrentActiveService()
    }

    override fun onPullToRefresh() {
        mainScope.launch {
            loginSignUpPromptEventsUseCase.sendSignupLoginPromptShownEvent()
        }
    }

    override fun openPage(pageId: String) {
        waterCommonEventHelper.trackRedirectionClicked(HumanizedNames.NAME_WATER_MAIN.value, pageId)
    }

    // Items of type 2 are counted as vendors and items of type 1 as recommended products. For
    // example, three items of types 2 (open), 2 (closed) and 1 give two vendors, one open vendor
    // and ReorderDisplayed true. A null isOpen counts as closed and is sent as "null", and a null
    // rate is sent as "".
    private fun trackVendorListShown(dashboardItems: List<WaterDashboardItemBO>) {
        val vendors  = dashboardItems.filter { it.type == 2 }
        val recommendedProductItems = dashboardItems.filter { it.type == 1 }

        val vendorSize = vendors.size
        val vendorOpenSize = vendors.count { it.isOpen == true }
        val vendorNameList = vendors.map { it.brandName }
        val vendorIdList = vendors.map { it.vendorId }
        val vendorIsOpenList = vendors.map { it.isOpen.toString() }
        val vendorAverageRateList = vendors.map { it.rate?.toString().orEmpty() }

        val params = hashMapOf<BaseParams, Any?>()
        params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
        params[WaterParams.NumberOfVendor] = vendorSize
        params[WaterParams.NumberOfOpenVendor] = vendorOpenSize
        params[CommonParams.BrandName] = vendorNameList
        params[WaterParams.VendorId] = vendorIdList
        params[WaterParams.VendorIsOpen] = vendorIsOpenList
        params[WaterParams.VendorAverageRate] = vendorAverageRateList
        params[WaterParams.ReorderDisplayed] = recommendedProductItems.isNotEmpty()

        analyticsHelper.sendScreenEvent(WaterScreens.VendorListScreen, params)
    }

    override fun onProductSearch(
        waterProduct: WaterProductBO,
        searchKeyword: String?,
        source: String
    ) {
        parentInteractorInput.openProductDetail(waterProduct, searchKeyword, source)
    }

    // Syncs every recommended product with the basket, passing isBasketEvent false so the
    // animation flag is set, before the BO is stored. Product state is therefore current before
    // any item is read back for display.
    private fun updateRecommendedProducts(dashboard: WaterDashboardBO) {
        val dashboardItems = dashboard.items
        val recommendedProductsForDay = dashboardItems.filter { it.recommendedProducts.isNotEmpty() }
        recommendedProductsForDay.forEach {
            it.recommendedProducts.forEach { recommendedProduct ->
                onProductBasketChanged(recommendedProduct, false)
            }
        }

        waterHomeRepository.setDashboardBO(dashboard)
    }

    override fun changeService(serviceIdentifier: Int, useCache: Boolean) {
        // Loading is shown only when the cache is not requested.
        loadHomeItems(!useCache, useCache)
    }

    // Shows whatever estimate the repository holds, which loadDashboardFromApi sets before this
    // runs.
    private fun updateHomeItems() {
        output.showEstimatedDuration(waterHomeRepository.getEstimatedDeliveryDuration())
    }

    override fun openVendorBrand(vendorId: String, brandId: String) {
        parentInteractorInput.openSearch(vendorId, brandId, null)
    }

    private fun setPopupImageLoadedTimestamp(imageLoadedDate: Long) {
        keyValueDataStore.putLong("popup_image_loaded_timestamp", imageLoadedDate)
    }

    // Cancels all mainScope work and unregisters the listener from the four repositories that
    // trackScreen registered it on.
    override fun onDestroyed() {
        mainScope.cancel()
        clientRepository.removeListener(propertyChangeListener)
        addressRepository.removeListener(propertyChangeListener)
        configurationRepository.removeListener(propertyChangeListener)
        waterHomeRepository.removeListener(propertyChangeListener)
    }

    // Analytics exceptions are swallowed so a tracking error cannot break the click. A banner
    // without a source is sent with an empty BannerId.
    override fun onBannerActionClicked(bannerAction: DeeplinkActionBO, position: Int) {
        try {
            analyticsHelper.sendGAEventWithAction(GAEvents.bannerButtonTapped, bannerAction.source?.sourceId)
            val params = HashMap<BaseParams, Any?>()
            params[CommonParams.Position] = position
            params[CommonParams.BannerId] = bannerAction.source?.sourceId ?: ""
            params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
            analyticsHelper.sendEventWithParams(CommonEvents.BannerClicked, params)
        } catch (ignored: java.lang.Exception) {
            ignoreException(ignored)
        }
    }

    // Uses the same structure as onBannerActionClicked, with the GA event sent under bannerTapped,
    // and exceptions are swallowed in the same way.
    override fun onBannerImpression(bannerAction: DeeplinkActionBO, position: Int) {
        try {
            analyticsHelper.sendGAEventWithAction(GAEvents.bannerTapped, bannerAction.source?.sourceId)
            val params = HashMap<BaseParams, Any?>()
            params[CommonParams.Position] = position
            params[CommonParams.BannerId] = bannerAction.source?.sourceId ?: ""
            params[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
            analyticsHelper.sendEventWithParams(CommonEvents.BannerClicked, params)
        } catch (ignored: java.lang.Exception) {
            ignoreException(ignored)
        }
    }

    // Replays the API success steps from the cached DTO. It skips the placeholders, loading
    // indicator, storing, vendor tracking and badge refresh. The active-orders argument to
    // onHomeItemsGot is left out, which matches loadHomeItems reaching this path only when the
    // cache has no active orders.
    private fun applyCachedDashboard(dashboardDTO: WaterDashboardDTO) {
        showDestinationAddress()

        val dashboardBO = WaterDashboardBO(dashboardDTO.dashboardItems)

        sendActiveWaterOrders(dashboardDTO.activeWaterOrders)
        updateRecommendedProducts(dashboardBO)
        selectAddressAutomatically(dashboardDTO.autoSelectedAddressId)
        updateHomeItems()

        output.onHomeItemsGot(
            waterHomeRepository.getDashboardItems(),
            dashboardDTO.infoMessage,
            8,
            false,
            getHomeLayoutType()
        )

        clientRepository.updateHeaderState(0, getCurrentActiveService())
        showBanners(dashboardDTO.banners)
        handleDeeplinkOrPopups()
    }
}
