/*
 * Holds and drives the food order detail screen. Load methods launch use cases in viewModelScope
 * and pass their flows to collector objects that receive this view model; those collectors then
 * fill the internal state flows and emitters. MutableStateFlow fields keep the latest value for
 * the UI to render. MutableSharedFlow emitters with one buffer slot carry one-off events.
 * currentOrder is the shared hub: prepareScheduledVerifying and handleNewOrderStatus set it, and
 * the analytics, rating, reorder and invoice-tracking methods read it and mostly do nothing while
 * it is null.
 */
package com.dorvano.food.feature.foodorderdetail

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.ReorderSource
import com.dorvano.analytics.providers.google.enums.GAEventLabels
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.events.BaseEvents
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.events.FoodEvents
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.CallTextBO
import com.dorvano.commonfeatures.model.business.CampaignBO
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.core.api.model.GetOrderInvoiceUrlResponseData
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.food.analytics.OrderDetailAnalytics
import com.dorvano.food.common.android.event.FavoriteRestaurantChangeStatusEvent
import com.dorvano.food.domain.model.OrderPreferencesBO
import com.dorvano.food.domain.model.ReorderBottomSheetBO
import com.dorvano.food.domain.model.ReorderClosedActionName
import com.dorvano.food.domain.model.RepeatFoodOrderDTO
import com.dorvano.food.domain.usecases.common.FavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.common.GetRestaurantPhoneNumberUseCase
import com.dorvano.food.domain.usecases.common.UnFavoriteRestaurantUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.DeliveryInvoiceUrlUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodOrderDetailUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodReOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodUpdateCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.OrderInvoiceUrlUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.DashboardItemBO
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodProductBO
import com.dorvano.getirfood.domain.model.business.FoodRateBO
import com.dorvano.getirfood.domain.model.business.OrderDetailAmountsBO
import com.dorvano.getirfood.domain.model.business.OrderDetailDataForRatingBO
import com.dorvano.getirfood.domain.model.business.OrderDetailDataForTrackBO
import com.dorvano.getirfood.domain.model.business.OrderDetailHandleLiveSupport
import com.dorvano.getirfood.domain.model.business.OrderDetailProductsBO
import com.dorvano.getirfood.domain.model.business.OrderDetailRatingBO
import com.dorvano.getirfood.domain.model.business.OrderDetailReorderData
import com.dorvano.getirfood.domain.model.dto.FoodOrderDetailDTO
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * addressRepository and configurationRepository, used below, are not among these injected
 * parameters; they are reached through the FoodBaseViewModel supertype.
 */
@HiltViewModel
class FoodOrderDetailViewModel @Inject constructor(
    private val orderDetailUseCase: FoodOrderDetailUseCase,
    private val deliveryInvoiceUrlUseCase: DeliveryInvoiceUrlUseCase,
    private val orderInvoiceUrlUseCase: OrderInvoiceUrlUseCase,
    private val reOrderUseCase: FoodReOrderUseCase,
    internal val updateCurrentOrderUseCase: FoodUpdateCurrentOrderUseCase,
    private val getRestaurantPhoneNumberUseCase: GetRestaurantPhoneNumberUseCase,
    private val unFavoriteRestaurantUseCase: UnFavoriteRestaurantUseCase,
    private val favoriteRestaurantUseCase: FavoriteRestaurantUseCase,
    private val orderDetailAnalytics: OrderDetailAnalytics
) : FoodBaseViewModel() {
    /**
     * Latest order seen by the screen. prepareScheduledVerifying and handleNewOrderStatus replace
     * it, and applyRating changes its rating in place.
     */
    var currentOrder: FoodOrderBO? = null
    var callText: CallTextBO? = null
    var phoneNumber: String? = null
    var invoiceUrl: String? = null
    var liveSupport: LiveSupport? = null
    var reorderAvailable: Boolean = false
    var ratingType: Int = 0
    var ratingEnabled: Boolean = false
    var reorderType: Int = 0
    var courierRatable: Boolean = false
    var liveSupportActive: Boolean = false
    /**
     * Read by logReorderEvent for the suggested-restaurant count, cuisine ids and reason. reOrder
     * sets it back to null before starting, so reorder events logged afterwards report those
     * fields as null.
     */
    var reorderBottomSheet: ReorderBottomSheetBO? = null
    /**
     * Starts as an empty string rather than null, unlike the other nullable fields.
     */
    var trackingUrl: String? = ""
    var firstLoad: Boolean = true

    // Order events
    internal val orderUpdatesEmitter = MutableSharedFlow<FoodOrderBO>(extraBufferCapacity = 1)
    /**
     * The single extra buffer slot lets an emit go through without suspending while a collector is
     * busy. With no collector at all, a SharedFlow without replay drops the value, so the screen
     * must be collecting before updates arrive.
     */
    fun getOrderUpdates(): SharedFlow<FoodOrderBO> = orderUpdatesEmitter.asSharedFlow()

    // State flows
    internal val campaignState = MutableStateFlow<CampaignBO?>(null)
    fun getCampaign(): StateFlow<CampaignBO?> = campaignState.asStateFlow()

    private val _courier = MutableStateFlow<CourierBO?>(null)
    fun getCourier(): StateFlow<CourierBO?> = _courier.asStateFlow()

    private val _rating = MutableStateFlow<OrderDetailRatingBO?>(null)
    val rating: StateFlow<OrderDetailRatingBO?> = _rating.asStateFlow()

    internal val reorderDataState = MutableStateFlow<OrderDetailReorderData?>(null)
    fun getReorderData(): StateFlow<OrderDetailReorderData?> = reorderDataState.asStateFlow()

    private val _amounts = MutableStateFlow<OrderDetailAmountsBO?>(null)
    fun getAmounts(): StateFlow<OrderDetailAmountsBO?> = _amounts.asStateFlow()

    internal val productsState = MutableStateFlow<OrderDetailProductsBO?>(null)
    fun getProducts(): StateFlow<OrderDetailProductsBO?> = productsState.asStateFlow()

    internal val liveSupportHandleState = MutableStateFlow<OrderDetailHandleLiveSupport?>(null)
    fun getLiveSupportHandle(): StateFlow<OrderDetailHandleLiveSupport?> = liveSupportHandleState.asStateFlow()

    private val _deliveryDuration = MutableStateFlow<DeliveryDurationBO?>(null)
    val deliveryDuration: StateFlow<DeliveryDurationBO?> = _deliveryDuration.asStateFlow()

    internal val preferencesState = MutableStateFlow<OrderPreferencesBO?>(null)
    val orderPreferences: StateFlow<OrderPreferencesBO?> = preferencesState.asStateFlow()

    /**
     * prepareScheduledVerifying writes a fresh Any() here each time. StateFlow skips a value equal
     * to the current one, so a new instance makes every write reach collectors even though it
     * carries no data.
     */
    private val _refreshSignal = MutableStateFlow<Any?>(null)
    fun getRefreshSignal(): StateFlow<Any?> = _refreshSignal.asStateFlow()

    private val _restaurantInvoiceEligible = MutableStateFlow<Boolean?>(null)
    fun getRestaurantInvoiceEligible(): StateFlow<Boolean?> = _restaurantInvoiceEligible.asStateFlow()

    private val _invoiceEligible = MutableStateFlow<Boolean?>(null)
    fun getInvoiceEligible(): StateFlow<Boolean?> = _invoiceEligible.asStateFlow()

    internal val reorderActionState = MutableStateFlow<Any?>(null)
    fun getReorderAction(): StateFlow<Any?> = reorderActionState.asStateFlow()

    internal val loadingState = MutableStateFlow<Boolean?>(null)
    fun getLoading(): StateFlow<Boolean?> = loadingState.asStateFlow()

    internal val dialogStateState = MutableStateFlow<Any?>(null)
    fun getDialogState(): StateFlow<Any?> = dialogStateState.asStateFlow()

    // Message events
    internal val messageEmitter = MutableSharedFlow<String>(extraBufferCapacity = 1)
    fun getMessages(): SharedFlow<String> = messageEmitter.asSharedFlow()

    // Response events
    internal val invoiceUrlResponseEmitter = MutableSharedFlow<GetOrderInvoiceUrlResponseData>(extraBufferCapacity = 1)
    fun getInvoiceUrlResponse(): SharedFlow<GetOrderInvoiceUrlResponseData> = invoiceUrlResponseEmitter.asSharedFlow()

    /**
     * Only loadOrderDetailForTrack emits here, and it does so with tryEmit, so a value produced
     * while nobody collects is lost.
     */
    private val trackDataEmitter = MutableSharedFlow<OrderDetailDataForTrackBO>(extraBufferCapacity = 1)
    fun getTrackData(): SharedFlow<OrderDetailDataForTrackBO> = trackDataEmitter.asSharedFlow()

    /**
     * Set only by handlePromptError when the prompt's errorAction is 11.
     */
    private val _restaurantId = MutableStateFlow<String?>(null)
    val restaurantId: StateFlow<String?> = _restaurantId.asStateFlow()

    internal val ratingDataEmitter = MutableSharedFlow<OrderDetailDataForRatingBO>(extraBufferCapacity = 1)
    fun getRatingData(): SharedFlow<OrderDetailDataForRatingBO> = ratingDataEmitter.asSharedFlow()

    internal val repeatOrderState = MutableStateFlow<RepeatFoodOrderDTO?>(null)
    val repeatOrder: StateFlow<RepeatFoodOrderDTO?> = repeatOrderState.asStateFlow()

    internal val stringState = MutableStateFlow<String?>(null)
    fun getStringValue(): StateFlow<String?> = stringState.asStateFlow()

    /**
     * Starts at Idle rather than null, so collectors always get a non-null status.
     */
    internal val favoriteChangeState = MutableStateFlow<FavoriteRestaurantChangeStatusEvent>(FavoriteRestaurantChangeStatusEvent.Idle)
    fun getFavoriteChangeStatus(): StateFlow<FavoriteRestaurantChangeStatusEvent> = favoriteChangeState.asStateFlow()

    internal val reorderBottomSheetEmitter = MutableSharedFlow<ReorderBottomSheetBO>(extraBufferCapacity = 1)
    fun getReorderBottomSheetEvents(): SharedFlow<ReorderBottomSheetBO> = reorderBottomSheetEmitter.asSharedFlow()

    /**
     * Forwards the order id, the whole order and its restaurant id; when no order is loaded,
     * nothing is tracked.
     */
    fun trackOrderEvent(eventName: String, foodEvent: BaseEvents) {
        currentOrder?.let {
            orderDetailAnalytics.trackOrderEvent(eventName, foodEvent, it.id, it, it.restaurant?.id)
        }
    }

    /**
     * Both events are sent even without a current order; in that case every order field passed to
     * trackLiveSupportTapped is null.
     */
    fun trackLiveSupportClick(label: String?) {
        orderDetailAnalytics.sendGaEvent(
            GAEvents.liveSupportButtonClicked,
            GAEvents.actionFoodOrderDetail.value,
            label
        )
        orderDetailAnalytics.trackLiveSupportTapped(
            currentOrder?.status,
            currentOrder?.restaurant?.id,
            currentOrder?.isQueued,
            currentOrder?.id,
            currentOrder?.deliveryType,
        )
    }

    fun logScreenView(){
        orderDetailAnalytics.trackReorderBasketCreated()
    }

    fun onReorderBottomSheetClosed(reorderClosedActionName: ReorderClosedActionName) {
        logReorderEvent(FoodEvents.ReorderBottomSheetClosed, reorderClosedActionName)
    }

    /**
     * Returns without tracking when no order is loaded. Every other value is read from
     * reorderBottomSheet and the selected destination address at call time, and any of them may be
     * null.
     */
    fun logReorderEvent(event: FoodEvents, actionName: ReorderClosedActionName? = null) {
        val order = currentOrder ?: return
        // mapNotNull drops suggested restaurants that have no main cuisine id, so this list can be
        // shorter than the count below. For example, three suggestions where one lacks a cuisine
        // id give a count of 3 and two ids.
        val restClosedMainCuisineIds = reorderBottomSheet?.restaurantClosed?.suggestedRestaurants?.mapNotNull { it.mainCuisineId }

        orderDetailAnalytics.trackReorderEvent(
            eventName = event,
            order = order,
            source = ReorderSource.ORDER_DETAIL.value,
            recommendedRestaurantCount = reorderBottomSheet?.restaurantClosed?.suggestedRestaurants?.size,
            recommendedRestaurantCuisineId = restClosedMainCuisineIds,
            bottomSheetReason = reorderBottomSheet?.bottomSheetReason,
            reorderDeliveryAddressEmojiId = order.deliveryAddress?.emojiId,
            selectedDeliveryAddressEmojiId = addressRepository.getDestinationAddress()?.emojiId,
            reorderClosedActionName = actionName
        )
    }

    /**
     * The flag selects which of the two favorite events is recorded for the same restaurant.
     */
    fun trackFavoriteToggle(restaurant: String, isFavorite: Boolean) {
        if (isFavorite) {
            orderDetailAnalytics.trackRestaurantEvent(
                restaurant,
                CommonEvents.RestaurantAddedToFavorites
            )
        } else {
            orderDetailAnalytics.trackRestaurantEvent(
                restaurant,
                CommonEvents.RestaurantRemovedFromFavorites
            )
        }
    }

    fun trackRestaurantAction(restaurantId: String?, orderId: String?) {
        orderDetailAnalytics.trackOrderDetailScreen(restaurantId, orderId)
    }

    fun trackCloseOrderDetail(){
        orderDetailAnalytics.trackOrderTracked()
    }

    /**
     * The load starts only when a usable location is found; the collector then receives this view
     * model and fills the screen state from the results.
     */
    fun loadOrderDetail(id: String?) {
        // Falls back to a zero location when no destination address is selected
        val destination = if (addressRepository.getDestinationAddress() != null) {
            addressRepository.getDestinationAddress()?.latLon
        } else {
            LatLon(0.0, 0.0)
        }
        // This can only be null when a destination address exists but has no latLon. In that case
        // a restart is requested and no request is sent.
        if (destination == null) {
            onFoodRestartRequired()
            return
        }

        viewModelScope.launch {
            orderDetailUseCase.execute(FoodOrderDetailUseCase.Param(destination, id))
                .collect(OrderDetailCollector(this@FoodOrderDetailViewModel))
        }
    }

    /**
     * isFirstLoad is an Int here and is passed through unchanged into the track data.
     */
    fun loadOrderDetailForTrack(
        orderId: String?,
        courierId: Int,
        isCourierActive: Boolean?,
        isFirstLoad: Int
    ) {
        viewModelScope.launch {
            // The config is read inside the coroutine, so the GA event and the track data are sent
            // only after the key is available.
            val yandexApiKey: String = configurationRepository.getConfig().yandexApiKey
            orderDetailAnalytics.sendGaEvent(
                GAEvents.trackOrder,
                GAEvents.actionGetirYemek.value,
                GAEventLabels.getirGetirsin.value
            )
            // The result of tryEmit is not checked; the value is dropped if nothing is collecting.
            trackDataEmitter.tryEmit(
                OrderDetailDataForTrackBO(
                    orderId,
                    yandexApiKey,
                    courierId,
                    isCourierActive,
                    isFirstLoad
                )
            )
        }
    }

    fun openReorderBottomSheet() {
        logReorderEvent(FoodEvents.ReorderBottomSheetOpened)
    }

    fun logOrderView(restaurantId: String, foodOrderId: String) {
        orderDetailAnalytics.trackReorderTappedFirebase()
        orderDetailAnalytics.trackReorderClicked(foodOrderId, restaurantId)
    }

    /**
     * A null id returns without starting a request; the collector publishes the response.
     */
    fun loadOrderInvoiceUrl(orderId: String?) {
        if (orderId == null) return

        viewModelScope.launch {
            orderInvoiceUrlUseCase.execute(orderId)
                .collect(OrderInvoiceUrlCollector(this@FoodOrderDetailViewModel))
        }
    }

    /**
     * The order's rating is overwritten even with null, but the rating state is published only
     * when the rating is non-null and an order is loaded, so a null rating leaves the previous
     * state in place.
     */
    fun applyRating(rating: FoodRateBO?) {
        currentOrder?.rating = rating
        if (rating != null) {
            currentOrder?.let {
                _rating.value = buildOrderRating(rating, it.isRestaurantAvailable)
            }
        }
    }

    /**
     * A null restaurant id is ignored; the collector receives this view model to deliver the
     * number.
     */
    fun loadRestaurantPhoneNumber(restaurantId: String?) {
        if (restaurantId != null) {
            viewModelScope.launch {
                getRestaurantPhoneNumberUseCase.execute(restaurantId)
                    .collect(RestaurantPhoneNumberCollector(this@FoodOrderDetailViewModel))
            }
        }
    }


    /**
     * Returns null unless the order id, creation date, a non-blank total and a non-empty
     * restaurant name are all present. Otherwise it formats the date and copies the remaining
     * fields unchanged.
     */
    @VisibleForTesting
    fun buildRatingData(
        orderId: String?,
        orderCreatedAt: Date?,
        totalAmount: String?,
        restaurantImage: String?,
        restaurantMainCuisineLabel: String?,
        restaurantName: String?,
        restaurantId: String?,
        restaurantRating: Int,
        isRestaurantRatable: Boolean,
        isCourierRatable: Boolean,
        basketIconUrl: String?,
        locale: Locale,
    ): OrderDetailDataForRatingBO? {
        if (totalAmount.isNullOrBlank()
            || restaurantName.isNullOrEmpty()
            || orderCreatedAt == null
            || orderId == null
        ) {
            return null
        }

        // The pattern gives a two-digit day, the month abbreviation in the given locale, the full
        // year (SimpleDateFormat truncates the year only for exactly two letters) and 24-hour
        // time.
        val sdf = SimpleDateFormat("dd MMM yyy HH:mm", locale)
        val date = sdf.format(orderCreatedAt)
        return OrderDetailDataForRatingBO(
            orderId,
            date,
            totalAmount,
            restaurantImage,
            restaurantMainCuisineLabel,
            restaurantName,
            restaurantId,
            restaurantRating,
            isRestaurantRatable,
            isCourierRatable,
            basketIconUrl
        )
    }

    /**
     * ArrayList(it) makes a new list, so later additions or removals on the caller's list do not
     * change the products shown. The product objects themselves are shared.
     */
    @VisibleForTesting
    fun buildProducts(
        products: ArrayList<FoodProductBO>?,
        restaurant: DashboardItemBO?
    ): OrderDetailProductsBO =
        OrderDetailProductsBO(products?.let { ArrayList(it) }, restaurant)

    @VisibleForTesting
    fun buildLiveSupportHandle(liveSupport: LiveSupport?): OrderDetailHandleLiveSupport =
        OrderDetailHandleLiveSupport(liveSupport)

    @VisibleForTesting
    fun buildOrderRating(
        foodRateBO: FoodRateBO,
        isRestaurantAvailable: Boolean
    ): OrderDetailRatingBO =
        OrderDetailRatingBO(foodRateBO, isRestaurantAvailable)


    /**
     * Pairs the order's reorder label with the live support flag so the UI gets both in one state
     * value.
     */
    @VisibleForTesting
    fun buildReorderData(
        label: FoodOrderBO.ReorderLabel?,
        isLiveSupportActive: Boolean
    ): OrderDetailReorderData =
        OrderDetailReorderData(label, isLiveSupportActive)

    /**
     * Only errorAction values 3 and 11 are handled; every other value is ignored.
     */
    fun handlePromptError(restaurantId: String?, model: PromptModel) {
        when (model.errorAction) {
            3 -> onFoodRestartRequired()
            11 -> {
                // Publishing the restaurant id through the restaurantId state is the only effect
                // of this case.
                _restaurantId.value = restaurantId
            }
        }
    }

    fun setDeliveryDuration(newDuration: DeliveryDurationBO) {
        _deliveryDuration.value = newDuration
    }

    /**
     * Wraps the given live support and replaces the current handle state, which the UI observes
     * through getLiveSupportHandle.
     */
    fun updateLiveSupport(liveSupport: LiveSupport) {
        val liveSupportHandle = buildLiveSupportHandle(liveSupport)
        liveSupportHandleState.value = liveSupportHandle
    }

    /**
     * A null or empty id is ignored. The collector gets the id so it can report which restaurant
     * changed.
     */
    fun addToFavorites(restaurantId: String?) {
        if (restaurantId.isNullOrEmpty()) return
        viewModelScope.launch {
            favoriteRestaurantUseCase.execute(FavoriteRestaurantUseCase.Param(restaurantId))
                .collect(AddToFavoritesCollector(this@FoodOrderDetailViewModel, restaurantId))
        }
    }

    /**
     * The order is stored before it is emitted, so a collector reading currentOrder sees the new
     * value. emit suspends only when the buffer slot is already full.
     */
    fun handleNewOrderStatus(foodOrderBO: FoodOrderBO) {
        viewModelScope.launch {
            currentOrder = foodOrderBO
            orderUpdatesEmitter.emit(foodOrderBO)
        }
    }

    /**
     * Mutates each product in place and returns the same list, or null for a null list. A newline
     * follows each option whose indexOf is not the last index, so ["Large", "Spicy"] becomes
     * "Large\nSpicy". A product with no options or no displayInfo gets an empty string.
     */
    @VisibleForTesting
    fun concatOptions(
        finalProductList: ArrayList<FoodProductBO>?
    ): ArrayList<FoodProductBO>? {
        finalProductList?.forEach { product ->
            var concattedOptions = ""
            product?.displayInfo?.options?.forEach {
                concattedOptions += it
                if (product.displayInfo?.options?.indexOf(it) != (product.displayInfo?.options?.size?.minus(1))) {
                    concattedOptions += "\n"
                }
            }
            product?.concattedOptions = concattedOptions
        }
        return finalProductList
    }

    /**
     * Each flag is true when its list is null or empty. For example, an empty paymentInfoList
     * gives a true flag that the UI can use to hide that section.
     */
    @VisibleForTesting
    fun prepareAmounts(foodOrderDetailDTO: FoodOrderBO) {
        viewModelScope.launch {
            _amounts.value = OrderDetailAmountsBO(
                foodOrderDetailDTO.priceSummaryList,
                foodOrderDetailDTO.priceSummaryList.isNullOrEmpty(),
                foodOrderDetailDTO.paymentInfoList,
                foodOrderDetailDTO.paymentInfoList.isNullOrEmpty()
            )
        }
    }

    /**
     * A null id returns without a request; the collector receives this view model to publish the
     * URL.
     */
    fun loadDeliveryInvoiceUrl(foodOrderId: String?) {
        if (foodOrderId == null) return

        viewModelScope.launch {
            deliveryInvoiceUrlUseCase.execute(foodOrderId)
                .collect(DeliveryInvoiceUrlCollector(this@FoodOrderDetailViewModel))
        }
    }

    /**
     * The action object is invoked with the detail DTO and this view model, which it updates with
     * the live support and reorder data.
     */
    @VisibleForTesting
    fun prepareLiveSupport(foodOrderDetailDTO: FoodOrderDetailDTO) {
        viewModelScope.launch {
            PrepareLiveSupportAndReOrderDataAction(foodOrderDetailDTO, this@FoodOrderDetailViewModel)()
        }
    }

    /**
     * The order is stored first; the eligibility, courier and rating states are then derived from
     * it.
     */
    fun prepareScheduledVerifying(foodOrderDetailDTO: FoodOrderBO) {
        viewModelScope.launch {
            currentOrder = foodOrderDetailDTO
            currentOrder?.let { currentOrder: FoodOrderBO ->
                if (currentOrder.status != 1500 &&
                    currentOrder.status != 1600 &&
                    currentOrder.isRestaurantInvoiceEligible != null
                ) {
                    _refreshSignal.value = Any()
                    _restaurantInvoiceEligible.value = currentOrder.isRestaurantInvoiceEligible
                }
                // General invoice eligibility is published only for deliveryType 1, even when the
                // flag is null.
                if (currentOrder.deliveryType == 1) {
                    _invoiceEligible.value = currentOrder.isInvoiceEligible
                }
            }
            // Courier and rating states are written only when present, so a later order without
            // them keeps the earlier values.
            foodOrderDetailDTO.courier?.let {
                _courier.value = it
            }
            foodOrderDetailDTO.rating?.let {
                _rating.value = buildOrderRating(it, foodOrderDetailDTO.isRestaurantAvailable)
            }
        }
    }

    /**
     * Needs both the current order id and the selected destination address id; if either is
     * missing, nothing is sent, although the bottom sheet has already been cleared. The collector
     * also receives the coroutine scope and the order id.
     */
    fun reOrder() {
        reorderBottomSheet = null
        currentOrder?.id?.let { orderId ->
            val destination = addressRepository.getDestinationAddress()
            destination?.id?.let { addressId ->
                viewModelScope.launch {
                    reOrderUseCase.execute(
                        FoodReOrderUseCase.Param(
                            orderId,
                            addressId
                        )
                    ).collect(
                        ReOrderEventCollector(
                            this@FoodOrderDetailViewModel,
                            this,
                            orderId
                        )
                    )
                }
            }
        }
    }

    /**
     * The ratingType parameter hides the ratingType field, which this method leaves unchanged.
     * Without a current order, nothing is emitted.
     */
    fun loadFoodOrderDataForRating(ratingType: Int) {
        val basketIconUrl =
            (configurationRepository.selectedService?.basketIconURL)?:""
        currentOrder?.let { orderBO: FoodOrderBO ->
            viewModelScope.launch {
                emitFoodOrderRating(this@FoodOrderDetailViewModel, orderBO, ratingType, basketIconUrl)
            }
        }
    }

    /**
     * A null or empty id is ignored; the removal result is reported through
     * FavoriteStatusCollector.
     */
    fun removeFromFavorites(restaurantId: String?) {

        if (restaurantId.isNullOrEmpty()) return
        viewModelScope.launch {
            unFavoriteRestaurantUseCase.execute(UnFavoriteRestaurantUseCase.Param(restaurantId))
                .collect(FavoriteStatusCollector(this@FoodOrderDetailViewModel, restaurantId))
        }
    }

    /**
     * The same reason is sent through both reorder-failed analytics calls.
     */
    fun trackCancelReason(reason: String) {
        orderDetailAnalytics.logReorderFailed(reason)
        orderDetailAnalytics.trackReorderFailed(reason)
    }

    /**
     * The order and restaurant ids are null when no order is loaded, but the click is still
     * tracked.
     */
    fun trackInvoiceType(invoiceType: String) {
        orderDetailAnalytics.trackInvoiceClicked(
            (currentOrder?.id),
            (currentOrder?.restaurant?.id),
            invoiceType
        )
    }

}
