/*
 * Coordinates the main artisan screen: most methods either forward their arguments to the `output`
 * view callbacks or send analytics events through `getAnalyticsHelper()`, reading service, address
 * and client state from the injected repositories. Address selection runs `selectAddress`, then
 * the repository's confirm callback, which sets the destination and client location and, after a
 * confirmation prompt, runs `finishAddressUpdate`. The far-address check runs `onPause2`, then
 * `checkFarAddress`, which records `pendingAddress`, then an asynchronous location lookup that may
 * show a tooltip and an address list. `trackScreen` registers one property listener on three
 * repositories and `onDestroyed` removes it, so the two are meant to be called as a pair.
 */
package com.dorvano.getirartisan.feature.main

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.providers.appsflyer.events.LocalsAFEvents
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.google.enums.GAEventLabels
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.LocalsEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.LocalsParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.base.deeplink.DeeplinkInteractor
import com.dorvano.common.feature.finance.FinanceScreenTypes
import com.dorvano.common.repository.ClientRepository
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationUseCase
import com.dorvano.common.services.features.postordernotification.model.ui.PostOrderNotificationUIModel
import com.dorvano.common.util.BottomNavTooltipAction
import com.dorvano.common.util.GetBottomNavTooltipAction
import com.dorvano.common.util.TextUtils
import com.dorvano.common.util.WaitingThread
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.core.ab.scenario.addressbottomsheet.AddressIsFarBottomSheetScenario
import com.dorvano.core.domain.model.business.SelectedAddressFarTooltip
import com.dorvano.core.providers.persistenceapi.KeyValueDataStore
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.getirartisan.analytics.mapper.ArtisanMainEventMapper
import com.dorvano.getirartisan.analytics.worker.LocalsAnalyticsWorker
import com.dorvano.getirartisan.domain.model.business.ArtisanDashboardItemBO
import com.dorvano.getirartisan.domain.model.business.ArtisanSeeAllButtonBO
import com.dorvano.getirartisan.domain.model.business.ArtisanWalkthroughItemBO
import com.dorvano.getirartisan.domain.model.business.Cuisine
import com.dorvano.getirartisan.repository.ArtisanOrderRepository
import com.dorvano.getirartisan.repository.ShopRepository
import com.google.android.gms.common.util.CollectionUtils
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zaltario.extensions.isPresent
import com.zaltario.view.progressbar.BarData
import kotlinx.coroutines.runBlocking

/**
 * Hands the shared repositories to `DeeplinkInteractor` with `null` as the last argument.
 * `configurationRepository` and `clientRepository` are nullable, so most reads use safe calls and
 * fall back to fixed defaults such as 6, -1, 0, false or an empty string.
 */
class ArtisanMainInteractor(
    mOutput: ArtisanMainInteractorOutput,
    private val configurationRepository: ConfigurationRepository?,
    private val addressRepository: AddressRepository,
    paymentRepository: PaymentRepository,
    private val artisanOrderRepository: ArtisanOrderRepository,
    private val clientRepository: ClientRepository?,
    environmentRepository: EnvironmentRepository,
    private val shopRepository: ShopRepository,
    private val locationHelper: LocationHelper,
    private val keyValueDataStore: KeyValueDataStore,
    private val tooltipAction: GetBottomNavTooltipAction,
    private val financeUseCase: PostOrderNotificationUseCase,
    private val addressIsFarBottomSheetScenario: AddressIsFarBottomSheetScenario
) : DeeplinkInteractor(
    mOutput, configurationRepository, addressRepository, paymentRepository, clientRepository, environmentRepository, null
), ArtisanMainInteractorInput {

    /**
     * Target of every view call in this class; it starts as the constructor's `mOutput` and, being
     * a `var`, can be replaced later.
     */
    var output: ArtisanMainInteractorOutput = mOutput
    /**
     * Written only by `checkFarAddress` and read inside the location callback, so the distance is
     * measured against the destination captured when the check started.
     */
    private var pendingAddress: AddressBO? = null

    override fun loadDashboard() {
        output.onLoadingStarted()
    }

    override fun refreshAll() {
        output.onLoadingEnded()
    }

    override fun retryLoad() {
        // Sends the GA event before the no-connection view is shown; no reload is attempted here.
        getAnalyticsHelper().sendGAEvent(GAEvents.profileOrders)
        output.showNoConnection()
    }

    override fun getServices(): List<GetirServiceBO> {
        // A null repository yields an empty list; `updateOrderStatus` relies on this when it
        // persists and shows the services.
        return configurationRepository?.getServices() ?: emptyList()
    }

    override fun startTimer() {
        output.hideActiveOrders()
    }

    override fun reloadDashboard() {
        // The redirect event is sent only when a delivery address is present; `DpTrackId` carries
        // the delivery address object itself, next to the current active service.
        if (configurationRepository?.getDeliveryAddress().isPresent()) {
            val param = HashMap<BaseParams?, Any?>()
            param[CommonParams.ServiceType] = configurationRepository?.getCurrentActiveService()
            param[LocalsParams.DpTrackId] = configurationRepository?.getDeliveryAddress()
            getAnalyticsHelper().sendEventWithParams(LocalsEvents.DeepLinkRedirected, param)
        }
    }

    override fun resetState() {
        // Only an exact "tr" maps to "tr-TR"; any other language, or a null repository, gives
        // "en-US".
        val lang: String = if ("tr" == configurationRepository?.getCurrentLanguage()) "tr-TR" else "en-US"

        output.showStatusDetail(lang)
    }

    override fun selectCampaign(campaign: CampaignBO?, serviceIdentifier: Int, sourceName: String) {
        output.showCampaign(campaign, serviceIdentifier, sourceName)
    }

    override fun clearBasket() {
        // The prompt is shown with code -246; only a user action of 0 starts progress, other
        // actions do nothing, and the second callback argument is ignored.
        output.showErrorPromptWithCallback(-246) { userAction, _ ->
            if (userAction == 0) {
                output.showProgress()
            }
        }
    }

    override fun selectSlot(sourceTabId: Int) {
        getAnalyticsHelper().sendGAEvent(GAEvents.invoiceOptions)
        output.showSlotIndex(sourceTabId)
    }

    override fun removeItem(serviceFlowType: Int) {
        // The screen event's parameters are built from the shop repository's current response,
        // then the AppsFlyer event is sent with no parameters.
        getAnalyticsHelper()
            .sendScreenEvent(
                CommonScreens.Main,
                ArtisanMainEventMapper.buildDashboardParams(
                    shopRepository.getCurrentResponse()
                )
            )
        getAnalyticsHelper().trackAppsFlyerEvent(LocalsAFEvents.ArtisanMainScreen, null)
    }

    override fun getSelectedIndex(): Int {
        return getServiceCode()
    }

    override fun getAddressId(): String {
        // Prefers the store icon URL and falls back to the basket icon URL only when it is null or
        // empty, e.g. store "" and basket "b" gives "b"; with both missing the result is "".
        return configurationRepository?.getSelectedService()?.storeIconURL?.takeUnless {
            it.isNullOrEmpty()
        } ?: configurationRepository?.getSelectedService()?.basketIconURL.orEmpty()
    }

    override fun requestLocation() {
        // Anonymous clients get the loading indicator hidden and skip everything below; a null
        // client repository does not match `== true` and so continues to the launch-count write.
        if (clientRepository?.client?.isAnonymous == true) {
            output.setLoadingVisible(false)
            return
        }

        // Writes a launch count of 7 and a Crashlytics custom key before showing the loading
        // indicator.
        configurationRepository?.setAppLaunchCount(7)
        FirebaseCrashlytics.getInstance().setCustomKey("activeServiceType", "Taxi")
        output.setLoadingVisible(true)
    }

    override fun updateOrderStatus(selectedServiceFlow: Int, clickSource: String?) {
        // The GA label event is sent only when a click source is given; the service switch below
        // happens either way.
        if (!TextUtils.isEmpty(clickSource)) {
            getAnalyticsHelper().sendGAEventWithLabel(
                GAEvents.activeServiceSwitch, clickSource, selectedServiceFlow.toString()
            )
        }
        // Marks each service current exactly when its flow type equals the selection, e.g. flows
        // 2, 6 and 10 with selection 6 leave only 6 current; the list is then re-read, persisted
        // with the flow and shown.
        configurationRepository?.getServices()?.forEach { getirServiceBO ->
            getirServiceBO?.current = getirServiceBO?.serviceFlowType == selectedServiceFlow
        }
        configurationRepository?.setServicesWithFlow(getServices(), selectedServiceFlow)
        output.showServices(getServices())
    }

    override fun selectAddress(address: AddressBO?) {
        // Any address request still in progress is cancelled before the new selection is
        // confirmed.
        addressRepository.cancelAddressRequest()

        addressRepository.confirmAddressSelection(
            address,
            clientRepository?.clientLocation,
            object : AddressRepository.ConfirmAddressCallback {
                override fun onError(promptModel: PromptModel) {
                    output.showPrompt(promptModel)
                }

                override fun onError(errorCode: Int) {
                    output.showErrorPrompt(errorCode)
                }

                // An already confirmed address updates destination and client location and
                // refreshes at once, without a prompt and without `finishAddressUpdate`.
                override fun onAlreadyConfirmed() {
                    addressRepository.setDestinationAddress(address)
                    clientRepository?.clientLocation = address?.latLon
                    output.onRefresh()
                }

                override fun onConfirmSuccess(promptModel: PromptModel) {
                    // The destination and location are written only inside `wait`, after the
                    // prompt's thread releases, and `finishAddressUpdate` follows them so it sees
                    // the new address.
                    val thread: WaitingThread = output.showPrompt(promptModel)
                    thread.wait {
                        addressRepository.setDestinationAddress(address)
                        clientRepository?.clientLocation = address?.latLon
                        finishAddressUpdate()
                    }
                }
            }, true
        )
    }

    override fun openBasket() {
        output.showStatusBanner()
    }

    override fun getItemCount(): Int {
        // Returns -1 when there is no configuration repository.
        return configurationRepository?.getAppBuildNumber() ?: -1
    }

    override fun checkDeliveryStatus() {
        output.showRefreshing()
    }

    override fun changeTab(sourceTabId: Int) {
        getAnalyticsHelper().sendGAEvent(GAEvents.profilePayment)
        output.showItemCount(sourceTabId)
    }

    override fun openSearch() {
        output.showRetry()
    }

    override fun submitSearch(orderId: String?) {
        output.showSnackBar(orderId)
    }

    override fun sendFeedback(
        verticalId: String,
        verticalName: String,
        cuisineId: String?,
        funnelStartedFrom: String
    ) {
        output.showWalkthroughLink(
            verticalId,
            verticalName,
            cuisineId,
            funnelStartedFrom,
        )
    }

    /**
     * Order matters: the dashboard is refreshed and its saved DTO cleared, then the configuration
     * cache is cleared, then the public flag is recomputed from the just-updated client location
     * before loading is shown.
     */
    fun finishAddressUpdate() {
        onBackPressed()
        configurationRepository?.clearCache()
        saveIsPublicFlag()
        output.showLoading()
    }

    override fun setCategory(sourceTab: Int) {
        output.updateBasketCount(sourceTab)
    }

    fun saveIsPublicFlag() {
        val clientBO = clientRepository?.client
        val addressBOS = clientBO?.addressList
        // True only when the client has no addresses (null or empty list) and no client location;
        // with a null client repository both checks see null, so the flag is true.
        val isPublic: Boolean =
            if (CollectionUtils.isEmpty(addressBOS)) {
                clientRepository?.clientLocation == null
            } else {
                false
            }
        // Stored under the "is_public" key so it persists through the key-value store.
        keyValueDataStore.putBoolean("is_public", isPublic)
    }

    override fun openStore(orderId: String?) {
        output.showSnackBar(orderId)
    }

    override fun getCityName(): String {
        return configurationRepository?.getSelectedService()?.basketIconURL.orEmpty()
    }

    override fun selectFilter(type: Int) {
        output.showErrorPrompt(type)
    }

    override fun getSortOrder(): Int {
        // Falls back to service 6 when the repository is null.
        return configurationRepository?.getCurrentActiveService() ?: 6
    }

    override fun setAddresses(addresses: ArrayList<AddressBO>) {
        output.showAddresses(addresses, "user")
        // Sets the shared static flag after a user-triggered address list, so `showAddressMessage`
        // will not show its own "system" list afterwards.
        ClientRepository.isEnabled = true
    }

    override fun openCampaign(editAddressId: String?) {
        // Stores the given id through `setCustomerId` and turns search on; nothing is sent to the
        // view.
        configurationRepository?.setCustomerId(editAddressId)
        configurationRepository?.setSearchEnabled(true)
    }

    override fun updateBadge(orderId: String?, serviceIdentifier: Int) {
        // The order-tracked event goes first, then the alert with the Yandex key, which may be
        // null.
        trackOrderTracked()
        val yandexKey = configurationRepository?.getConfig()?.yandexApiKey

        output.showAlert(
            orderId,
            yandexKey,
            serviceIdentifier,
        )

        // The extra GA event is sent only for service 6, and any exception it throws is caught and
        // printed so the alert above is never undone.
        if (serviceIdentifier == 6) {
            try {
                getAnalyticsHelper().sendGAEventWithLabel(
                    GAEvents.trackOrder,
                    GAEvents.actionGetirCarsi.value,
                    GAEventLabels.isletmeGetirsin.value,
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun applyPromoCode(count: String?) {
        // The same string is stored as the session token and passed to the view.
        clientRepository?.sessionToken = count
        output.showWarning2(count)
    }

    override fun onDestroyed() {
        // Removes the one listener that `trackScreen` added, from the same three repositories.
        artisanOrderRepository.removeListener(propertyChangeListener)

        clientRepository?.removeListener(propertyChangeListener)
        configurationRepository?.removeListener(propertyChangeListener)
    }

    override fun loadMore() {
        // Services 2 and 6 pass the client's country code, 10 and 3 pass null; any other value, or
        // a null repository, shows nothing.
        when (configurationRepository?.getCurrentActiveService()) {
            2, 6 ->
                output.showWarning2(clientRepository?.countryCode)

            10, 3 ->
                output.showWarning2(null)
        }
    }

    override fun onItemClicked(serviceFlowType: Int) {
        // Every handled flow logs ACTIVATED_APP for its own service; 2 and 6 also log
        // UNLOCKED_ACHIEVEMENT, 3 logs CONTACT, 10 logs nothing more, and other flows log nothing.
        when (serviceFlowType) {
            2 -> {
                getAnalyticsHelper().logFacebookEventForService(
                    FacebookEvent.ACTIVATED_APP,
                    EventServiceType.SERVICE_GETIR_FOOD
                )
                getAnalyticsHelper().logFacebookEventSimple(FacebookEvent.UNLOCKED_ACHIEVEMENT)
            }

            3 -> {
                getAnalyticsHelper().logFacebookEventForService(
                    FacebookEvent.ACTIVATED_APP,
                    EventServiceType.SERVICE_GETIR_BUYUK
                )
                getAnalyticsHelper().logFacebookEventSimple(FacebookEvent.CONTACT)
            }

            6 -> {
                getAnalyticsHelper().logFacebookEventForService(
                    FacebookEvent.ACTIVATED_APP,
                    EventServiceType.SERVICE_GETIR_ARTISAN
                )
                getAnalyticsHelper().logFacebookEventSimple(FacebookEvent.UNLOCKED_ACHIEVEMENT)
            }

            10 -> getAnalyticsHelper().logFacebookEventForService(
                FacebookEvent.ACTIVATED_APP,
                EventServiceType.SERVICE_GETIR10
            )
        }
    }

    override fun onCampaignClicked(serviceFlowType: Int) {
        getAnalyticsHelper().sendScreenServiceEvent(CommonScreens.Profile, serviceFlowType)
    }

    override fun onBannerClicked(sourceTab: Int) {
        output.showBadge(sourceTab)
    }

    override fun onTabSelected(serviceFlowType: Int) {
        getAnalyticsHelper().sendEventWithService(LocalsEvents.GiftIconTapped, serviceFlowType)
    }

    override fun openMenu() {
        // The early return lets the later lines use `clientRepository` without safe calls.
        if (clientRepository == null) return
        val artisanBottomSheet = clientRepository.artisanBottomSheet
        // The bottom sheet is shown at most once: it is marked seen and written back to the
        // repository before it is shown, so a later call finds `seenBefore` true and does nothing.
        if (artisanBottomSheet != null && !artisanBottomSheet.seenBefore) {
            val updatedBottomSheet = clientRepository.artisanBottomSheet
            updatedBottomSheet?.seenBefore = true
            clientRepository.artisanBottomSheet = updatedBottomSheet
            output.showBottomSheet(clientRepository.artisanBottomSheet)
        }
    }

    override fun updateItemQuantity(serviceFlowType: Int, searchClickedType: String?) {
        // The search screen event carries the service type, the artisan-main source name and the
        // clicked type, which may be null.
        val param = HashMap<BaseParams?, Any?>()
        param[CommonParams.ServiceType] = serviceFlowType
        param[CommonParams.Source] = HumanizedNames.NAME_ARTISAN_MAIN.value
        param[LocalsParams.SearchClickedType] = searchClickedType
        getAnalyticsHelper().sendScreenEvent(CommonScreens.Search, param)
    }

    override fun setDashboardItems(list: ArrayList<ArtisanDashboardItemBO>) {
        // `runBlocking` holds the calling thread until the use case returns, and only the first
        // item of the list is enriched.
        runBlocking {
            val item = list.firstOrNull()

            item?.let {
                // Queries by the active-orders screen type, the item's id and the active service,
                // defaulting to 6.
                val useCaseResult = financeUseCase.execute(
                    PostOrderNotificationUseCase.Param(
                        FinanceScreenTypes.FINANCE_ACTIVE_ORDERS.value,
                        it.id,
                        configurationRepository?.getCurrentActiveService() ?: 6
                    )
                )

                // Only a successful result is used; its data is cast to `UIDetail` and its model
                // to the notification model, and a null model is skipped.
                if (useCaseResult is Resource.Success<*>) {
                    val model = (useCaseResult.data as UIDetail<*>).model as PostOrderNotificationUIModel?

                    model?.let { postOrderNotificationUIModel ->
                        if (postOrderNotificationUIModel.isActiveValue()) {
                            // The bar data is set only when the model reports an active value,
                            // copying its deeplink action, title and subtitle.
                            it.activeOrderBarData = BarData(
                                postOrderNotificationUIModel.barData.deeplinkAction,
                                postOrderNotificationUIModel.barData.title,
                                postOrderNotificationUIModel.barData.subtitle
                            )
                        }
                    }
                }
            }
        }

        // The list, with any bar data added above, becomes the current response's active orders
        // before it is shown with the locale.
        shopRepository.getCurrentResponse().activeArtisanOrders = list
        output.showActiveOrders(list, configurationRepository?.getLocale())
    }

    override fun clearCache() {
        output.showOfflineState()
    }

    override fun filterCuisines(
        selectedCategoryId: String, categoryList: ArrayList<Cuisine>, funnelStartedFrom: String
    ) {
        output.showCuisineSelection(selectedCategoryId, categoryList, funnelStartedFrom)
    }

    override fun onResume3() {
        output.showSignupPrompt()
    }

    override fun onPause2() {
        // Runs the far-address check only on first launch and in debug mode; a missing tooltip
        // config gives distance 0 and an empty message, so any distance above 0 would show it.
        if (clientRepository != null && clientRepository.isFirstLaunch()) {
            if (configurationRepository != null && configurationRepository.isDebugMode()) {
                val farTooltip: SelectedAddressFarTooltip? =
                    configurationRepository.getConfig().selectedAddressFarTooltip
                val distance: Int = farTooltip?.distance ?: 0
                val msg =
                    configurationRepository.getConfig().selectedAddressFarTooltip?.text.orEmpty()
                checkFarAddress(distance, msg)
            }
        }
    }

    private fun checkFarAddress(distance: Int, msg: String) {
        if (addressRepository.getDestinationAddress() == null) {
            // Skip distance checks without an address
            return
        }

        // Captures the destination before the asynchronous lookup so the callback compares against
        // this address.
        pendingAddress = addressRepository.getDestinationAddress()
        checkDistanceToAddress(distance, msg)
    }

    private fun checkDistanceToAddress(distance: Int, msg: String) {
        // The first-launch flag is written before the lookup, and again on failure, so it is set
        // whether or not a location arrives.
        configurationRepository?.setFirstLaunch(true)
        locationHelper.getLastKnownLocation(object : LocationHelper.GetLastKnownLocationCallback {
            override fun onLocationReceived(currentLatLng: LatLon?) {
                // Both the captured address and the device location must be known, otherwise
                // nothing is shown.
                if (pendingAddress != null && currentLatLng != null) {
                    // Strictly greater distances trigger: with a limit of 500 a computed 800 shows
                    // the message, while exactly 500 does not.
                    if (distance < CommonHelperImpl.distanceBetweenLatLonLocation(
                            currentLatLng, pendingAddress?.latLon
                        )
                    ) {
                        // The device location is farther from the selected address than allowed,
                        // so prompt the user to select a closer address
                        trackAddressTooltipShown()
                        showAddressMessage(msg)
                    }
                }
            }

            override fun onFailure() {
                configurationRepository?.setFirstLaunch(true)
            }
        })
    }

    private fun trackAddressTooltipShown() {
        // Sends the tooltip event together with the main screen, using the current dashboard
        // parameters.
        getAnalyticsHelper().trackEventAndScreen(
            CommonEvents.AddressTooltipShown,
            CommonScreens.Main,
            ArtisanMainEventMapper.buildDashboardParams(
                shopRepository.getCurrentResponse(),
            )
        )
    }

    private fun showAddressMessage(msg: String) {
        output.showTitle(msg)
        // The title is always shown; the "system" address list appears only if no list was shown
        // before and the scenario is enabled, and setting the flag keeps it from appearing again.
        if (!ClientRepository.isEnabled &&
            addressIsFarBottomSheetScenario.isEnabled()
        ) {
            output.showAddresses(clientRepository?.addresses, "system")
            ClientRepository.isEnabled = true
        }
    }

    override fun requestPermissions() {
        // Only the landing-tooltip action shows content and marks the device as not registered;
        // any other action does nothing.
        when (tooltipAction.getBottomNavTooltipAction()) {

            BottomNavTooltipAction.SHOW_LANDING_TOOLTIP ->{
                output.showContent()
                clientRepository?.isDeviceRegistered = false
            }

            else -> {}
        }

    }

    override fun isLoggedIn(): Boolean {
        // False when the repository or its phone-verified flag is null.
        return clientRepository?.isPhoneVerified ?: false
    }

    override fun onBackPressed() {
        // Refreshes the dashboard, then clears the saved DTO by saving null.
        shopRepository.refreshDashboard()
        shopRepository.saveDashboardDto(null)
    }

    override fun openDeeplink(deeplinkAction: DeeplinkActionBO?) {
        if (configurationRepository == null) return
        // Returns unless the deeplink is non-null and its owner service is among the configured
        // services, so a null or unknown deeplink is never stored.
        configurationRepository.getServices()?.find {
            deeplinkAction != null && it?.serviceFlowType == deeplinkAction.ownerService
        }
            ?: return

        // The deeplink is stored before switching to its owner service, passing its source name or
        // an empty string as the click source.
        configurationRepository.setDeeplinkAction(deeplinkAction)
        if (deeplinkAction != null) {
            updateOrderStatus(deeplinkAction.ownerService, deeplinkAction.source?.sourceName.orEmpty())
        }
    }

    override fun trackScreen(screenName: String?) {
        // Registers one listener on three repositories; `onDestroyed` must run later to remove it,
        // and the screen name is passed to `setUserName`.
        artisanOrderRepository.addListener(propertyChangeListener)
        clientRepository?.addListener(propertyChangeListener)
        configurationRepository?.addListener(propertyChangeListener)
        getAnalyticsHelper().setUserName(screenName)
    }

    override fun onLpButtonClicked() {
        trackLpButtonClicked()
    }

    /**
     * Sends the LP-button event with the current active service, which may be null.
     */
    fun trackLpButtonClicked() {
        val params = HashMap<BaseParams?, Any?>()
        params[CommonParams.ServiceType] = configurationRepository?.getCurrentActiveService()
        getAnalyticsHelper().sendEventWithParams(
            CommonEvents.LpButtonClicked, params
        )
    }

    /**
     * Sent by `updateBadge` before the alert, with the current active service.
     */
    fun trackOrderTracked() {
        val params = HashMap<BaseParams?, Any?>()
        params[CommonParams.ServiceType] = configurationRepository?.getCurrentActiveService()
        getAnalyticsHelper().sendEventWithParams(
            CommonEvents.OrderTracked, params
        )
    }

    override fun refreshHeader() {
        if (configurationRepository == null) return
        val deeplinkAction: DeeplinkActionBO? = configurationRepository.getDeeplinkAction()
        if (deeplinkAction == null) return

        // Checks whether any configured service owns the stored deeplink.
        val isDeeplinkInServices = configurationRepository.getServices().any { service ->
            service?.serviceFlowType == deeplinkAction.ownerService
        }

        // An unmatched deeplink is added through `addDeeplinkAction` and the method calls itself,
        // so the check runs again on the repository's updated state.
        if (!isDeeplinkInServices) {
            configurationRepository.addDeeplinkAction(deeplinkAction)
            refreshHeader()
        } else {
            // A matched deeplink switches to its owner service, with its source name or an empty
            // string as the click source.
            updateOrderStatus(
                deeplinkAction.ownerService, deeplinkAction.source?.sourceName.orEmpty()
            )
        }
    }

    override fun trackEvent(source: String) {
        output.showToast(source)
    }

    override fun scrollToTop() {
        // Display total price
        val activeOrder = artisanOrderRepository.getActiveOrder()
        // Shows an empty message when there is no active order or it has no price text.
        output.showMessage(activeOrder?.totalPriceText.orEmpty())
    }

    override fun setWalkthroughItems(steps: List<ArtisanWalkthroughItemBO>) {
        output.showWalkthroughItems(steps)
    }

    override fun openSeeAll(seeAllButton: ArtisanSeeAllButtonBO?, analyticsValue: String?) {
        output.showSeeAllButton(seeAllButton)

        val param = HashMap<BaseParams?, Any?>()

        // The list parameter is added only when a value is present, while the source tag and
        // service type 6 are always sent.
        if (analyticsValue.isPresent()) {
            param[CommonParams.List] = analyticsValue
        }

        param[CommonParams.Source] = LocalsAnalyticsWorker.resolveShopSourceTag(
            shopRepository.getCurrentResponse()
        )

        param[CommonParams.ServiceType] = 6

        getAnalyticsHelper().sendEventWithParams(
            CommonEvents.ViewAllClicked, param
        )
    }

    override fun fetchOrders() {
        output.showEmptyBasket()
    }

    override fun pauseUpdates() {
        // True only when an active order exists and has a non-empty product list; a null order or
        // null products give false.
        val isGetirsinOrderInProgress = artisanOrderRepository.getActiveOrder()?.products?.isNotEmpty() == true

        output.confirmBasketExit(isGetirsinOrderInProgress)
    }

    override fun resumeUpdates() {
        output.showEmptyState()
    }

    override fun dismissBottomSheet() {
        // Looks up the display type for the active service, defaulting to 6, and uses 0 when the
        // client repository is null.
        val displayType =
            clientRepository?.getServiceDisplayType(configurationRepository?.getCurrentActiveService() ?: 6) ?: 0
        output.showBadgeCount(displayType)
    }

    override fun openUrl(url: String?) {
        output.showNotice(url)
    }

    override fun sendAnalytics(
        shopId: String?, searchKeyword: String?, searchTransactionId: String?, searchRowIndex: String?
    ) {
        // Forwards the search details unchanged and adds the shop source tag resolved from the
        // current response.
        output.showDeliveryDetails(
            shopId,
            searchKeyword,
            searchTransactionId,
            searchRowIndex,
            LocalsAnalyticsWorker.resolveShopSourceTag(
                shopRepository.getCurrentResponse()
            )
        )
    }

    override fun onRetry() {
        // Tracking is enabled only when the active service is 2; a null repository gives false.
        output.setTrackingEnabled(configurationRepository?.getCurrentActiveService() == 2)
    }

    override fun placeOrder(
        shopId: String?,
        productId: String?,
        masterProductId: Int,
        shelfId: String?,
        searchKeyword: String?,
        searchTransactionId: String?,
        searchRowIndex: String?
    ) {
        // Forwards the product and search details unchanged and adds the shop source tag from the
        // current response.
        output.showOrderCard(
            shopId,
            productId,
            masterProductId,
            shelfId,
            searchKeyword,
            searchTransactionId,
            searchRowIndex,
            LocalsAnalyticsWorker.resolveShopSourceTag(
                shopRepository.getCurrentResponse()
            )
        )
    }
}
