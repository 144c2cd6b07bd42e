/*
 * Loads the user's past orders page by page and turns the results into UI state, plus one-off
 * navigation events for rating, reordering and adding an address. getOrders collects a use-case
 * flow, formats each order's creation date for the current locale and country, and publishes the
 * result on uiState. loadMoreOrders decides from list scroll positions when the next page is due;
 * the isLoading flag keeps it from starting a second fetch while one is running. A rate click
 * stores the order id that updateOrderRate later pairs with the returned rating, so the click must
 * come first.
 */
package com.dorvano.market.feature.orderlist

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.util.helper.impl.CommonHelperImpl
import com.dorvano.core.domain.model.business.GetirMergeOrderBO
import com.dorvano.core.domain.model.business.RateObject
import com.dorvano.market.common.MarketBaseViewModel
import com.dorvano.market.common.MarketDependencyProvider
import com.dorvano.market.domain.model.event.OrderListEvent
import com.dorvano.market.domain.usecase.common.GetAddressUseCase
import com.dorvano.market.domain.usecase.common.GetCountryUseCase
import com.dorvano.market.domain.usecase.common.GetLocaleUseCase
import com.dorvano.market.domain.usecase.orderlist.GetOrderListUseCase
import com.dorvano.market.domain.usecase.orderlist.GetOrderPageLimitUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class OrderListViewModel @Inject constructor(
    private val getOrderListUseCase: GetOrderListUseCase,
    private val getOrderPageLimitUseCase: GetOrderPageLimitUseCase,
    private val getCountryUseCase: GetCountryUseCase,
    private val getLocaleUseCase: GetLocaleUseCase,
    private val getAddressUseCase: GetAddressUseCase,
    private val marketDependencyProvider: MarketDependencyProvider,
) : MarketBaseViewModel(marketDependencyProvider) {

    /**
     * Set to true when a fetch starts and back to false on the first event the order flow emits;
     * loadMoreOrders requests nothing while it is true.
     */
    private var isLoading: Boolean = false
    private var currentPage: Int = 0

    /**
     * Written only by onRateOrderClicked and never cleared, so every later updateOrderRate call
     * reuses the last clicked order.
     */
    private var selectedOrderId: String? = null

    private val mutableUiState: MutableStateFlow<UiStateModel> = MutableStateFlow(UiStateModel.Default)
    internal val uiState: StateFlow<UiStateModel> = mutableUiState.asStateFlow()

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is lost, and emit
     * suspends until every active collector has taken it.
     */
    private val mutableUiEvents: MutableSharedFlow<UiEventModel> = MutableSharedFlow()
    internal val uiEvents: SharedFlow<UiEventModel> = mutableUiEvents.asSharedFlow()

    /**
     * Changes the given orders in place and returns the same list. Orders without createdAt keep
     * their previous formattedCreatedAt, and a new formatter is built for each order that has a
     * date.
     */
    private fun formatOrderDates(
        orders: List<GetirMergeOrderBO>,
        locale: Locale,
        currentCountry: String,
    ): List<GetirMergeOrderBO> {
        orders.forEach { order ->
            order.createdAt?.let { createdAt ->
                order.formattedCreatedAt = CommonHelperImpl.getSimpleDateFormatForCurrentCountry(
                    locale,
                    currentCountry
                ).format(createdAt)
            }
        }
        return orders
    }

    fun getUiState(): StateFlow<UiStateModel> = uiState

    fun getUiEvents(): SharedFlow<UiEventModel> = uiEvents

    fun getOrders(page: Int = 0) {
        onLoadingStarted()
        isLoading = true
        viewModelScope.launch {
            // Locale and country are read once per call, before collecting, so every event in this
            // flow is formatted with the same pair.
            val locale = getLocaleUseCase.getLocale()
            val currentCountry = getCountryUseCase.getCountry()

            getOrderListUseCase.execute(page).collect { event ->
                onLoadingEnded()
                isLoading = false
                if (event is OrderListEvent.Success) {
                    // Only the first page can yield the empty state. An empty list on a later page
                    // still becomes OrderList(emptyList), and null orders on a later page leave
                    // the state unchanged.
                    if (page == 0 && event.orders.isNullOrEmpty()) {
                        mutableUiState.value = UiStateModel.EmptyOrderList
                    } else {
                        event.orders?.let {
                            val formattedOrders = formatOrderDates(
                                orders = it,
                                locale = locale,
                                currentCountry = currentCountry,
                            )
                            // The state holds only this page's orders and replaces whatever list
                            // was published before.
                            mutableUiState.value = UiStateModel.OrderList(formattedOrders)
                        }
                    }
                } else {
                    // An Error without an errorCode shows nothing, and any other non-success event
                    // is ignored beyond ending the loading.
                    when (event) {
                        OrderListEvent.RestartRequired -> restartRequired()
                        is OrderListEvent.AccountClosed -> showPrompt(event.promptModel)
                        is OrderListEvent.Error -> event.errorCode?.let(::showError)
                        is OrderListEvent.PromptError -> showPrompt(event.promptModel)
                        else -> {}
                    }
                }
            }
        }
    }

    fun loadMoreOrders(firstVisibleItem: Int, visibleItemCount: Int, totalItemCount: Int) {
        viewModelScope.launch {
            // Without a configured page limit, no further pages are ever requested.
            val pageLimit = getOrderPageLimitUseCase.getPreviousOrderPageLimit() ?: return@launch
            // Request the next page once the end of the list is visible and the last page was full
            if (!isLoading && totalItemCount % pageLimit == 0) {
                // With pageLimit 20, totalItemCount 40, firstVisibleItem 30 and visibleItemCount
                // 10, 30 + 10 >= 40, so page 40 / 20 = 2 is requested. A total of 35 fails the
                // modulo check above, because the last page came back short.
                if (firstVisibleItem + visibleItemCount >= totalItemCount && firstVisibleItem >= 0 && totalItemCount >= pageLimit) {
                    currentPage = totalItemCount / pageLimit
                    isLoading = true
                    getOrders(currentPage)
                }
            }
        }
    }

    fun onCreate() = viewModelScope.launch {
        analyticsHelper.setUserName(
            GAScreenNames.ORDERS.screenName
        )
        analyticsHelper.sendScreenWithService(
            CommonScreens.PreviousOrders,
            configurationRepository.getCurrentActiveService()
        )
    }

    fun onRateOrderClicked(orderRateModel: OrderRateModel?) {
        viewModelScope.launch {
            // A null model neither sets selectedOrderId nor emits anything.
            if (orderRateModel != null) {
                selectedOrderId = orderRateModel.orderId
                mutableUiEvents.emit(UiEventModel.RouteToRate(orderRateModel))
            }
        }
    }

    fun onReorderClicked(orderBO: GetirMergeOrderBO?) {
        viewModelScope.launch {
            // The address check runs before the order is looked at, so a missing address prompts
            // even when orderBO is null.
            if (getAddressUseCase.getAddress() == null) {
                // No saved address: show the error dialog, its first button routes to the address screen
                prompt(-270, ::onAddressDialogResult)
            } else {
                if (orderBO != null) {
                    mutableUiEvents.emit(UiEventModel.RouteToReorder(orderBO))
                }
            }
        }
    }

    private fun onAddressDialogResult(
        buttonId: Int,
        errorCode: String,
    ) {
        // Any button other than 0 closes the dialog without navigating.
        if (buttonId == 0) {
            viewModelScope.launch {
                mutableUiEvents.emit(UiEventModel.RouteToAddress)
            }
        }
    }

    fun getDependencies(): MarketDependencyProvider = marketDependencyProvider

    fun updateOrderRate(rateObject: RateObject?) {
        viewModelScope.launch {
            val orderId = selectedOrderId
            // Emits nothing if no order has been selected for rating yet or if the rating came
            // back null.
            if (orderId != null && rateObject != null) {
                mutableUiEvents.emit(UiEventModel.ChangeOrderRate(orderId, rateObject))
            }
        }
    }

    /**
     * One-shot navigation and rating actions, delivered through uiEvents rather than kept as
     * state.
     */
    sealed class UiEventModel {
        data class RouteToRate(val orderRateModel: OrderRateModel) : UiEventModel()
        data class ChangeOrderRate(val orderId: String, val rate: RateObject) : UiEventModel()
        object RouteToAddress : UiEventModel()
        data class RouteToReorder(val order: GetirMergeOrderBO) : UiEventModel()
    }

    /**
     * Default is published until the first successful load replaces it.
     */
    sealed class UiStateModel {
        object Default : UiStateModel()
        data class OrderList(val orders: List<GetirMergeOrderBO>) : UiStateModel()
        object EmptyOrderList : UiStateModel()
    }
}
