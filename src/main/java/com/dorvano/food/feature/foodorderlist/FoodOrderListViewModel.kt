/*
 * Backs the previous-orders screen: it pages through past food orders, turns them into list rows
 * with status labels, and drives the reorder flow along with its analytics. getOrders collects the
 * paging use case and publishes Loading, Success, Empty, EndPagination or Failure on the uiState
 * StateFlow. buildOrdersEvent formats the dates and maps each order to a row through
 * applyOrderStatus. reOrder collects the reorder use case and sends one-shot results over three
 * SharedFlows: reOrderEvents for loading, success and failure, routeEvents for navigation, and
 * reorderBottomSheetEvents when the response carries a bottom sheet instead of going to the
 * basket. The row and sheet kept from that last case are shared state read by the sheet opened and
 * closed analytics, so those calls report nothing until a reorder has produced a sheet.
 */
package com.dorvano.food.feature.foodorderlist

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.FailureReasons
import com.dorvano.analytics.constants.ReorderSource
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.food.analytics.OrderListAnalytics
import com.dorvano.food.domain.model.OrderListItems
import com.dorvano.food.domain.model.ReorderBottomSheetBO
import com.dorvano.food.domain.model.ReorderClosedActionName
import com.dorvano.food.domain.model.RepeatFoodOrderDTO
import com.dorvano.food.domain.responseevents.foodOrderList.ResponseEventFoodPreviousOrderList
import com.dorvano.food.domain.responseevents.foodOrderList.ResponseEventFoodReOrder
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderList.FoodPreviousOrdersUseCase
import com.dorvano.food.domain.usecases.foodOrderList.FoodReOrderUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.foodorderlist.adapter.FoodOrderRecyclerViewAdapter
import com.dorvano.food.feature.foodorderlist.events.FoodOrderListEvent
import com.dorvano.food.feature.foodorderlist.events.FoodOrderRouteEvent
import com.dorvano.food.feature.foodorderlist.events.FoodReOrderEvent
import com.dorvano.getirfood.R
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.dto.GetFoodOrdersDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class FoodOrderListViewModel @Inject constructor(
    private val reOrderUseCase: FoodReOrderUseCase,
    private val getPreviousOrdersUseCase: FoodPreviousOrdersUseCase,
    private val foodUpdateCurrentUseCase: FoodUpdateCurrentOrderUseCase,
    private val orderListAnalytics: OrderListAnalytics,
) : FoodBaseViewModel() {

    /**
     * Holds the latest list-screen state; as a StateFlow it keeps only the newest value, so a
     * collector that subscribes late still gets the current state.
     */
    private val mutableUiState = MutableStateFlow<FoodOrderListEvent>(FoodOrderListEvent.Idle)
    val uiState: StateFlow<FoodOrderListEvent> = mutableUiState

    /**
     * Reorder results are one-shot events with no replay: an emit while nobody collects is dropped
     * rather than kept for a later collector.
     */
    private val mutableReOrderEvents = MutableSharedFlow<FoodReOrderEvent>()
    val reOrderEvents: SharedFlow<FoodReOrderEvent> = mutableReOrderEvents

    private val mutableRouteEvents = MutableSharedFlow<FoodOrderRouteEvent>()
    val routeEvents: SharedFlow<FoodOrderRouteEvent> = mutableRouteEvents

    /**
     * Carries the sheet built in reOrder when the response has a bottom sheet; the same object is
     * also kept in reorderBottomSheet for analytics.
     */
    private val mutableReorderBottomSheetEvents = MutableSharedFlow<ReorderBottomSheetBO>()
    val reorderBottomSheetEvents: SharedFlow<ReorderBottomSheetBO> = mutableReorderBottomSheetEvents

    /**
     * Set only on the bottom-sheet path of reOrder and cleared at the start of every reOrder call;
     * sendReorderAnalytics does nothing while it is null.
     */
    private var reorderItems: OrderListItems? = null
    private var reorderBottomSheet: ReorderBottomSheetBO? = null

    // Error action 3 restarts the food flow, 11 opens the restaurant menu
    internal fun handlePromptAction(restaurantId: String?, promptModel: PromptModel) {
        // Any other error action falls through with no effect here.
        when (promptModel.errorAction) {
            3 -> {
                onFoodRestartRequired()
            }

            11 -> {
                routeToRestaurantMenu(restaurantId)
            }
        }
    }

    internal fun trackFailure(reason: String) {
        // Each failure reason is sent to both analytics calls, the tracker event and the Firebase
        // log.
        orderListAnalytics.trackReorderFailed(reason)
        orderListAnalytics.logReorderFailedFirebase(reason)
    }

    private fun sendReorderAnalytics(
        eventName: FoodEvents,
        reorderClosedActionName: ReorderClosedActionName? = null,
    ) {
        // Returns early unless a reorder has reached the bottom-sheet path, since the saved row
        // supplies the order data and the source address emoji.
        val item = reorderItems ?: return
        val source = ReorderSource.PREVIOUS_ORDER.value
        // Both values stay null when there is no sheet or no closed-restaurant section; mapNotNull
        // drops suggestions without a cuisine id, so three suggestions with one missing id give a
        // count of 3 and a list of two ids.
        val numberOfSuggestedRestaurants = reorderBottomSheet?.restaurantClosed?.suggestedRestaurants?.size
        val listOfSuggestedCuisines = reorderBottomSheet?.let {
            it.restaurantClosed?.suggestedRestaurants?.mapNotNull { suggestedRestaurant ->
                suggestedRestaurant.mainCuisineId
            }
        }
        val reason = reorderBottomSheet?.let { it.bottomSheetReason }
        val sourceAddressEmoji = item.deliveryAddress?.emojiId
        // Read at send time, so it reflects the destination address current when the event fires,
        // not when the sheet opened.
        val destinationAddressEmoji = addressRepository.getDestinationAddress()?.emojiId
        orderListAnalytics.trackOrderEvent(
            eventName,
            item,
            source,
            numberOfSuggestedRestaurants,
            listOfSuggestedCuisines,
            reason,
            sourceAddressEmoji,
            destinationAddressEmoji,
            reorderClosedActionName
        )
    }

    internal fun trackReorderBottomSheetOpened() {
        sendReorderAnalytics(FoodEvents.ReorderBottomSheetOpened)
    }

    internal fun trackReorderStarted(restaurantId: String, orderId: String?) {
        orderListAnalytics.trackReorderTappedFirebase()
        orderListAnalytics.trackReorderClicked(restaurantId, orderId)
    }

    fun trackReorderCompleted() {
        orderListAnalytics.trackReorderBasketCreatedFirebase()
        orderListAnalytics.trackReorderBasketCreated()
    }

    fun routeToRestaurantMenu(id: String?) {
        // A null restaurant id drops the navigation without any event.
        if (id == null) return
        viewModelScope.launch {
            mutableRouteEvents.emit(FoodOrderRouteEvent.RouteToRestaurantMenu(id))
        }
    }

    // Delivered orders (900) may show a refund state by payment status; 1500 and 1600 show as canceled
    fun applyOrderStatus(
        orderListItems: OrderListItems,
        statusText: String,
        orderStatus: Int,
        paymentStatus: Int,
    ): OrderListItems {
        // The item is changed in place and the same instance is returned; a status other than 900,
        // 1500 or 1600 leaves statusText and adapterStatus as constructed.
        when (orderStatus) {
            900 -> {
                // Payment statuses 4 and 7 share the pending-refund text, 5 maps to full refund
                // and 6 to partial refund, and all four mark the row REFUND; for example status
                // 900 with payment 6 shows the partial-refund text.
                when (paymentStatus) {
                    4 -> {
                        orderListItems.statusText = resourceHelper.getString(R.string.food_order_list_order_status_pending_refund_text)
                        orderListItems.adapterStatus = FoodOrderRecyclerViewAdapter.FoodOrderStatus.REFUND
                    }

                    5 -> {
                        orderListItems.statusText = resourceHelper.getString(R.string.food_order_list_order_status_full_refund_text)
                        orderListItems.adapterStatus = FoodOrderRecyclerViewAdapter.FoodOrderStatus.REFUND
                    }

                    6 -> {
                        orderListItems.statusText = resourceHelper.getString(R.string.food_order_list_order_status_partial_refund_text)
                        orderListItems.adapterStatus = FoodOrderRecyclerViewAdapter.FoodOrderStatus.REFUND
                    }

                    7 -> {
                        orderListItems.statusText = resourceHelper.getString(R.string.food_order_list_order_status_pending_refund_text)
                        orderListItems.adapterStatus = FoodOrderRecyclerViewAdapter.FoodOrderStatus.REFUND
                    }

                    else -> {
                        // Any other payment status keeps the server's status text and marks the
                        // row delivered.
                        orderListItems.statusText = statusText
                        orderListItems.adapterStatus = FoodOrderRecyclerViewAdapter.FoodOrderStatus.DELIVERED
                    }
                }
            }
            1500, 1600 -> {
                orderListItems.adapterStatus = FoodOrderRecyclerViewAdapter.FoodOrderStatus.CANCELED
                orderListItems.statusText = statusText
            }
        }
        return orderListItems
    }

    fun reOrder(orderListItems: OrderListItems?) {
        // Clearing first means a reorder that ends in a basket or a failure leaves no row for the
        // sheet analytics to report.
        reorderItems = null
        val id = orderListItems?.id ?: return
        // Without a destination address the request is still sent, with an empty address id.
        val addressId = addressRepository.getDestinationAddress()?.id ?: ""

        viewModelScope.launch {
            reOrderUseCase.execute(FoodReOrderUseCase.Param(id, addressId)).collect { state ->
                when (state) {
                    is ResponseEventFoodReOrder.Loading -> {
                        mutableReOrderEvents.emit(FoodReOrderEvent.Loading)
                    }
                    is ResponseEventFoodReOrder.Success -> {
                        val bottomSheet = state.data.reorderBottomSheet
                        if (bottomSheet != null) {
                            // The row and sheet are saved before the opened event is tracked so
                            // sendReorderAnalytics has data; the sheet's out-of-location section
                            // gets the current destination address and the order's emoji before
                            // the sheet is emitted.
                            this@FoodOrderListViewModel.reorderItems = orderListItems
                            bottomSheet.outOfLocation?.selectedAddress = addressRepository.getDestinationAddress()?.address
                            bottomSheet.outOfLocation?.emojiId = orderListItems.deliveryAddress?.emojiId
                            this@FoodOrderListViewModel.reorderBottomSheet = bottomSheet
                            trackReorderBottomSheetOpened()
                            mutableReorderBottomSheetEvents.emit(bottomSheet)
                            // The labeled return ends handling of this emission only; collection
                            // continues, and the basket update, reorder tracking and success
                            // prompt are skipped.
                            return@collect
                        }
                        // This launches its own coroutine, so the tracking calls below can run
                        // before the basket update finishes and before the success and route
                        // events are emitted.
                        handleReOrderResult(state.data)
                        // Reorder-started tracking needs the restaurant of the returned order and
                        // is skipped when it is absent, while completion is tracked either way.
                        state.data.foodOrder?.restaurant?.let {
                            trackReorderStarted(it.id, orderListItems.id)
                        }
                        trackReorderCompleted()
                        onTriggerPromptFactoryByPromptModel(state.prompt)
                    }
                    is ResponseEventFoodReOrder.OnOptionsMissing -> {
                        // Choice 0 of the prompt runs the prompt's error action for the reported
                        // restaurant; other choices do nothing here.
                        onTriggerPromptFactoryByPromptModel(state.prompt) { choice, _ ->
                            if (choice == 0) {
                                handlePromptAction(state.restaurantId, state.prompt)
                            }
                        }
                        trackFailure(FailureReasons.REASON_MISSING_OPTION.value)
                        // Failure is emitted right after the prompt is requested, without waiting
                        // for the user's choice.
                        mutableReOrderEvents.emit(FoodReOrderEvent.Failure)
                    }
                    is ResponseEventFoodReOrder.OnProductMissing -> {
                        onTriggerPromptFactoryByPromptModel(state.prompt) { choice, _ ->
                            if (choice == 0) {
                                handlePromptAction(state.restaurantId, state.prompt)
                            }
                        }
                        trackFailure(FailureReasons.REASON_MISSING_PRODUCT.value)
                        mutableReOrderEvents.emit(FoodReOrderEvent.Failure)
                    }
                    is ResponseEventFoodReOrder.Failure -> {
                        // Generic failures show the prompt but record no failure reason, unlike
                        // the missing-option and missing-product cases.
                        onTriggerPromptFactoryByPromptModel(state.prompt)
                        mutableReOrderEvents.emit(FoodReOrderEvent.Failure)
                    }
                    is ResponseEventFoodReOrder.FailureByErrorCode -> {
                        // Error-code failures build their prompt from the code instead of from a
                        // prompt model.
                        preparePromptModelByErrorCode(state.errorCode)
                        mutableReOrderEvents.emit(FoodReOrderEvent.Failure)
                    }
                }
            }
        }
    }

    fun trackSource(source: String) {
        orderListAnalytics.trackPreviousOrdersScreen(source)
    }

    fun onReorderBottomSheetClosed(reorderClosedActionName: ReorderClosedActionName) {
        sendReorderAnalytics(FoodEvents.ReorderBottomSheetClosed, reorderClosedActionName)
    }

    /**
     * Builds one row per order, keeping the order of the list, with the twelfth argument passed as
     * null; rows whose statusText is null skip applyOrderStatus and keep their constructed status
     * fields.
     */
    fun ArrayList<FoodOrderBO>.toOrderListItems(): ArrayList<OrderListItems> {
        return mapTo(arrayListOf()) { foodOrderBO ->
            val orderListItem = OrderListItems(
                foodOrderBO.id,
                foodOrderBO.rating,
                foodOrderBO.restaurant,
                foodOrderBO.products,
                foodOrderBO.totalChargedAmountText,
                foodOrderBO.totalChargedAmount,
                foodOrderBO.reorderLabel,
                foodOrderBO.deliverDate,
                foodOrderBO.deliveryAddress,
                foodOrderBO.courier,
                foodOrderBO.formattedDeliverDate,
                null,
                status = foodOrderBO.status,
                statusText = foodOrderBO.statusText,
                deliveryType = foodOrderBO.deliveryType
            )
            foodOrderBO.statusText?.let {
                applyOrderStatus(
                    orderListItem,
                    it,
                    foodOrderBO.status,
                    foodOrderBO.paymentStatus
                )
            } ?: orderListItem
        }
    }

    fun formatDeliverDate(deliverDate: Date?): String? {
        deliverDate ?: return null
        // Formats with the configured locale as day, short month name, year and 24-hour time; a
        // null date yields null rather than an empty string.
        return SimpleDateFormat("dd MMM yyy HH:mm", configurationRepository.getLocale()).format(
            deliverDate
        )
    }

    fun getBasketIconUrl(): String {
        // Falls back to an empty string when no service is selected or the service has no icon
        // URL.
        return configurationRepository.selectedService?.basketIconURL ?: ""
    }

    fun getOrders(page: Int) {
        // The address id is read once before launching, so the request uses the address current at
        // call time; a null id is passed on unchanged.
        val addressId = addressRepository.getDestinationAddress()?.id
        viewModelScope.launch {
            getPreviousOrdersUseCase.execute(FoodPreviousOrdersUseCase.Param(page, addressId)).collect { state ->
                when (state) {
                    is ResponseEventFoodPreviousOrderList.Loading -> {
                        // Replacing the value means uiState no longer holds the previous Success
                        // list while this page loads.
                        mutableUiState.value = FoodOrderListEvent.Loading
                    }
                    is ResponseEventFoodPreviousOrderList.Success -> {
                        // The page is passed through so that an empty result on page 0 becomes
                        // Empty and on any later page becomes EndPagination.
                        val successState = buildOrdersEvent(state.data, configurationRepository.getLocale(), page)
                        mutableUiState.value = successState
                        onTriggerPromptFactoryByPromptModel(state.prompt)
                    }
                    is ResponseEventFoodPreviousOrderList.Failure -> {
                        onTriggerPromptFactoryByPromptModel(state.prompt)
                        mutableUiState.value = FoodOrderListEvent.Failure
                    }
                    is ResponseEventFoodPreviousOrderList.OnRestartRequired -> {
                        // Restart requests leave uiState at whatever value it already had.
                        onFoodRestartRequired()
                    }
                    is ResponseEventFoodPreviousOrderList.FailureByErrorCode -> {
                        preparePromptModelByErrorCode(state.errorCode)
                        mutableUiState.value = FoodOrderListEvent.Failure
                    }
                }
            }
        }
    }

    fun getPreviousOrderPageLimit2(): Int {
        // Comes straight from the configuration; nothing in this view model compares pages against
        // it.
        return configurationRepository.getConfig().previousOrderPageLimit
    }

    fun buildOrdersEvent(
        foodOrderDto: GetFoodOrdersDTO?,
        locale: Locale?,
        page: Int?,
    ): FoodOrderListEvent {
        // A missing response or locale ends paging: page 0 gives Empty, and any other page,
        // including null, gives EndPagination.
        if (foodOrderDto == null || locale == null) {
            return if (page == 0) {
                FoodOrderListEvent.Empty
            } else {
                FoodOrderListEvent.EndPagination
            }
        }

        // Overwrites each order's formattedDeliverDate with its checkout date as day, full month
        // name and time, while orders without a checkout date keep their existing value; this runs
        // before mapping so the rows copy the formatted text.
        for (foodOrderBO in foodOrderDto.foodOrders) {
            foodOrderBO.checkoutDate?.let { checkoutDate ->
                foodOrderBO.formattedDeliverDate =
                    SimpleDateFormat("dd MMMM HH:mm", locale).format(
                        checkoutDate
                    )
            }
        }

        // The same page rule applies to an empty list, so page 3 with no orders yields
        // EndPagination.
        return if (foodOrderDto.foodOrders.isEmpty()) {
            if (page == 0) {
                FoodOrderListEvent.Empty
            } else {
                FoodOrderListEvent.EndPagination
            }
        } else {
            val orderItems = foodOrderDto.foodOrders.toOrderListItems()
            FoodOrderListEvent.Success(orderItems)
        }
    }

    fun handleReOrderResult(dto: RepeatFoodOrderDTO) {
        // The current-order update is called before either event is emitted, and Success is
        // emitted before the basket route, so route collectors act after both.
        viewModelScope.launch {
            foodUpdateCurrentUseCase.execute(dto.foodOrder)
            mutableReOrderEvents.emit(FoodReOrderEvent.Success(dto))
            mutableRouteEvents.emit(FoodOrderRouteEvent.RouteToBasketWithOrder(dto))
        }
    }
}
