/*
 * Backs the food main screen: it keeps a few plain UI flags (selected tab, active-order count,
 * badge, tooltip and first-run state) and many replaying shared flows that the screen collects to
 * receive routes, refresh signals, badges, lists and sources. Most public methods read the client,
 * configuration or address repositories, derive a value and emit it into one of these flows, or
 * send an analytics event. The main control path is deeplink handling: handleDeepLink turns a URL
 * into a stored action, processDeeplink checks the owner service and an optional confirmation
 * popup, and routeDeeplink dispatches by action type and page id, then re-reads the stored action
 * from configurationRepository and processes it again. Active dashboard orders are mapped into UI
 * models, and the first order may gain a post-order notification bar first. Address confirmation
 * feeds onAddressChanged, which resets dashboard caches, recomputes the public flag and signals
 * that data is ready.
 */
package com.dorvano.food.feature.main

import androidx.lifecycle.viewModelScope

import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.appsflyer.events.AFEvents
import com.dorvano.analytics.providers.facebook.enums.FacebookEvent
import com.dorvano.analytics.providers.google.enums.GAEventLabels
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.feature.finance.FinanceScreenTypes
import com.dorvano.common.repository.EnvironmentRepository
import com.dorvano.common.services.features.postordernotification.PostOrderNotificationUseCase
import com.dorvano.common.services.features.postordernotification.model.ui.PostOrderNotificationUIModel
import com.dorvano.common.util.BottomNavTooltipAction
import com.dorvano.common.util.GetBottomNavTooltipAction
import com.dorvano.common.util.helper.CommonHelper
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.AddressBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonfeatures.model.business.DeeplinkActionData
import com.dorvano.commonfeatures.model.business.DeeplinkActionSource
import com.dorvano.commonfeatures.model.business.DialogBO
import com.dorvano.commonfeatures.model.business.GetirServiceBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.UIDetail
import com.dorvano.core.domain.model.business.ClientBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.PaymentRepository
import com.dorvano.core.util.helper.LocationHelper
import com.dorvano.food.domain.model.AddressBottomSheetData
import com.dorvano.food.domain.model.FilterBadges
import com.dorvano.food.domain.model.RestaurantFavoriteChange
import com.dorvano.food.domain.model.RouteToCampaign
import com.dorvano.food.domain.model.RouteToFilterAndSorting
import com.dorvano.food.domain.model.RouteToFiltersFromComponent
import com.dorvano.food.domain.model.RouteToOrderDetail
import com.dorvano.food.domain.model.RouteToRestaurantList
import com.dorvano.food.domain.model.RouteToRestaurantMenu
import com.dorvano.food.domain.model.RouteToTrackScreen
import com.dorvano.food.domain.usecases.common.GetFilterFromCache
import com.dorvano.food.domain.usecases.foodMain.ResetCurrentDashboardUseCase
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.util.SegmentRestaurantClickAndDetailUtil
import com.dorvano.getirfood.domain.model.business.BottomSheetBO
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FilterFromCacheBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.SeeAllButtonBO
import com.dorvano.getirfood.domain.model.dto.SpecialOffersDTO
import com.zaltario.extensions.ignoreException
import com.zaltario.extensions.isPresent
import com.zaltario.view.activeorder.ActiveOrderUIModel
import com.zaltario.view.progressbar.BarData

import dagger.hilt.android.lifecycle.HiltViewModel

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Only the listed use cases, repositories and helpers are injected here; clientRepository,
 * configurationRepository, addressRepository, analyticsHelper, resourceHelper, locationHelper and
 * keyValueDataStore come from FoodBaseViewModel.
 */
@HiltViewModel
class FoodMainViewModel @Inject constructor(
    private val currentFoodOrderUseCase: FoodCurrentOrderUseCase,
    private val getFilterFromCache: GetFilterFromCache,
    private val resetCurrentDashboard: ResetCurrentDashboardUseCase,
    private val paymentRepository: PaymentRepository,
    private val environmentRepository: EnvironmentRepository,
    private val tooltipAction: GetBottomNavTooltipAction,
    private val financeCampaignsUseCase: PostOrderNotificationUseCase,
    private val commonHelper: CommonHelper,
) : FoodBaseViewModel() {

    /**
     * Copied from the destination address in updateDestinationDistance and read later inside the
     * location callback of checkDistanceAndUpdateAddress; while it is null the distance check
     * emits nothing.
     */
    private var selectedAddress: AddressBO? = null

    /**
     * Read and written both directly, because it is internal, and through the isFilterActive() and
     * setFilterActive() pair further down.
     */
    internal var isFilterActive = false

    /**
     * When true, updateBadgeCount emits 0 whatever country code it is given.
     */
    private var isBadgeHidden = false

    /**
     * Set by updateFoodServiceFlag or setFoodService; showBannerPrompt reads it to decide whether
     * the banner is shown.
     */
    private var isFoodService = false

    private var selectedTab: Int = 0

    /**
     * Feeds the ActiveOrder and ActiveOrderCount parameters of trackMainScreenWithActiveOrders.
     */
    private var activeOrderCount = 0

    /**
     * Set to true by mapAndUpdateActiveFoodOrders when the notification bar is shown; nothing in
     * that method sets it back to false.
     */
    private var hasActiveOrderBar = false

    /**
     * Holds the page id of the notification bar's deeplink action, or null when that action
     * carries no data.
     */
    private var pageId: Int? = null

    /**
     * Both flags are only stored here and read back through their accessors; no logic in this
     * class branches on them.
     */
    private var isTooltipShown = false
    private var isFirstRun = true

    /**
     * Most flows follow this pattern: replay 1 with DROP_OLDEST, so tryEmit never suspends and
     * cannot fail, and a collector that subscribes later, for example after the view is recreated,
     * receives the last value again.
     */
    private val _basketAmount = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Uses the default suspend overflow policy instead of DROP_OLDEST, so a tryEmit into it
     * returns false while a subscriber still has the replayed value pending.
     */
    private val _refreshData = MutableSharedFlow<Boolean>(replay = 1)

    /**
     * Carries the full mapped list each time; an empty list is emitted when there are no active
     * orders.
     */
    private val _activeFoodOrders = MutableSharedFlow<ArrayList<ActiveOrderUIModel>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Carries locale tags such as "tr-TR" or "en-US" produced by updateSpeechLanguage.
     */
    private val _speechToTextLanguage = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _basketIcon = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Receives the same service list whose isCurrent flags switchActiveService has just updated.
     */
    private val _servicesList = MutableSharedFlow<List<GetirServiceBO>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _screen = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _routeToFilterAndSorting = MutableSharedFlow<RouteToFilterAndSorting>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _source = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _profileOrdersSource = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _activeOrderMessage = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _trackingEnable = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val _routeToTrackScreen = MutableSharedFlow<RouteToTrackScreen>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _routeToRestaurantList = MutableSharedFlow<RouteToRestaurantList>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _routeToRestaurantMenu = MutableSharedFlow<RouteToRestaurantMenu>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Same payload type as _routeToRestaurantMenu but fed only by openProductMenu and
     * openProductMenuWithSearch, which fill the product id slot.
     */
    private val _productMenuRoute = MutableSharedFlow<RouteToRestaurantMenu>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _productId = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _orderId = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _orderDetailRoute = MutableSharedFlow<RouteToOrderDetail>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _addressSheet = MutableSharedFlow<AddressBottomSheetData>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _noOrder = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _filterBadges = MutableSharedFlow<FilterBadges>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _filterNotFetched = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _dataReady = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _refreshState = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Nullable so that clearBadge can push null to collectors after removing the stored badge.
     */
    private val _badge = MutableSharedFlow<ClientBO.Badge?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _bannerVisible = MutableSharedFlow<Boolean>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _landingTooltip = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _refresh = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val _close = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _favoriteChange = MutableSharedFlow<RestaurantFavoriteChange>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Separate from _source: fed by emitAnalyticsSource and exposed by getAnalyticsSourceFlow.
     */
    private val _source2 = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _reload = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val _flush = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val _dismiss = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _sourceTab = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * The first value is the optional screen passed to loyaltyClicked, the second the clicked
     * campaign.
     */
    private val _campaign = MutableSharedFlow<Pair<String?, CampaignBO>>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _campaignSource = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _screenName = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _url = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Values come from updateBadgeCount: the country code parsed as an integer, or 0.
     */
    private val _badgeCount = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _invoiceTabChange = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _paymentTabChange = MutableSharedFlow<Int>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _routeToCampaign = MutableSharedFlow<RouteToCampaign>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _routeToFilters = MutableSharedFlow<RouteToFiltersFromComponent>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Keeps the default suspend policy, which is why emitSpecialOffers sends into it with emit
     * from a coroutine rather than with tryEmit.
     */
    private val _specialOffers = MutableSharedFlow<Pair<SpecialOffersDTO, Long>>(replay = 1)
    /**
     * Read-only view returned by getSpecialOffersFlow so callers cannot emit into it.
     */
    private val specialOffers = _specialOffers.asSharedFlow()

    /**
     * Fed only by showBottomSheetOnce, after the sheet has been marked as seen.
     */
    private val _bottomSheet = MutableSharedFlow<BottomSheetBO>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _update = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    private val _resumeCart = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * Carries the filter index of a "see all" button that has one; trackSeeAllClicked sends such
     * buttons here instead of routing to the restaurant list.
     */
    private val _seeAllFilter = MutableSharedFlow<Int?>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    private val _orderTrack = MutableSharedFlow<String>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    /**
     * A client counts as public only when it has no saved addresses and no stored client location;
     * example: an empty address list and a null location store true under "is_public", one saved
     * address stores false.
     */
    private fun saveIsPublic() {
        val isPublic = clientRepository.getClient().addressList.isNullOrEmpty() && clientRepository.getClientLocation() == null
        keyValueDataStore.putBoolean("is_public", isPublic)
    }

    /**
     * Tags the event with the currently active service id so it can be split per service.
     */
    private fun trackAddressTooltipShown() {
        analyticsHelper.sendEventWithServiceId(CommonEvents.AddressTooltipShown, CommonScreens.Main, configurationRepository.getCurrentActiveService())
    }

    /**
     * The source parameter is fixed to "Dashboard" because this event is sent only from
     * routeToTrackScreen.
     */
    private fun trackOrderTracked() {
        analyticsHelper.sendEvent(CommonEvents.OrderTracked, hashMapOf<BaseParams, Any?>(
            CommonParams.ServiceType to configurationRepository.getCurrentActiveService(),
            CommonParams.Source to "Dashboard"
        ))
    }

    /**
     * Converts a deeplink URL into an action with the allowed domains, stores its id as the
     * delivery address and the action itself in configuration, then processes whatever action the
     * repository holds.
     */
    private fun handleDeepLink(deepLink: String) {
        val defDomains = listOf(
            "food-app.example",
            "games-partner.example"
        )

        // The configured whitelist can be missing or empty, which the next step handles.
        val deepLinkUrlDomainWhiteListUrls = configurationRepository
            .getConfig().deepLinkUrlDomainWhitelist?.urls
        // Configured whitelist wins when it has entries, otherwise the default domains are used
        val allowedDomains: List<String> = deepLinkUrlDomainWhiteListUrls.takeIf { !it.isNullOrEmpty() } ?: defDomains

        // Returns an action, or null when the link cannot be converted; in the null case nothing
        // new is stored.
        val data = commonHelper.convertDeeplink(
            deepLink,
            configurationRepository.getCurrentActiveService(),
            allowedDomains)
        data?.let {
            // The id is read here before it is cleared on the next line, so the delivery address
            // receives it and the stored action does not carry it on.
            configurationRepository.setDeliveryAddress(it.id)
            it.id = null
            configurationRepository.setDeeplinkAction(it)
        }
        // Runs even when conversion returned null, so an action stored earlier is still processed.
        configurationRepository.getDeeplinkAction()?.let {
            processDeeplink(it)
        }
    }

    /**
     * Shows a stored bottom sheet at most once: it is marked seenBefore and saved back before
     * emitting, so a later call finds seenBefore true and emits nothing.
     */
    fun showBottomSheetOnce() {
        if (clientRepository.getBottomSheet() != null) {
            clientRepository.getBottomSheet()?.let { bottomSheet ->

                if (bottomSheet.seenBefore.not()) {
                    // Reads the sheet again and sets the flag on that instance; the null-safe call
                    // keeps this valid if the repository returns null.
                    val newBottomSheet = clientRepository.getBottomSheet().apply {
                        this?.seenBefore = true
                    }
                    clientRepository.setBottomSheet(newBottomSheet)

                    // Emits the sheet as re-read after saving, so collectors get the copy that
                    // already has seenBefore set.
                    clientRepository.getBottomSheet()?.let { _bottomSheet.tryEmit(it) }
                }
            }
        }
    }

    /**
     * Both enum cases are handled; showing the landing tooltip also marks the device as not
     * registered.
     */
    fun handleBottomNavTooltip() {
        when (tooltipAction.getBottomNavTooltipAction()) {
            BottomNavTooltipAction.SHOW_LANDING_TOOLTIP -> {
                _landingTooltip.tryEmit(Unit)
                clientRepository.setDeviceRegistered(false)
            }
            BottomNavTooltipAction.NONE -> return
        }
    }

    val landingTooltipFlow: SharedFlow<Unit> get() = _landingTooltip

    /**
     * If a listed service matches the pending action's owner service, it switches to that service;
     * otherwise it calls addDeeplinkAction and calls itself again, stopping once getDeeplinkAction
     * returns null or an action whose owner service is listed.
     */
    fun handlePendingDeeplink() {
        configurationRepository.getDeeplinkAction()?.let { deeplinkAction ->
            val offerServices = configurationRepository.getServices().firstOrNull { it.serviceFlowType == deeplinkAction.ownerService }
            if (offerServices != null) {
                // The source name is "" when the action has no source and may be null when a
                // source exists without a name.
                val sourceName = if (deeplinkAction.source != null) deeplinkAction.source?.sourceName else ""
                switchActiveService(deeplinkAction.ownerService, sourceName)
            } else {
                configurationRepository.addDeeplinkAction(deeplinkAction)
                this.handlePendingDeeplink()
            }
        }
    }

    /**
     * Emission runs in viewModelScope because emit suspends under this flow's overflow policy; the
     * pair passes both arguments through unchanged.
     */
    fun emitSpecialOffers(specialOffersDTO: SpecialOffersDTO, long: Long) {
        viewModelScope.launch {
            _specialOffers.emit(Pair(specialOffersDTO, long))
        }
    }

    fun getServices(): List<GetirServiceBO> {
        return configurationRepository.getServices()
    }

    /**
     * Emits the current order's total price, or "" when there is no order, its product list is
     * null or empty, or it has no total price.
     */
    fun loadBasketAmount() {
        var totalPrice: String = ""
        viewModelScope.launch {
            val result = currentFoodOrderUseCase.execute(Unit)

            // Precondition: the use case result is treated as Resource.Success; another Resource
            // type throws a ClassCastException inside this coroutine.
            val order = (result as Resource.Success<FoodOrderBO?>).data

            if (order != null && order.products.isNullOrEmpty().not()) {
                order.totalPrice?.let { totalPrice = it }
            }
            _basketAmount.tryEmit(totalPrice)
        }
    }

    /**
     * Sends an analytics event only when a click source is present, then marks as current exactly
     * those services whose flow type equals serviceId, persists them and emits the list; example:
     * flow types 1, 2 and 3 with serviceId 2 leave only the second current, and an unknown id
     * leaves none current.
     */
    fun switchActiveService(serviceId: Int, clickSource: String?) {
        if (clickSource.isPresent())
            analyticsHelper.sendGAEventWithLabel(GAEvents.activeServiceSwitch, clickSource, serviceId.toString())

        val services = configurationRepository.getServices()
        for (service in services) {
            service.isCurrent = (service.serviceFlowType == serviceId)
        }
        configurationRepository.setServicesWithFlow(services, serviceId)
        _servicesList.tryEmit(services)
    }

    fun getCurrentServiceType(): Int {
        return configurationRepository.getCurrentActiveService()
    }

    fun getServiceIndex(): Int {
        // Delegates to getCurrentServiceIndex from the base class.
        return getCurrentServiceIndex()
    }

    fun trackMainScreen() {
        analyticsHelper.sendScreenWithService(CommonScreens.Main, getCurrentServiceType())
    }

    /**
     * Example: an activeOrderCount of 0 sends ActiveOrder false and count 0; a count of 2 sends
     * true and 2.
     */
    fun trackMainScreenWithActiveOrders(serviceFlowType: Int) {
        analyticsHelper.sendScreenServiceWithData(CommonScreens.Main, serviceFlowType, hashMapOf<BaseParams, Any?>(
            CommonParams.ActiveOrder to (activeOrderCount != 0),
            CommonParams.ActiveOrderCount to activeOrderCount
        ))
    }

    /**
     * Sets first launch to true, both up front and on failure, then compares the device's last
     * known location with selectedAddress; the tooltip event and message fire only when the
     * computed distance is larger than the given threshold.
     */
    fun checkDistanceAndUpdateAddress(distance: Int, activeOrderMsg: String) {
        configurationRepository.setFirstLaunch(true)
        locationHelper.getLastKnownLocation(object : LocationHelper.GetLastKnownLocationCallback {
            override fun onFailure() {
                configurationRepository.setFirstLaunch(true)
            }

            override fun onLocationReceived(location: LatLon?) {
                selectedAddress?.let {
                    // Example: with a threshold of 500 and a computed distance of 800, in the
                    // units distanceBetweenLatLonLocation returns, the tooltip is tracked and the
                    // message emitted; a computed 300 does nothing, and so does a null location.
                    if (location != null && distance < CommonHelperImpl.distanceBetweenLatLonLocation(location, it.latLon)) {
                        trackAddressTooltipShown()
                        emitActiveOrderMessage(activeOrderMsg)
                    }
                }
            }
        })
    }

    fun trackProfileScreen(serviceFlowType: Int) {
        analyticsHelper.sendScreenWithService(CommonScreens.Profile, serviceFlowType)
    }

    fun updateBasketIcon() {
        // Emits "" when no service is selected or the service has no basket icon.
        val icon = configurationRepository.getSelectedService()?.basketIconURL.orEmpty()
        _basketIcon.tryEmit(icon)
    }

    /**
     * Prefers the store icon and falls back to the basket icon when the store icon is null or
     * empty; the result may still be null.
     */
    fun getStoreIconUrl(): String? {
        val storeIconURL = configurationRepository.getSelectedService()?.storeIconURL
        if (storeIconURL.isNullOrEmpty()) {
            return configurationRepository.getSelectedService()?.basketIconURL
        }
        return storeIconURL
    }

    fun trackFacebookEvents(serviceFlowType: Int) {
        // Logs the same two fixed events whatever serviceFlowType is passed.
        analyticsHelper.logFacebookEventForService(FacebookEvent.ACTIVATED_APP, EventServiceType.SERVICE_GETIR_FOOD)
        analyticsHelper.logFacebookEvent(FacebookEvent.UNLOCKED_ACHIEVEMENT)
    }

    fun getSelectedTab(): Int = selectedTab

    fun setSelectedTab(position: Int) {
        selectedTab = position
    }

    fun getActiveOrderCount(): Int = activeOrderCount

    fun setActiveOrderCount(count: Int) {
        activeOrderCount = count
    }

    val paymentTab: SharedFlow<Int> get() = _paymentTabChange

    fun getInvoiceTabFlow(): SharedFlow<Int> {
        return _invoiceTabChange
    }

    fun updateEditAddress(editAddressId: String?) {
        // Stores the given id through setCustomerId and turns search on; a null id is passed
        // through.
        configurationRepository.setCustomerId(editAddressId)
        configurationRepository.setSearchEnabled(true)
    }

    fun loyaltyClicked(campaign: CampaignBO?, screen: String? = null) {
        // A null campaign emits nothing; otherwise the screen, possibly null, is paired with it.
        campaign?.let { _campaign.tryEmit(Pair(screen, it)) }
    }

    fun emitActiveOrderMessage(msg: String) {
        // Empty messages are dropped, so collectors see only non-empty text.
        if (msg.isNotEmpty()) {
            _activeOrderMessage.tryEmit(msg)
        }
    }

    fun emitBadge() {
        _badge.tryEmit(clientRepository.getBadge())
    }

    /**
     * Builds UI models for every active order and emits them; before mapping, the first order is
     * checked for a post-order notification bar and, when one is shown, gets bar data and updates
     * hasActiveOrderBar and pageId.
     */
    fun mapAndUpdateActiveFoodOrders(activeOrders: ArrayList<DashboardItemBO>, locale: Locale) {
        val newList = ArrayList<ActiveOrderUIModel>()

        // Only the first active order is checked for a post order notification bar
        runBlocking {
            // An empty list leaves only this block; the mapping below still runs and emits an
            // empty list.
            val singleOrder = activeOrders.firstOrNull() ?: return@runBlocking
            val orderResult = financeCampaignsUseCase.execute(
                PostOrderNotificationUseCase.Param(
                    FinanceScreenTypes.FINANCE_ACTIVE_ORDERS.value,
                    singleOrder.id,
                    configurationRepository.getCurrentActiveService()
                )
            )
            // Any non-success result leaves the first order without bar data.
            if (orderResult is Resource.Success<*>) {
                // The success data is expected to be a UIDetail whose model is a
                // PostOrderNotificationUIModel or null.
                val model = (orderResult.data as UIDetail<*>).model as PostOrderNotificationUIModel?
                if (model != null && model.barShown) {
                    // Built from the bar's deeplink action, back URL and light image.
                    singleOrder.activeOrderBarData = BarData(
                        model.barData.getDeeplinkAction(),
                        model.barData.getBackUrl(),
                        model.barData.getLightImage()
                    )
                    setHasActiveOrderBar(true)
                    // Null when the bar's deeplink action has no data.
                    setPageId(model.barData.getDeeplinkAction().data?.pageId)
                }
            }
        }
        // The list position is passed into each UI model as its index.
        activeOrders.forEachIndexed { index, activeOrderBO ->
            val date = activeOrderBO.checkoutDate?.let {
                // A missing checkout date becomes "", and month names follow the given locale.
                SimpleDateFormat("dd MMM yyy HH:mm", locale).format(it)
            } ?: ""

            // The scheduled status text is used when present, otherwise the plain status text; the
            // bar flag argument is true only for orders that received bar data above.
            newList += ActiveOrderUIModel(
                activeOrderBO.id,
                activeOrderBO.iconURL,
                activeOrderBO.restaurantName,
                activeOrderBO.scheduled?.statusText.takeIf { it.isPresent() } ?: activeOrderBO.statusText,
                activeOrderBO.trackOrderLabel,
                activeOrderBO.checkoutDateColor,
                date,
                activeOrderBO.status,
                activeOrderBO.isTrackable,
                activeOrderBO.deliveryType,
                index,
                activeOrderBO.lastCalculatedEstimatedDeliveryDuration,
                activeOrderBO.isQueued,
                activeOrderBO.orderProgressBar,
                activeOrderBO.deliveryAddress,
                activeOrderBO.estimatedDeliveryTimeIconURL,
                null,
                null,
                null,
                activeOrderBO.scheduled?.scheduledTime,
                activeOrderBO.activeOrderBarData != null,
                activeOrderBO.activeOrderBarData,
                activeOrderBO.restaurantId
            )
        }
        _activeFoodOrders.tryEmit(newList)
    }

    fun getBasketAmountFlow(): SharedFlow<String> {
        return _basketAmount
    }

    fun updateFoodServiceFlag() {
        // True only when the active service id equals 2; every other id clears the flag.
        isFoodService = configurationRepository.getCurrentActiveService() == 2
    }

    fun updateActiveOrders(orders: ArrayList<DashboardItemBO>) {
        // Uses the locale from configuration so dates follow the app's language setting.
        mapAndUpdateActiveFoodOrders(orders, configurationRepository.getLocale())
    }

    fun getActiveOrdersFlow(): SharedFlow<ArrayList<ActiveOrderUIModel>> {
        return _activeFoodOrders
    }

    fun getSpecialOffersFlow(): SharedFlow<Pair<SpecialOffersDTO, Long>> {
        return specialOffers
    }

    fun getActiveOrderMessageFlow(): SharedFlow<String> {
        return _activeOrderMessage
    }

    fun getSpeechToTextLanguage(): SharedFlow<String> {
        return _speechToTextLanguage
    }

    fun getBasketIconFlow(): SharedFlow<String> {
        return _basketIcon
    }

    fun getServiceListFlow(): SharedFlow<List<GetirServiceBO>> {
        return _servicesList
    }

    fun getScreenFlow(): SharedFlow<String> {
        return _screen
    }

    fun getFilterAndSortingRouteFlow(): SharedFlow<RouteToFilterAndSorting> {
        return _routeToFilterAndSorting
    }

    fun getSourceFlow(): SharedFlow<String> {
        return _source
    }

    fun getProfileOrdersSourceFlow(): SharedFlow<String> = _profileOrdersSource

    fun getTrackingFlow(): SharedFlow<Boolean> {
        return _trackingEnable
    }

    fun getRefreshDataFlow(): SharedFlow<Boolean> {
        return this._refreshData
    }

    fun getTrackScreenRouteFlow(): SharedFlow<RouteToTrackScreen> {
        return this._routeToTrackScreen
    }

    fun getRestaurantListRouteFlow(): SharedFlow<RouteToRestaurantList> {
        return this._routeToRestaurantList
    }

    fun getRestaurantMenuRouteFlow(): SharedFlow<RouteToRestaurantMenu> {
        return this._routeToRestaurantMenu
    }

    fun getProductMenuRouteFlow(): SharedFlow<RouteToRestaurantMenu> {
        return this._productMenuRoute
    }

    fun getProductIdFlow(): SharedFlow<String> {
        return this._productId
    }

    fun getOrderIdFlow(): SharedFlow<String> {
        return this._orderId
    }

    fun getOrderDetailRouteFlow(): SharedFlow<RouteToOrderDetail> {
        return this._orderDetailRoute
    }

    fun getAddressSheetFlow(): SharedFlow<AddressBottomSheetData> {
        return this._addressSheet
    }

    fun getNoOrderFlow(): SharedFlow<Boolean> {
        return this._noOrder
    }

    fun getFilterBadgesFlow(): SharedFlow<FilterBadges> {
        return this._filterBadges
    }

    fun getFilterNotFetchedFlow(): SharedFlow<Boolean> {
        return this._filterNotFetched
    }

    fun getDataReadyFlow(): SharedFlow<Boolean> {
        return this._dataReady
    }

    fun getRefreshStateFlow(): SharedFlow<Boolean> {
        return this._refreshState
    }

    fun getRefreshFlow(): SharedFlow<Unit> {
        return this._refresh
    }

    fun emitRefresh() {
        _refresh.tryEmit(Unit)
    }

    fun emitSourceTab(sourceTab: Int) {
        _sourceTab.tryEmit(sourceTab)
    }

    fun getSourceTabFlow(): SharedFlow<Int> {
        return _sourceTab
    }

    fun getCampaignSourceFlow(): SharedFlow<String> {
        return _campaignSource
    }

    fun getCampaignFlow(): SharedFlow<Pair<String?, CampaignBO>> {
        return _campaign
    }

    fun checkHasOrder() {
        var order = FoodOrderBO()
        viewModelScope.launch {
            val result = currentFoodOrderUseCase.execute(Unit)

            (result as Resource.Success<FoodOrderBO?>).data?.let {
                order = it
            }
        }

        // Shows the exit warning dialog when the order has products, otherwise signals that there
        // is no order.
        if (order.products.isNullOrEmpty().not()) promptExitBasketOrNotify(true)
        else promptExitBasketOrNotify(false)
    }

    /**
     * true builds the exit warning dialog from localized resource strings and raises it with
     * prompt id -214; false only emits to _noOrder.
     */
    fun promptExitBasketOrNotify(hasOrder: Boolean) {
        if (hasOrder) {
            val dialog = DialogBO().apply {
                message = resourceHelper.getStringByName("gadialog_exitBasketWarning")
                positiveButton.text = resourceHelper.getStringByName("gadialog_buttonYES")
                negativeButton.text = resourceHelper.getStringByName("gadialog_buttonNO")
            }
            onTriggerPromptFactoryByPromptModel(PromptModel(-214, dialog, null))
        } else {
            _noOrder.tryEmit(true)
        }
    }

    fun showFilterNotFetched(errorCodeFilterNotFetched: Int) {
        // Only button index 0 emits; other buttons close the prompt without a signal.
        preparePromptModelByErrorCode(errorCodeFilterNotFetched) { buttonIndex, _ ->
            if (buttonIndex == 0) _filterNotFetched.tryEmit(true)
        }
    }

    fun getFiltersRoute(): SharedFlow<RouteToFiltersFromComponent> {
        return this._routeToFilters
    }

    fun setTooltipShown(value: Boolean) {
        isTooltipShown = value
    }

    fun isFilterActive(): Boolean {
        return isFilterActive
    }

    fun setFilterActive(value: Boolean) {
        isFilterActive = value
    }

    /**
     * Runs only when the current service type is 2; emits whether any cached filter is selected
     * together with the given sorting flag, and emits nothing when the cache holds no filter
     * options.
     */
    fun loadFilterBadges(isSortingActiveIndex: Boolean) {
        if (getCurrentServiceType() == 2) {
            viewModelScope.launch {
                // Precondition: the result is treated as Resource.Success, as in loadBasketAmount.
                val result = getFilterFromCache.execute(GetFilterFromCache.Param())
                (result as Resource.Success<FilterFromCacheBO?>).data?.filterOptions?.let { filterOptions ->
                    _filterBadges.tryEmit(
                        FilterBadges(filterOptions.isAnyFilterDataSelected(), isSortingActiveIndex)
                    )
                }
            }
        }
    }

    fun getFilterChange(): SharedFlow<Int?> {
        return this._seeAllFilter
    }

    /**
     * Stores the country code through setSessionToken and then recomputes the badge count from the
     * same value.
     */
    fun updateBadgeCountAndSave(countryCode: String?) {
        clientRepository.setSessionToken(countryCode)
        updateBadgeCount(countryCode)
    }

    /**
     * Example: a hidden badge gives 0, "3" gives 3 and null gives 0; a non-numeric string makes
     * toInt throw NumberFormatException.
     */
    fun updateBadgeCount(countryCode: String?) {
        _badgeCount.tryEmit(
            if (isBadgeHidden)
                0
            else if (countryCode != null)
                countryCode.toInt()
            else
                0
        )
    }

    fun getBadgeCountFlow(): SharedFlow<Int> {
        return this._badgeCount
    }

    fun isTooltipShown(): Boolean = isTooltipShown

    fun getFoodService(): Boolean {
        return isFoodService
    }

    fun setFoodService(value: Boolean) {
        this.isFoodService = value
    }

    fun isBadgeHidden(): Boolean = isBadgeHidden

    fun setBadgeHidden(value: Boolean) {
        this.isBadgeHidden = value
    }

    fun getBadgeFlow(): SharedFlow<ClientBO.Badge?> {
        return _badge
    }

    /**
     * Clears the stored badge first and then pushes null, so new collectors replay null rather
     * than the old badge.
     */
    fun clearBadge() {
        clientRepository.setBadge(null)
        _badge.tryEmit(null)
    }

    fun setHasActiveOrderBar(value: Boolean) {
        this.hasActiveOrderBar = value
    }

    fun getPageId() = pageId

    fun setPageId(pageId: Int?) {
        this.pageId = pageId
    }

    fun getHasActiveOrderBar() = hasActiveOrderBar

    fun isFirstRun(): Boolean {
        return isFirstRun
    }

    fun setFirstRun(firstRun: Boolean) {
        this.isFirstRun = firstRun
    }

    fun isClientFlowEnabled(): Boolean {
        // Returns the phone verification state from the client repository.
        return clientRepository.isPhoneVerified()
    }

    fun emitFavoriteChange(pair: RestaurantFavoriteChange) {
        _favoriteChange.tryEmit(pair)
    }

    fun getFavoriteChangeFlow(): SharedFlow<RestaurantFavoriteChange> = _favoriteChange

    /**
     * Logs the analytics event before emitting the source tab id so the event is sent even if
     * nobody collects.
     */
    fun openPaymentTab(sourceTabId: Int) {
        analyticsHelper.sendGAEvent(GAEvents.profilePayment)
        _paymentTabChange.tryEmit(sourceTabId)
    }

    fun openInvoiceOptions(sourceTabId: Int) {
        analyticsHelper.sendGAEvent(GAEvents.invoiceOptions)
        _invoiceTabChange.tryEmit(sourceTabId)
    }

    fun emitSource(source: String?) {
        // Null or empty sources are ignored; the same rule holds for the other emit methods that
        // check isNotEmpty or isNullOrEmpty.
        if (source != null && source.isNotEmpty()) _source.tryEmit(source)
    }

    fun emitProfileOrdersSource(source: String?) {
        if (source != null && source.isNotEmpty()) _profileOrdersSource.tryEmit(source)
    }

    fun openProfileOrders(source: String?) {
        analyticsHelper.sendGAEvent(GAEvents.profileOrders)
        emitProfileOrdersSource(source)
    }

    fun emitIsTracking() {
        this._trackingEnable.tryEmit(true)
    }

    fun openFilterAndSorting(cuisine: DashboardItemBO?, isFromSearch: Boolean, isClickedFromHome: Boolean) {
        this._routeToFilterAndSorting.tryEmit(
            RouteToFilterAndSorting(cuisine, isFromSearch, isClickedFromHome)
        )
    }

    /**
     * Fills only the restaurant, search and source slots of RouteToRestaurantMenu; the second,
     * seventh and eighth slots are null and the search flag is false.
     */
    fun onRestaurantClicked(
        restaurantId: String? = null, searchKeyword: String? = null, sourceName: String? = null,
        sourcePosition: String? = null, preSource: String? = null, adTrackingId: String? = null,
        searchTransactionId: String? = null
    ) {
        this._routeToRestaurantMenu.tryEmit(
            RouteToRestaurantMenu(
                restaurantId, null, searchKeyword, sourceName, sourcePosition, preSource,
                null, null, adTrackingId, false, searchTransactionId
            )
        )
    }

    /**
     * A null order id emits nothing; otherwise id and status are passed together.
     */
    fun clickOrderFlow(orderId: String?, status: Int) {
        if (orderId != null) {
            val data = RouteToOrderDetail(orderId, status)
            this._orderDetailRoute.tryEmit(data)
        }
    }

    fun emitOrderId(oderId: String) {
        _orderId.tryEmit(oderId)
    }

    fun emitScreen(screen: String?) {
        if (screen != null && screen.isNotEmpty()) _screen.tryEmit(screen)
    }

    fun emitProductId(productId: String?, restaurantId: String?) {
        // Only the product id is emitted, and a null one is skipped.
        productId?.let {
            _productId.tryEmit(it)
        }
    }

    fun emitScreenName(value: String?) {
        if (!value.isNullOrEmpty()) _screenName.tryEmit(value)
    }

    fun getScreenNameFlow(): SharedFlow<String> = _screenName

    fun emitUrl(value: String?) {
        if (!value.isNullOrEmpty()) _url.tryEmit(value)
    }

    fun getUrlFlow(): SharedFlow<String> = _url

    fun emitReload() {
        _reload.tryEmit(Unit)
    }

    fun getReloadFlow(): SharedFlow<Unit> = _reload

    fun notifyClose() {
        _close.tryEmit(Unit)
    }

    fun getCloseFlow(): SharedFlow<Unit> = _close

    fun emitDismiss() {
        _dismiss.tryEmit(Unit)
    }

    fun getDismissFlow(): SharedFlow<Unit> = _dismiss

    fun emitFlush() {
        _flush.tryEmit(Unit)
    }

    fun getFlushFlow(): SharedFlow<Unit> = _flush

    fun getUpdateFlow(): SharedFlow<Unit> = _update

    fun emitUpdate() {
        _update.tryEmit(Unit)
    }

    fun emitResumeCart() {
        _resumeCart.tryEmit(Unit)
    }

    fun getResumeCartFlow(): SharedFlow<Unit> = _resumeCart

    fun resetCachedData() {
        // The reset runs asynchronously, so callers continue before it finishes.
        viewModelScope.launch {
            resetCurrentDashboard.execute(Unit)
        }
    }

    /**
     * Order of steps: starts the dashboard reset, clears the dashboard cache, recomputes the
     * public flag from the current addresses and location, then signals data ready and refresh
     * state.
     */
    fun onAddressChanged() {
        resetCachedData()
        configurationRepository.clearDashboardCache()
        saveIsPublic()
        _dataReady.tryEmit(true)
        _refreshState.tryEmit(true)
    }

    /**
     * Cancels any pending address request before confirming, so only this confirmation reports
     * back.
     */
    fun confirmAddress(address: AddressBO?) {
        addressRepository.cancelAddressRequest()
        addressRepository.confirmAddressSelection(address,
            clientRepository.getClientLocation(), object : AddressRepository.ConfirmAddressCallback {
                // Two error overloads: one receives a ready prompt model, the other an error code
                // turned into a prompt.
                override fun onError(promptModel: PromptModel) {
                    onTriggerPromptFactoryByPromptModel(promptModel)
                }

                override fun onError(errorCode: Int) {
                    preparePromptModelByErrorCode(errorCode)
                }

                // An already confirmed address only becomes the destination; no cache reset or
                // refresh happens on this path.
                override fun onAlreadyConfirmed() {
                    addressRepository.setDestinationAddress(address)
                    onDestinationAddressConfirmed()
                }

                override fun onConfirmSuccess(promptModel: PromptModel) {
                    onTriggerPromptFactoryByPromptModel(promptModel)
                    addressRepository.setDestinationAddress(address)
                    // The client location is set before onAddressChanged so saveIsPublic sees the
                    // new location.
                    clientRepository.setClientLocation(address?.latLon)
                    onAddressChanged()
                }
            }, true)
    }

    fun onCloseRequested() {
        requestClose()
    }

    fun onBaseActionRequested() {
        performBaseAction()
    }

    fun clickOrderTrack(orderId: String) {
        this._orderTrack.tryEmit(orderId)
    }

    fun getOrderTrackFlow(): SharedFlow<String> = _orderTrack

    fun showErrorPrompt(type: Int) {
        preparePromptModelByErrorCode(type)
    }

    fun emitAnalyticsSource(source: String) {
        this._source2.tryEmit(source)
    }

    fun getAnalyticsSourceFlow(): SharedFlow<String> = _source2

    val bannerVisible: SharedFlow<Boolean> get() = _bannerVisible

    /**
     * Prompt -246 shows the banner only when button 0 is pressed and the food service flag is set
     * at that moment.
     */
    fun showBannerPrompt() {
        preparePromptModelByErrorCode(-246) { buttonIndex, _ ->
            if (buttonIndex == 0 && isFoodService) {
                _bannerVisible.tryEmit(true)
            }
        }
    }

    fun getBottomSheetFlow(): SharedFlow<BottomSheetBO> = _bottomSheet

    /**
     * A button with a filter index emits that index; any other case, including a null button,
     * routes to the restaurant list; the analytics event is sent in both cases with service type
     * 2.
     */
    fun trackSeeAllClicked(seeAllButton: SeeAllButtonBO?, source: String?, analyticsSourceName: String?) {
        if (seeAllButton != null && seeAllButton.filterIndex != null) {
            _seeAllFilter.tryEmit(seeAllButton.filterIndex)
        } else {
            _routeToRestaurantList.tryEmit(
                RouteToRestaurantList(seeAllButton, analyticsSourceName)
            )
        }
        analyticsHelper.sendEvent(
            CommonEvents.ViewAllClicked, hashMapOf<BaseParams, Any?>(
                CommonParams.Source to source,
                CommonParams.List to analyticsSourceName,
                CommonParams.ServiceType to 2
            )
        )
    }

    fun getLocale() = configurationRepository.getLocale()

    fun trackScreenValue(screenName: String?) {
        analyticsHelper.setUserName(screenName)
    }

    fun updateSpeechLanguage() {
        // Only the language code "tr" maps to "tr-TR"; every other value, null included, maps to
        // "en-US".
        val language = if (configurationRepository.getCurrentLanguage() == "tr") {
            "tr-TR"
        } else {
            "en-US"
        }
        emitSpeechToTextLanguage(language)
    }

    fun emitSpeechToTextLanguage(language: String?) {
        if (language != null && language.isNotEmpty())
            _speechToTextLanguage.tryEmit(language)
    }

    fun trackLpButtonClicked() {
        analyticsHelper.sendEvent(
            CommonEvents.LpButtonClicked, hashMapOf<BaseParams, Any?>(CommonParams.ServiceType to configurationRepository.getCurrentActiveService())
        )
    }

    fun trackOutOfCity() {
        analyticsHelper.sendAppsFlyerEventWithParams(AFEvents.OutOfCity, null)
    }

    /**
     * Puts the product id in the eighth slot with the search flag false; openProductMenuWithSearch
     * differs only in setting that flag to true.
     */
    fun openProductMenu(restaurantId: String?, productId: String?, searchKeyword: String?, sourceName: String?, sourcePosition: String?, searchType: String?, searchTransactionId: String?) {
        _productMenuRoute.tryEmit(RouteToRestaurantMenu(
            restaurantId, null, searchKeyword, sourceName, sourcePosition, searchType,
            null, productId, null, false, searchTransactionId
        ))
    }

    fun openProductMenuWithSearch(restaurantId: String?, productId: String?, searchKeyword: String?, sourceName: String?, sourcePosition: String?, searchType: String?, searchTransactionId: String?) {
        _productMenuRoute.tryEmit(RouteToRestaurantMenu(
            restaurantId, null, searchKeyword, sourceName, sourcePosition, searchType,
            null, productId, null, true, searchTransactionId
        ))
    }

    /**
     * Returns early without a destination address; otherwise caches it in selectedAddress so the
     * location callback can measure against it.
     */
    fun updateDestinationDistance(distance: Int, message: String) {
        addressRepository.getDestinationAddress() ?: return
        selectedAddress = addressRepository.getDestinationAddress()
        checkDistanceAndUpdateAddress(distance, message)
    }

    fun updateBadge() {
        updateBadgeCount(clientRepository.getCountryCode())
    }

    /**
     * Runs only on first launch and only in debug mode, and needs both the far-address tooltip
     * config and its text.
     */
    fun checkShowFarAddressTooltip() {
        if (clientRepository.isFirstLaunch().not()) return
        if (configurationRepository.isDebugMode()) {
            configurationRepository.getConfig().selectedAddressFarTooltip?.let { tooltip ->
                val distance = tooltip.distance
                configurationRepository.getConfig().selectedAddressFarTooltip?.text?.let { text ->
                    updateDestinationDistance(distance, text)
                }
            }
        }
    }

    /**
     * Tracks the event, emits the route with the configured map API key and the active service,
     * then sends a second analytics event whose exceptions are caught so they do not affect the
     * emitted route.
     */
    fun routeToTrackScreen(orderId: String?, orderStatus: Int, isQueued: Boolean?, deliveryType: Int?) {
        trackOrderTracked()
        _routeToTrackScreen.tryEmit(
            RouteToTrackScreen(
                orderId,
                configurationRepository.getConfig().yandexApiKey,
                configurationRepository.getCurrentActiveService(),
                orderStatus,
                isQueued,
                deliveryType
            )
        )
        try {
            analyticsHelper.sendGAEventWithLabel(GAEvents.trackOrder, GAEvents.actionGetirYemek.value, GAEventLabels.restoranGetirsin.value)
        } catch (e: Exception) {
            e.ignoreException()
        }
    }

    fun openFiltersFromComponent(filterIndex: Int, isClearButton: Boolean, clearClickedSource: String?, chipFilterSource: String?) {
        _routeToFilters.tryEmit(RouteToFiltersFromComponent(filterIndex, isClearButton, clearClickedSource, chipFilterSource))
    }

    fun emitCampaignRoute(campaign: CampaignBO?, serviceIdentifier: Int, sourceName: String?) {
        _routeToCampaign.tryEmit(RouteToCampaign(campaign, serviceIdentifier, sourceName))
    }

    fun getCampaignRouteFlow(): SharedFlow<RouteToCampaign> = _routeToCampaign

    fun emitAddressSheet(addressBottomSheetData: AddressBottomSheetData) {
        _addressSheet.tryEmit(addressBottomSheetData)
    }

    fun emitCampaignSource(source: String?) {
        if (source != null && source.isNotEmpty()) {
            _campaignSource.tryEmit(source)
        }
    }

    /**
     * Does nothing when no listed service owns the action; otherwise stores it and switches to its
     * owner service, using "" as source when the action has none.
     */
    fun handleDeeplinkService(deeplinkAction: DeeplinkActionBO) {
        val found = configurationRepository.getServices().any { item ->
            item.serviceFlowType == deeplinkAction.ownerService
        }

        if (!found) return

        configurationRepository.setDeeplinkAction(deeplinkAction)
        val source: String? = if (deeplinkAction.source != null) deeplinkAction.source?.sourceName else ""
        switchActiveService(deeplinkAction.ownerService, source)
    }

    /**
     * Acts only when the action has a source and sets its flowStartPageId to 19; banner,
     * customCategory and popup sources store the action as it is, a promo source stores two
     * re-routing actions, and any other source stores nothing.
     */
    fun handleDeeplinkSource(deeplinkAction: DeeplinkActionBO) {
        deeplinkAction.source?.let {
            deeplinkAction.flowStartPageId = 19
            if (it.sourceName != "banner" &&
                it.sourceName != "customCategory" &&
                it.sourceName != "popup")
            {
                if (it.sourceName == "promo") {
                    // Stores a type 3 action for the current service first; the next step then
                    // stores a type 15 action carrying the promo id taken from the source id.
                    configurationRepository.setDeeplinkAction(
                        DeeplinkActionBO(
                            3,
                            configurationRepository.getCurrentActiveService(),
                            5,
                            DeeplinkActionSource("", "reRouting"),
                            19
                        )
                    )

                    val deeplink = DeeplinkActionBO().apply {
                        ownerService = configurationRepository.getCurrentActiveService()
                        type = 15
                        flowStartPageId = 19
                        data = DeeplinkActionData(promoId = deeplinkAction.source?.sourceId)
                        source = DeeplinkActionSource(sourceName = "reRouting")
                    }

                    configurationRepository.setDeeplinkAction(deeplink)
                }
                return
            }
            configurationRepository.setDeeplinkAction(deeplinkAction)
        }
    }

    /**
     * Stops for a null action or owner service 0, records the deeplink, and stops again when no
     * listed service owns it; a confirmation popup routes only on button 0, and a URL containing
     * the app scheme is handed to handleDeepLink instead of routing.
     */
    fun processDeeplink(deeplinkAction: DeeplinkActionBO?) {
        if (deeplinkAction == null || deeplinkAction.ownerService == 0) return

        SegmentRestaurantClickAndDetailUtil.trackDeeplink(
            deeplinkAction.source?.sourceName,
            deeplinkAction.data?.restaurantId.isPresent() || deeplinkAction.data?.restaurantSlug.isPresent()
        )

        val found = configurationRepository.getServices().any { item ->
            item.serviceFlowType == deeplinkAction.ownerService
        }

        if (!found) return

        if (deeplinkAction.isConfirmationPopupEnabled && deeplinkAction.confirmationPopup != null) {

            val deeplinkPopupBo = DialogBO().apply {
                iconUrl = deeplinkAction.confirmationPopup?.iconUrl
                imageUrl = deeplinkAction.confirmationPopup?.imageUrl
                message = deeplinkAction.confirmationPopup?.message
                deeplinkAction.confirmationPopup?.let {
                    positiveButton = it.positiveButton
                    negativeButton = it.negativeButton
                }
            }
            showPromptWithCallback(PromptModel(-201, deeplinkPopupBo, null)) { buttonIndex, _ ->
                if (buttonIndex == 0) routeDeeplink(deeplinkAction)
            }
        } else {
            deeplinkAction.data?.url?.let { url ->
                if (url.isNotEmpty() && url.contains("foodapp://")) {
                    handleDeepLink(url)
                    // Returns from processDeeplink, because let is inline, so routeDeeplink below
                    // is skipped for such URLs.
                    return
                }
            }
            routeDeeplink(deeplinkAction)
        }
    }

    /**
     * Dispatches by action type and page id; every path that reaches the end of the method adds
     * the action through addDeeplinkAction and processes the stored action again.
     */
    fun routeDeeplink(deeplinkAction: DeeplinkActionBO) {
        when (deeplinkAction.type) {
            // A browser redirect asks for confirmation with prompt -272 and opens the URL only on
            // button 0; otherwise the URL is handled inside the app; actions without data do
            // nothing.
            2 -> {
                if (deeplinkAction.data != null) {
                    if (deeplinkAction.data?.redirectToBrowser == true) {
                        preparePromptModelByErrorCode(-272) { buttonIndex, _ ->
                            if (buttonIndex == 0) {
                                onExternalUrl(deeplinkAction.data?.url)
                            }
                        }
                    } else {
                        onDeeplinkActionUrl(deeplinkAction.data?.url)
                    }
                }
            }
            3 -> {
                val data = deeplinkAction.data
                // Page id -1 skips all handling; null data enters the inner when with a null
                // subject and falls into else, where the null-safe call does nothing.
                if (data == null || data.pageId != -1) {
                    when (deeplinkAction.data?.pageId) {
                        3, 4, 5, 38, 45, 300, 100, 600, 200, 800, 19, 29, 299, 122, 123, 56 -> {
                            handleDeeplinkAction(deeplinkAction)
                        }
                        6, 1 -> {
                            // These pages need a destination address first
                            if (addressRepository.getDestinationAddress() == null) {
                                preparePromptModelByErrorCode(-256) { buttonIndex, _ ->
                                    if (buttonIndex == 0) handleDeeplinkSource(deeplinkAction)
                                }
                                // Returns from routeDeeplink, so this path skips addDeeplinkAction
                                // and the reprocessing at the end.
                                return
                            }
                            deeplinkAction.data?.let { onDeeplinkActionPageId(it.pageId) }
                        }
                        112 -> onDeeplinkActionPageId(112)
                        120 -> onDeeplinkActionPageId(120)
                        128 -> onDeeplinkActionPageId(128)
                        // Anonymous clients get no navigation for pages 47 and 24.
                        47 -> if (!clientRepository.isClientAnonymous()) onDeeplinkActionPageId(47)
                        24 -> if (!clientRepository.isClientAnonymous()) onDeeplinkActionPageId(24)
                        107 -> onDeeplinkActionPageId(107)
                        1387 -> {
                            if (!clientRepository.isClientAnonymous()) {
                                onDeeplinkActionPageId(1387)
                            } else {
                                // Anonymous clients see prompt -232, and none of its buttons
                                // triggers an action.
                                preparePromptModelByErrorCode(-232) { _, _ -> }
                            }
                        }
                        else -> deeplinkAction.data?.let { onDeeplinkActionPageId(it.pageId) }
                    }
                }
            }
            4 -> {
                openDeeplinkUrl(deeplinkAction.data?.url)
            }
            5, 6, 7, 8, 20, 30, 31, 32, 33, 34, 36, 37, 39, 40, 41, 42, 44, 45,
            55, 56, 60, 61, 64, 66, 67, 69, 70, 80, 81, 82, 83, 120 -> {
                handleDeeplinkAction(deeplinkAction)
            }
            10 -> {
                // Opens the app only when the action has a source name; a null package name is
                // checked for installation as "".
                if (deeplinkAction.source?.sourceName.isPresent()) {
                    onDeeplinkActionOpenApp(
                        deeplinkAction.data?.packageName,
                        deeplinkAction.data?.playStoreUrl,
                        environmentRepository.isAppInstalled(deeplinkAction.data?.packageName ?: "")
                    )
                }
            }
            13 -> {
                if (deeplinkAction.data?.gsm.isPresent()) {
                    onDeeplinkActionWebUrl(deeplinkAction.data?.gsm)
                }
            }
            // Needs a promo id; a missing source is created with name "Deeplink" and an empty name
            // is replaced, while a source whose name is null keeps it.
            15 -> {
                if (deeplinkAction.data?.promoId.isPresent()) {
                    if (deeplinkAction.source == null) {
                        deeplinkAction.source = DeeplinkActionSource().apply {
                            sourceName = "Deeplink"
                        }
                    } else if (deeplinkAction.source?.sourceName?.isEmpty() == true) {
                        deeplinkAction.source?.sourceName = "Deeplink"
                    }
                    handleDeeplinkAction(deeplinkAction)
                }
            }
            1215 -> {
                handleClientDeeplink(deeplinkAction, clientRepository.getClient())
            }
        }
        // Runs after every type branch, including types the when does not list, so the
        // repository's current action is handled in turn.
        configurationRepository.addDeeplinkAction(deeplinkAction)
        configurationRepository.getDeeplinkAction()?.let {
            processDeeplink(it)
        }
    }
}
