/*
 * Backs the artisan previous-orders screen by loading orders through GetOrderListUseCase into the
 * orders LiveData and running reorder through ReorderUseCase. Navigation requests and errors leave
 * as one-shot events on the events shared flow. The Loading, Success and Error states from both
 * use cases drive showLoading, which keeps the loading flag in step with the base class spinner
 * calls. A successful reorder stores the returned order in ArtisanOrderWorker before it emits the
 * change and basket navigation events. Every analytics call goes through three thin wrappers
 * around AnalyticsHelper.
 */
package com.dorvano.local.orderlist.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.FailureReasons
import com.dorvano.analytics.constants.HumanizedNames
import com.dorvano.analytics.helper.AnalyticsHelper
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.base.ArtisanBaseViewModel
import com.dorvano.getirartisan.base.ArtisanRepositoryProvider
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.worker.ArtisanOrderWorker
import com.dorvano.getirartisan.extensions.toGetirPrompt
import com.dorvano.local.common.model.ArtisanRateBO
import com.dorvano.local.orderlist.domain.event.ArtisanOrderListViewEvent
import com.dorvano.local.orderlist.domain.model.ListOrderUIModel
import com.dorvano.local.orderlist.domain.model.ReorderUIModel
import com.dorvano.local.orderlist.domain.usecase.GetOrderListUseCase
import com.dorvano.local.orderlist.domain.usecase.ReorderUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class ArtisanOrderListViewModel @Inject constructor(
    artisanRepositoryProvider: ArtisanRepositoryProvider,
    private val configRepository: ConfigurationRepository,
    private val artisanOrderWorker: ArtisanOrderWorker,
    private val analyticsHelper: AnalyticsHelper,
    private val getOrderListUseCase: GetOrderListUseCase,
    private val reorderUseCase: ReorderUseCase,
) : ArtisanBaseViewModel(artisanRepositoryProvider) {

    /**
     * Holds the whole list shown on screen. A Success state from loadOrders replaces it rather
     * than appending to it, and removeOrder and updateOrderRating read from it.
     */
    val orders = MutableLiveData<List<ListOrderUIModel>>()

    /**
     * Replay 1 with no extra buffer and DROP_OLDEST means emit never suspends. A collector that
     * subscribes later still receives the most recent event, and an older unread event is dropped
     * when a newer one arrives.
     */
    private val eventFlow = MutableSharedFlow<ArtisanOrderListViewEvent>(1, 0, BufferOverflow.DROP_OLDEST)
    val events = eventFlow.asSharedFlow()

    /**
     * Starts at DEFAULT_PAGE_LIMIT and is overwritten from configuration in init, before the first
     * load.
     */
    var pageLimit = DEFAULT_PAGE_LIMIT

    /**
     * Mirrors the last value passed to showLoading and is read through isLoading.
     */
    private var loading = false

    /**
     * The page limit is read before loadOrders starts, and the screen analytics are sent once for
     * each ViewModel instance.
     */
    init {
        loadPageLimit()
        loadOrders()
        analyticsHelper.setUserName(GAScreenNames.ORDERS.value)
        analyticsHelper.sendScreenServiceEvent(
            CommonScreens.PreviousOrders,
            SERVICE_TYPE_ARTISAN
        )
    }

    fun onCurrentOrderChanged() {
        viewModelScope.launch {
            eventFlow.emit(ArtisanOrderListViewEvent.OnChangeCurrentOrder)
        }
    }

    // Copy of the listed order carrying the new rating data, or null when the order is not listed.
    fun updateOrderRating(
        orderId: String,
        rateData: ArtisanRateBO
    ): ListOrderUIModel? {
        // The orders LiveData is not changed here, so the caller must store the copy. If orders
        // has no value yet, the result is null.
        return orders.value?.firstOrNull { it.id == orderId }?.copy(
            isRateable = rateData.isRatable,
            shopRate = rateData.shopRating,
        )
    }

    /**
     * The spinner is shown before the coroutine starts so it appears at once. collect keeps
     * handling states until the use case flow completes, and page defaults to 0 for the first
     * page.
     */
    fun loadOrders(page: Int = 0) {
        showLoading(true)
        viewModelScope.launch {
            getOrderListUseCase.loadOrderList(page)
                .onEach { state ->
                    when (state) {
                        is GetOrderListUseCase.ResultState.Error -> {
                            showLoading(false)
                            // On error, orders keeps its previous value and only a ShowError event
                            // is emitted.
                            eventFlow.emit(ArtisanOrderListViewEvent.ShowError(state.error.toGetirPrompt(repositoryProvider.resourceHelper)))
                        }
                        is GetOrderListUseCase.ResultState.Success -> {
                            showLoading(false)
                            orders.value = state.data
                        }
                        GetOrderListUseCase.ResultState.Loading -> showLoading(true)
                    }
                }.collect()
        }
    }

    fun loadPageLimit() {
        pageLimit = configRepository.getConfig().previousOrderPageLimit
    }

    /**
     * Every entry with the matching id is removed, so [A, B, A] with id A becomes [B]. If orders
     * has no value, it stays null. A new list is assigned so that observers are notified.
     */
    fun removeOrder(orderId: String) {
        val remaining = orders.value?.toMutableList()
        remaining?.removeAll { order -> order.id == orderId }
        orders.value = remaining?.toList()
    }

    private fun navigateToBasketWithOrder(reorder: ReorderUIModel) {
        viewModelScope.launch {
            eventFlow.emit(ArtisanOrderListViewEvent.NavigateToBasketWithReorder(reorder))
        }
    }

    /**
     * The click is logged to both Firebase and proxy analytics before the use case runs, so it is
     * recorded even if the reorder later fails.
     */
    private fun reorder(orderId: String) {
        logFirebaseEvent(
            FirebaseEvent.REORDER_CLICKED,
            hashMapOf(FirebaseParam.REORDER_FROM to HumanizedNames.NAME_ARTISAN_ORDER_LIST_ACTIVITY.value)
        )
        logEvent(
            CommonEvents.ReorderClicked,
            SERVICE_TYPE_ARTISAN
        )

        showLoading(true)
        viewModelScope.launch {
            reorderUseCase.reorder(orderId)
                .catch {
                    showLoading(false)
                    eventFlow.emit(ArtisanOrderListViewEvent.ShowError(null.toGetirPrompt(repositoryProvider.resourceHelper)))
                }.onEach { state ->
                    when (state) {
                        is ReorderUseCase.ResultState.AllProductMissing -> {
                            showLoading(false)
                            eventFlow.emit(ArtisanOrderListViewEvent.ShowError(state.error.toGetirPrompt(repositoryProvider.resourceHelper)))
                            val reason = FailureReasons.REASON_MISSING_PRODUCT
                            logFirebaseEvent(
                                FirebaseEvent.REORDER_FAILED,
                                hashMapOf(FirebaseParam.REORDER_FAILURE_REASON to reason.value)
                            )
                            logEventWithParams(
                                CommonEvents.ReorderFailed,
                                hashMapOf(
                                    CommonParams.ReorderFailureReason to reason.value,
                                    CommonParams.ServiceType to SERVICE_TYPE_ARTISAN
                                )
                            )
                        }
                        is ReorderUseCase.ResultState.Error -> {
                            showLoading(false)
                            eventFlow.emit(ArtisanOrderListViewEvent.ShowError(state.error.toGetirPrompt(repositoryProvider.resourceHelper)))
                        }
                        is ReorderUseCase.ResultState.OptionsMissing -> {
                            showLoading(false)
                            eventFlow.emit(ArtisanOrderListViewEvent.ShowError(state.error.toGetirPrompt(repositoryProvider.resourceHelper)))
                            val reason = FailureReasons.REASON_MISSING_OPTION
                            logFirebaseEvent(
                                FirebaseEvent.REORDER_FAILED,
                                hashMapOf(FirebaseParam.REORDER_FAILURE_REASON to reason.value)
                            )
                            logEventWithParams(
                                CommonEvents.ReorderFailed,
                                hashMapOf(
                                    CommonParams.ReorderFailureReason to reason.value,
                                    CommonParams.ServiceType to SERVICE_TYPE_ARTISAN
                                )
                            )
                        }
                        ReorderUseCase.ResultState.Loading -> showLoading(true)
                        is ReorderUseCase.ResultState.Success -> {
                            showLoading(false)
                            // The worker receives the new order first, then OnChangeCurrentOrder
                            // is emitted, then the basket navigation. Each emit runs in its own
                            // launched coroutine.
                            artisanOrderWorker.updateOrder(state.data.order)
                            onCurrentOrderChanged()
                            navigateToBasketWithOrder(state.data)
                            logEvent(
                                CommonEvents.ReorderBasketCreated,
                                SERVICE_TYPE_ARTISAN
                            )
                            logFirebaseEvent(FirebaseEvent.REORDER_BASKET_CREATED, null)
                        }
                    }
                }.collect()
        }
    }

    /**
     * Passes the event straight through to AnalyticsHelper, and params may be null, as for
     * REORDER_BASKET_CREATED.
     */
    fun logFirebaseEvent(event: FirebaseEvent, params: HashMap<FirebaseParam, Any?>?) {
        analyticsHelper.logFirebaseEvent(event, params)
    }

    /**
     * Every call in this class passes SERVICE_TYPE_ARTISAN as serviceIdentifier.
     */
    fun logEvent(event: BaseEvents, serviceIdentifier: Int) {
        analyticsHelper.sendEventWithService(event, serviceIdentifier)
    }

    fun logEventWithParams(event: BaseEvents, params: HashMap<BaseParams, Any?>?) {
        analyticsHelper.sendEventWithParams(event, params)
    }

    fun navigateToShopDetail(shopId: String) {
        viewModelScope.launch {
            eventFlow.emit(ArtisanOrderListViewEvent.NavigateToShopDetail(shopId))
        }
    }

    fun restart() {
        viewModelScope.launch {
            eventFlow.emit(ArtisanOrderListViewEvent.Restart)
        }
    }

    /**
     * The worker is pointed at this order id before the navigation event is emitted.
     */
    fun navigateToRateOrder(orderId: String) {
        setCurrentOrder(orderId)
        viewModelScope.launch {
            eventFlow.emit(ArtisanOrderListViewEvent.NavigateToRateOrder(orderId))
        }
    }

    fun navigateToOrderDetail(orderId: String) {
        viewModelScope.launch {
            eventFlow.emit(ArtisanOrderListViewEvent.NavigateToOrderDetail(orderId))
        }
    }

    private fun setCurrentOrder(id: String) {
        // Builds an order with promotions set to null and only its id assigned, so all other
        // fields keep their defaults.
        artisanOrderWorker.updateOrder(ArtisanOrderBO(promotions = null).also { it.id = id })
    }

    fun isLoading() = loading

    fun setLoading(value: Boolean) {
        loading = value
    }

    /**
     * Updates the flag first, then calls the no-argument showLoading or hideLoading.
     */
    fun showLoading(show: Boolean) {
        setLoading(show)
        if (show) showLoading() else hideLoading()
    }

    /**
     * The list-item entry points reduce a ListOrderUIModel to its id and delegate to the matching
     * method.
     */
    fun openRateOrder(order: ListOrderUIModel) = navigateToRateOrder(order.id)

    fun openOrderDetail(order: ListOrderUIModel) = navigateToOrderDetail(order.id)

    fun onReorderClicked(order: ListOrderUIModel) = reorder(order.id)

    companion object {
        private const val DEFAULT_PAGE_LIMIT = 20
        // Passed as the service identifier with every proxy analytics event and screen event sent
        // from this class.
        private const val SERVICE_TYPE_ARTISAN = 6
    }

}
