/*
 * Drives the order success screen. It loads the order's success data through a use case flow and
 * turns Loading, Success and Failure into loading events, a UI state with banners, or a failure
 * event. When the page and delivery combination qualifies, it also requests a live updates deep
 * link and logs a failure event if that request fails. Screens observe shared flows for loading,
 * failure, routing and prompts, and state flows for UI state, banners and the live updates URL.
 * The remaining public methods forward user interactions to the analytics tracker, mostly each in
 * its own coroutine.
 */
package com.dorvano.core.feature.ordersuccess

import android.content.Context
import android.content.Intent
import androidx.lifecycle.viewModelScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.common.feature.liveupdatesnotification.LiveUpdateNotificationHelper
import com.dorvano.common.order_success.GetOrderSuccessDataUseCase
import com.dorvano.common.order_success.LiveUpdatesNotificationUseCase
import com.dorvano.common.order_success.ab.LiveUpdatesDomainBasedABTestProvider
import com.dorvano.common.util.ErrorMapper
import com.dorvano.commonfeatures.model.business.DeeplinkActionBO
import com.dorvano.commonlibrary.Resource
import com.dorvano.commonlibrary.domain.model.GetirPrompt
import com.dorvano.core.ab.scenario.badge.BasketBadgeColorScenario
import com.dorvano.core.api.model.AdditionalToggles
import com.dorvano.core.base.CoreBaseViewModel
import com.dorvano.core.base.CoreDependencyProvider
import com.dorvano.core.domain.model.business.BannerBO
import com.dorvano.core.feature.activeOrders.ab.ActiveOrdersABTestProvider
import com.dorvano.core.feature.ordersuccess.customview.compose.event.OrderSuccessUIState
import com.dorvano.core.feature.ordersuccess.event.SuccessAnalytics
import com.dorvano.core.feature.ordersuccess.model.business.Event
import com.dorvano.core.feature.ordersuccess.model.business.SuccessPageIntentData
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.util.helper.NotificationSettingsHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderSuccessViewModel @Inject constructor(
    private val getOrderSuccessDataUseCase: GetOrderSuccessDataUseCase,
    private val orderSuccessAnalytics: SuccessAnalytics,
    private val notificationSettingsHelper: NotificationSettingsHelper,
    val activeOrdersABTestProvider: ActiveOrdersABTestProvider,
    private val liveUpdatesNotificationUseCase: LiveUpdatesNotificationUseCase,
    private val liveUpdateNotificationHelper: LiveUpdateNotificationHelper,
    private val liveUpdatesDomainBasedABTestProvider: LiveUpdatesDomainBasedABTestProvider,
    coreDependencyProvider: CoreDependencyProvider
) : CoreBaseViewModel(coreDependencyProvider) {
    var isInitialized = false
    /**
     * Field-injected after construction, so reading it earlier throws; the Success branch of
     * loadOrderSuccessData hands it to the UI state.
     */
    @Inject lateinit var basketBadgeColorScenario: BasketBadgeColorScenario
    @Inject lateinit var resourceHelper: ResourceHelper
    var successPageIntentData: SuccessPageIntentData? = null

    /**
     * No replay and no buffer, so a loading flag emitted while nothing collects is dropped rather
     * than delivered later.
     */
    private val loadingEvents = MutableSharedFlow<Boolean>()
    val loadingEventsFlow = loadingEvents.asSharedFlow()

    /**
     * Replay of one keeps the last failure, so a screen that subscribes after the request failed
     * still receives it.
     */
    private val failedEvents = MutableSharedFlow<Unit>(1)
    val failedEventsFlow = failedEvents.asSharedFlow()

    /**
     * No replay: a route emitted with no active collector is lost, and with collectors present
     * emit suspends until they take it.
     */
    private var mutableRouteEvents = MutableSharedFlow<SuccessPageIntentData>()
    val routeEvents: SharedFlow<SuccessPageIntentData>
        get() = mutableRouteEvents

    /**
     * Replay of one holds the last prompt until the screen subscribes, and a new collector
     * receives it again.
     */
    private val mutablePromptEvents = MutableSharedFlow<GetirPrompt>(replay = 1)
    val promptEvents: SharedFlow<GetirPrompt>
        get() = mutablePromptEvents

    /**
     * Holds the deep link from the last successful live updates request; a null link from the
     * response is stored as an empty string.
     */
    private val liveUpdatesUrl = MutableStateFlow<String>("")
    val liveUpdatesUrlFlow = liveUpdatesUrl.asStateFlow()

    /**
     * Stays null until a Success arrives, and is set back to null if that response carries no
     * banner section.
     */
    private val selectedBanner: MutableStateFlow<List<BannerBO>?> =
        MutableStateFlow(value = null)
    val banners: StateFlow<List<BannerBO>?> = selectedBanner.asStateFlow()
    private val mutableUiState: MutableStateFlow<OrderSuccessUIState> = MutableStateFlow(
        value = OrderSuccessUIState.Idle
    )
    val uiState: StateFlow<OrderSuccessUIState> = mutableUiState.asStateFlow()

    /**
     * Reads the current A/B flags inside the coroutine, packs them into the request toggles, and
     * performs one request. Success publishes the deep link, Failure only logs LiveActivityFailed,
     * and any other Resource state is ignored.
     */
    private fun getLiveUpdatesData(orderId: String, domainType: Int) {
        viewModelScope.launch {
            val isNewActiveOrdersFlowEnabled =
                activeOrdersABTestProvider.isNewActiveOrdersFlowEnabled()
            val isMarketLiveActivityEnabled = liveUpdatesDomainBasedABTestProvider.isMarketLiveActivityEnabled
            val isFoodLiveActivityEnabled = liveUpdatesDomainBasedABTestProvider.isFoodLiveActivityEnabled
            val toggles = AdditionalToggles(
                isAndroidLiveActivityActiveGMarket = isMarketLiveActivityEnabled,
                isAndroidLiveActivityActiveGFood = isFoodLiveActivityEnabled,
                isNewActiveOrdersEnabled = isNewActiveOrdersFlowEnabled
            )
            val parameter = LiveUpdatesNotificationUseCase.Param(
                orderId = orderId,
                domainType = domainType,
                additionalToggles = toggles
            )
            // This use case yields a single Resource, unlike the flow collected in
            // loadOrderSuccessData.
            val resource = liveUpdatesNotificationUseCase.getExecutable(parameter)

            when (resource) {
                is Resource.Success -> {
                    val apiResponse = resource.data
                    val data = apiResponse.data
                    val deepLinkUrl = data?.deepLinkUrl
                    liveUpdatesUrl.emit(deepLinkUrl.orEmpty())
                }
                is Resource.Failure -> {
                    val (message) = resource
                    // SOURCE_ID is passed as the order status code for this failure log.
                    liveUpdateNotificationHelper.logLiveUpdateEvent(
                        event = CommonEvents.LiveActivityFailed,
                        orderStatusCode = SOURCE_ID,
                        orderId = orderId,
                        domainType = domainType,
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * For example, mainDomainPageId 1000 with deliveryType 1 loads, and 4000 with no selected slot
     * loads. 1000 with deliveryType 2, or 4000 with a slot id, does nothing. Nothing is cached, so
     * each qualifying call starts a new request.
     */
    fun loadLiveUpdatesIfEligible(
        mainDomainPageId: Int?,
        deliveryType: Int?,
        selectedSlotId: String?,
        orderId: String,
        domainType: Int
    ) {
        // Live updates are only requested for these page / delivery combinations
        val shouldLoad = when {
            mainDomainPageId == 1000 && deliveryType == 1 -> true
            mainDomainPageId == 4000 && selectedSlotId == null -> true
            else -> false
        }

        if (shouldLoad) {
            getLiveUpdatesData(orderId, domainType)
        }
    }

    /**
     * Searches the currently loaded banners. It returns null if banners are not loaded yet, if no
     * id matches, or if the matching banner has no action.
     */
    fun findBannerAction(bannerId: String?): DeeplinkActionBO? {
        return banners.value?.firstOrNull {
            it.id == bannerId
        }?.action
    }

    private fun handleFailed() {
        viewModelScope.launch { failedEvents.emit(Unit) }
    }

    /**
     * Delivered only within this app's process; a receiver must register for the same
     * "deeplinkAction" action string and read the "deeplink" extra.
     */
    fun sendDeeplinkBroadcast(context: Context, deeplinkAction: DeeplinkActionBO?) {
        LocalBroadcastManager.getInstance(context).sendBroadcast(
            Intent("deeplinkAction").apply {
                putExtra("deeplink", deeplinkAction)
            }
        )
    }

    /**
     * Emits from a coroutine so that callers inside flow collection need not suspend on the
     * emission.
     */
    private fun hideLoading() {
        viewModelScope.launch {
            loadingEvents.emit(false)
        }
    }

    /**
     * The price is truncated, not rounded, when it becomes the charged amount: 49.99 becomes 49,
     * and null stays null. The collected flow can emit several states; only Success updates the UI
     * state and banners.
     */
    fun loadOrderSuccessData(
        mainDomainPageId: Int?,
        orderId: String?,
        restaurantId: String?,
        deliveryType: Int?,
        creditCardFormId: Int?,
        paidPrice: Double?,
        financePageOpeningSource: Int?
    ) {
        viewModelScope.launch {
            val param = GetOrderSuccessDataUseCase.Param(
                domainType = mainDomainPageId,
                orderId = orderId,
                restaurantId = restaurantId,
                deliveryType = deliveryType,
                paymentMethod = creditCardFormId,
                chargedAmount = paidPrice?.toInt(),
                screenType = financePageOpeningSource
            )
            getOrderSuccessDataUseCase.execute(param).collect {
                when (it) {
                    is Resource.Failure -> {
                        // Loading is hidden before the failure event is sent, so the screen can
                        // show the error without a spinner over it.
                        hideLoading()
                        handleFailed()
                    }
                    is Resource.Loading -> {
                        showLoading()
                    }
                    is Resource.Success -> {
                        // The UI state is replaced wholesale on every Success, so a later Success
                        // overwrites earlier data.
                        mutableUiState.value = OrderSuccessUIState.OrderSuccess(
                            orderSuccessResponse = it.data.data,
                            basketBadgeColorScenario = basketBadgeColorScenario
                        )
                        selectedBanner.value = it.data.data.banner?.banners
                        hideLoading()
                    }
                }
            }
        }
    }

    /**
     * Acts only when the intent data explicitly asks for the permission and notifications are
     * currently off; a null intent data does nothing.
     */
    fun requestNotificationPermissionIfNeeded(successPageIntentData: SuccessPageIntentData?) {
        if (successPageIntentData?.requestNotificationPermission == true && !notificationSettingsHelper.areNotificationsEnabled()) {
            viewModelScope.launch {
                // The fixed code is mapped through ErrorMapper. If convertPrompt returns null, no
                // prompt is emitted.
                val errorMessage = ErrorMapper(resourceHelper).mapErrorCodeToPrompt(-246)
                convertPrompt(errorMessage)?.let { mutablePromptEvents.emit(it) }
            }
        }
    }

    /**
     * Launched separately, like hideLoading, so each flag is emitted in its own coroutine.
     */
    private fun showLoading() {
        viewModelScope.launch {
            loadingEvents.emit(true)
        }
    }

    /**
     * Returns the Job so a caller can wait for the route event to be taken by collectors, or
     * cancel it.
     */
    fun routeToTrack(successPageIntentData: SuccessPageIntentData): Job = viewModelScope.launch {
        mutableRouteEvents.emit(successPageIntentData)
    }

    /**
     * Like the other send methods below, it wraps the analytics call in viewModelScope, so
     * tracking stops if the view model is cleared first.
     */
    fun sendBasketDropdownClickedEvent(
        isExpanded: Boolean,
        orderId: String?,
        domainType: Int?
    ) {
        viewModelScope.launch {
            orderSuccessAnalytics.trackBasketDropdownClicked(
                isExpanded = isExpanded,
                serviceType = domainType,
                orderId = orderId
            )
        }
    }

    fun sendDeliveryAddressDropdownClickedEvent(
        isExpanded: Boolean,
        orderId: String?,
        domainType: Int?
    ) {
        viewModelScope.launch {
            orderSuccessAnalytics.trackDeliveryAddressDropdownClicked(
                isExpanded = isExpanded,
                serviceType = domainType,
                orderId = orderId
            )
        }
    }

    /**
     * The loyalty event is passed through as given, including null.
     */
    fun sendOrderSuccessLoyaltyEvent(
        orderId: String?,
        merchantId: String?,
        loyaltyEventField: Event?
    ) {
        viewModelScope.launch {
            orderSuccessAnalytics.trackLoyaltySeen(
                orderId = orderId,
                merchantId = merchantId,
                loyaltyEventField = loyaltyEventField
            )
        }
    }

    fun sendPurchaseSuccessConfirmedEvent(
        orderId: String?,
        domainType: Int?
    ) {
        viewModelScope.launch {
            orderSuccessAnalytics.trackPurchaseSuccessConfirmed(
                serviceType = domainType,
                orderId = orderId
            )
        }
    }

    /**
     * eventResult is recorded as the action of the popup close.
     */
    fun sendPurchaseSuccessPopupClosedClickedEvent(
        eventResult: String,
        orderId: String?,
        domainType: Int?
    ) {
        viewModelScope.launch {
            orderSuccessAnalytics.trackPurchaseSuccessConfirmedClosed(
                action = eventResult,
                serviceType = domainType,
                orderId = orderId
            )
        }
    }

    /**
     * Called directly on the caller's thread rather than in a coroutine, unlike the other tracking
     * methods.
     */
    fun onPageDismissed() {
        orderSuccessAnalytics.trackOrderTracked()
    }

    companion object {
        /**
         * Used as the order status code when logging live update failures.
         */
        const val SOURCE_ID = 500
    }
}
