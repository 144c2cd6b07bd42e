/*
 * Drives an order-rating screen: it loads the order being rated, fetches rating chips, submits
 * courier and restaurant ratings, and sends analytics. getInitialData settles on an order id,
 * either the one passed in or the current order's. getOrderDetail then stores that order in
 * orderTransferStore and publishes view data through initialDataEvents. Chips fetched at
 * construction are split into restaurant and courier lists; the UI filters them by star rating and
 * toggles ids into selectedChipIds, which both rating calls read on submit. One-off results go out
 * through shared flows, while initial data and loading state are held in state flows.
 */
package com.dorvano.food.feature.foodrateorder

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.constants.EventServiceType
import com.dorvano.analytics.providers.firebase.enums.FirebaseEvent
import com.dorvano.analytics.providers.firebase.enums.FirebaseParam
import com.dorvano.analytics.providers.proxyanalytics.events.CommonEvents
import com.dorvano.analytics.providers.proxyanalytics.params.BaseParams
import com.dorvano.analytics.providers.proxyanalytics.params.CommonParams
import com.dorvano.analytics.providers.proxyanalytics.params.FoodParams
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.analytics.providers.proxyanalytics.screens.FoodScreens
import com.dorvano.common.util.TextUtils
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.Resource
import com.dorvano.core.domain.model.business.CourierTipBO
import com.dorvano.core.domain.model.business.TipOptionBO
import com.dorvano.food.domain.usecases.foodOrder.FoodCurrentOrderUseCase
import com.dorvano.food.domain.usecases.foodOrderDetail.FoodOrderDetailUseCase
import com.dorvano.food.domain.usecases.foodRateOrder.FoodCourierTipDetailUseCase
import com.dorvano.food.domain.usecases.foodRateOrder.FoodRateCourierUseCase
import com.dorvano.food.domain.usecases.foodRateOrder.FoodRateGetChipsUseCase
import com.dorvano.food.domain.usecases.foodRateOrder.FoodRateRestaurantUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.food.feature.foodrateorder.events.FoodRateCourierChipsEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderCourierRatedEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderCourierTipDetailsEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderInitialDataEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderRestaurantRatedEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateOrderRouteToTipEvent
import com.dorvano.food.feature.foodrateorder.events.FoodRateRestaurantChipsEvent
import com.dorvano.food.ordertransfer.OrderTransferStore
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.FoodRateChipsBO
import com.dorvano.getirfood.domain.model.business.RateOrderCourierTipBO
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventCourierTipDetail
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
import com.dorvano.getirfood.domain.model.responseevents.foodOrderDetail.ResponseEventFoodOrder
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
class FoodRateOrderViewModel @Inject constructor(
        private val rateCourierUseCase: FoodRateCourierUseCase,
        private val rateRestaurantUseCase: FoodRateRestaurantUseCase,
        private val currentOrderUseCase: FoodCurrentOrderUseCase,
        private val foodOrderDetailUseCase: FoodOrderDetailUseCase,
        private val courierTipDetailUseCase: FoodCourierTipDetailUseCase,
        private val rateGetChipsUseCase: FoodRateGetChipsUseCase,
        private val orderTransferStore: OrderTransferStore
) : FoodBaseViewModel() {

    companion object

    /**
     * Public fields that callers assign. restaurantId, source and rateType are only read by the
     * tracking methods. getInitialData overwrites foodOrderId before getOrderDetail reads it.
     */
    var restaurantId: String? = null
    var foodOrderId: String? = null
    var source: String? = null
    var ratable: Boolean? = null
    var rateType: Int = 0

    /**
     * These SharedFlows use default arguments, so they have no replay and no buffer. emit suspends
     * until every active collector takes the event, and an event emitted while nothing collects is
     * dropped.
     */
    private val _courierRatedEvents = MutableSharedFlow<FoodRateOrderCourierRatedEvent>()
    val courierRatedEvents: SharedFlow<FoodRateOrderCourierRatedEvent> get() = _courierRatedEvents
    private val _restaurantRatedEvents = MutableSharedFlow<FoodRateOrderRestaurantRatedEvent>()
    val restaurantRatedEvents: SharedFlow<FoodRateOrderRestaurantRatedEvent> get() = _restaurantRatedEvents
    private val _courierTipDetailEvents = MutableSharedFlow<FoodRateOrderCourierTipDetailsEvent>()
    val courierTipDetailEvents: SharedFlow<FoodRateOrderCourierTipDetailsEvent> get() = _courierTipDetailEvents

    private val _courierChipsEvents = MutableSharedFlow<FoodRateCourierChipsEvent>()
    val courierChipsEvents: SharedFlow<FoodRateCourierChipsEvent> get() = _courierChipsEvents
    private val _restaurantChipsEvents = MutableSharedFlow<FoodRateRestaurantChipsEvent>()
    val restaurantChipsEvents: SharedFlow<FoodRateRestaurantChipsEvent> get() = _restaurantChipsEvents
    /**
     * A StateFlow keeps its latest value, so a collector that subscribes after loading still
     * receives SetInitialData. It stays Idle until an order loads.
     */
    private val _initialDataEvents = MutableStateFlow<FoodRateOrderInitialDataEvent>(FoodRateOrderInitialDataEvent.Idle)
    val initialDataEvents: StateFlow<FoodRateOrderInitialDataEvent> get() = _initialDataEvents
    private val _routeToTipEvents = MutableSharedFlow<FoodRateOrderRouteToTipEvent>()
    val routeToTipEvents: SharedFlow<FoodRateOrderRouteToTipEvent> get() = _routeToTipEvents
    /**
     * null means no order load has started yet. It becomes true on the detail request's Loading
     * event, and every success or failure branch sets it back to false.
     */
    private val _loading = MutableStateFlow<Boolean?>(null)
    val loading: StateFlow<Boolean?> get() = _loading

    /**
     * getChips fills both lists by chip type: type 1 goes to restaurantChips and type 2 to
     * courierChips. Other types are dropped.
     */
    private val courierChips = ArrayList<FoodRateChipsBO>()
    private val restaurantChips = ArrayList<FoodRateChipsBO>()

    /**
     * Holds the ids the user has toggled, shared by both rating flows. Each submit sends the whole
     * list, and nothing here empties it except clearSelectedChips.
     */
    private val selectedChipIds = ArrayList<String>()

    /**
     * Chips are requested as soon as the view model is built, so the filter methods have data
     * before a rating is picked.
     */
    init {
        getChips()
    }

    /**
     * Reads foodOrderId, so getInitialData sets that field before calling this.
     */
    private fun getOrderDetail() {
        viewModelScope.launch {
            val address = addressRepository.getDestinationAddress()
            // With no destination address or coordinates, LatLon(0.0, 0.0) is sent so the request
            // still runs.
            val latLon = address?.latLon ?: LatLon(0.0, 0.0)
            foodOrderDetailUseCase.execute(FoodOrderDetailUseCase.Param(latLon, foodOrderId)).collect { event ->
                when (event) {
                    is ResponseEventFoodOrder.Loading -> _loading.value = true
                    is ResponseEventFoodOrder.Success -> {
                        // The loaded order is stored in orderTransferStore before the view data is
                        // published.
                        orderTransferStore.setOrder(event.data.foodOrder)
                        // Both ratable flags default to false when the order has no rating info.
                        // The basket icon and locale come from the configuration repository rather
                        // than from the order.
                        event.data.foodOrder.let { foodOrderBO ->
                            setInitialData(
                                    foodOrderId = foodOrderBO.id,
                                    orderCreatedAt = foodOrderBO.deliverDate,
                                    totalChargedAmountText = foodOrderBO.totalChargedAmountText,
                                    emojiURL = foodOrderBO.deliveryAddress?.emojiURL,
                                    courierUrl = foodOrderBO.courier?.picURL,
                                    restaurantName = foodOrderBO.restaurant?.name,
                                    restaurantId = foodOrderBO.restaurant?.id,
                                    isRestaurantRatable = foodOrderBO.rating?.isRestaurantRatable ?: false,
                                    isCourierRatable = foodOrderBO.rating?.isCourierRatable ?: false,
                                    basketIconUrl = configurationRepository.selectedService?.basketIconURL,
                                    locale = configurationRepository.locale
                            )
                            _loading.value = false
                        }
                    }
                    is ResponseEventFoodOrder.Failure -> {
                        // Failure carries a ready prompt. FailureByErrorCode carries only a code,
                        // which the base class turns into a prompt.
                        onTriggerPromptFactoryByPromptModel(event.prompt)
                        _loading.value = false
                    }
                    is ResponseEventFoodOrder.FailureByErrorCode -> {
                        preparePromptModelByErrorCode(event.errorCode)
                        _loading.value = false
                    }
                }
            }
        }
    }

    /**
     * Keeps the restaurant chips whose stars list contains the rating, in fetch order; a chip with
     * null stars never matches. For example, rating 2 keeps a chip with stars [1, 2] and skips one
     * with [4, 5]. Each call builds a new list, which is empty until getChips has succeeded.
     */
    fun getRestaurantChipsByRating(rating: Int): List<FoodRateChipsBO> {
        val ratingChips = ArrayList<FoodRateChipsBO>()
        restaurantChips.forEach {
            if (it.stars?.contains(rating) == true) ratingChips.add(it)
        }
        return ratingChips
    }

    /**
     * Bundles the tip section, tipping order id and payment multiplier into one object for the UI.
     * The emit runs in a coroutine because emit suspends.
     */
    fun gotCourierTipDetails(courierTip: CourierTipBO?, orderId: String?, paymentMultiplier: Double) {
        val rateOrderTipBO = RateOrderCourierTipBO(
                courierTip = courierTip,
                orderTippingId = orderId,
                paymentMultiplier = paymentMultiplier
        )
        viewModelScope.launch {
            _courierTipDetailEvents.emit(FoodRateOrderCourierTipDetailsEvent.GotTipDetails(rateOrderTipBO))
        }
    }

    /**
     * Tells the UI to hide the tip section; getCourierTipDetails uses this for every non-show
     * outcome.
     */
    fun hideCourierTipDetails() {
        viewModelScope.launch {
            _courierTipDetailEvents.emit(FoodRateOrderCourierTipDetailsEvent.Hide)
        }
    }

    /**
     * A null orderId does nothing, and no event is emitted. Analytics is sent only after a Success
     * response.
     */
    fun rateCourier(orderId: String?, rating: Int, note: String?) {
        if (orderId != null) {
            viewModelScope.launch {
                rateCourierUseCase.execute(FoodRateCourierUseCase.Param(orderId, rating, note, selectedChipIds)).collect { event ->
                    when (event) {
                        is ResponseEventDefault.Loading -> {
                        }
                        is ResponseEventDefault.Success -> {

                            // Analytics gets the eventName of each selected chip found in
                            // courierChips, and chips with no eventName are skipped. For example,
                            // selected ids [a, b], where chip a has eventName x and chip b has
                            // none, give [x]. Selected ids that are not courier chips are left
                            // out.
                            val selectedChip = mutableListOf<FoodRateChipsBO>().apply {
                                courierChips.forEach {
                                    if (selectedChipIds.contains(it.id)) {
                                        add(it)
                                    }
                                }
                            }.mapNotNull { chip ->
                                chip.eventName
                            }

                            trackRatingSubmitted(
                                    rating = rating,
                                    orderId = orderId,
                                    commentAdded = note,
                                    ratingType = "courier",
                                    chipEvents = selectedChip,
                                    source = source
                            )
                            // The response prompt is raised before the UI receives the rated
                            // event.
                            onTriggerPromptFactoryByPromptModel(event.prompt)
                            _courierRatedEvents.emit(FoodRateOrderCourierRatedEvent.Success(event.data.foodRateOrder))
                        }
                        is ResponseEventDefault.Failure -> {
                            onTriggerPromptFactoryByPromptModel(event.prompt)
                            // Both failure kinds emit the same Failed event, so the UI handles
                            // them alike.
                            _courierRatedEvents.emit(FoodRateOrderCourierRatedEvent.Failed)
                        }
                        is ResponseEventDefault.FailureByErrorCode -> {
                            preparePromptModelByErrorCode(event.errorCode)
                            _courierRatedEvents.emit(FoodRateOrderCourierRatedEvent.Failed)
                        }
                    }
                }
            }
        }
    }

    /**
     * A null orderId does nothing. Here tracking runs before the request, so the analytics event
     * is sent whether or not the rating succeeds.
     */
    fun rateRestaurant(orderId: String?, rating: Int, restaurantNote: String?, taste: Boolean?, completeness: Boolean?, packaging: Boolean?) {
        if (orderId != null) {
            viewModelScope.launch {
                // Analytics gets the ids of the selected chips that are found in restaurantChips.
                // For example, selected ids [r1, c1] with only r1 a restaurant chip give [r1].
                val selectedChip = mutableListOf<FoodRateChipsBO>().apply {
                    restaurantChips.forEach {
                        if (selectedChipIds.contains(it.id)) {
                            add(it)
                        }
                    }
                }.mapNotNull { chip ->
                    chip.id
                }

                trackRatingSubmitted(
                        rating = rating,
                        orderId = orderId,
                        commentAdded = restaurantNote,
                        ratingType = "restaurant",
                        chipEvents = selectedChip,
                        source = source
                )
                // taste, completeness and packaging pass through as given, nulls included. chipIds
                // is the full selectedChipIds list.
                rateRestaurantUseCase.execute(
                        FoodRateRestaurantUseCase.Param(
                                orderId = orderId,
                                rating = rating,
                                restaurantNote = restaurantNote,
                                taste = taste,
                                completeness = completeness,
                                packaging = packaging,
                                chipIds = selectedChipIds
                        )
                ).collect { event ->
                    when (event) {
                        ResponseEventDefault.Loading -> {
                        }
                        is ResponseEventDefault.Success -> {
                            onTriggerPromptFactoryByPromptModel(event.prompt)
                            _restaurantRatedEvents.emit(FoodRateOrderRestaurantRatedEvent.Success(event.data!!.foodRateOrder))
                        }
                        is ResponseEventDefault.Failure -> {
                            onTriggerPromptFactoryByPromptModel(event.prompt)
                            _restaurantRatedEvents.emit(FoodRateOrderRestaurantRatedEvent.Failed)
                        }
                        is ResponseEventDefault.FailureByErrorCode -> {
                            preparePromptModelByErrorCode(event.errorCode)
                            _restaurantRatedEvents.emit(FoodRateOrderRestaurantRatedEvent.Failed)
                        }
                    }
                }
            }
        }
    }

    /**
     * Because emit waits for collectors, the skip analytics is sent only after the UI has received
     * Skipped.
     */
    fun restaurantRateSkipped() {
        viewModelScope.launch {
            _restaurantRatedEvents.emit(FoodRateOrderRestaurantRatedEvent.Skipped)
            trackRatingSkipped("restaurant")
        }
    }

    /**
     * A null tip option emits Finish; any other option emits Route carrying it.
     */
    fun routeToTipScreen(tipOption: TipOptionBO?) {
        viewModelScope.launch {
            _routeToTipEvents.emit(
                    tipOption?.let {
                        FoodRateOrderRouteToTipEvent.Route(it)
                    } ?: run {
                        FoodRateOrderRouteToTipEvent.Finish
                    }
            )
        }
    }

    /**
     * A second toggle of the same id removes it, so the list never holds the same id twice.
     */
    fun toggleChip(chipId: String) {
        if (selectedChipIds.contains(chipId)) {
            selectedChipIds.remove(chipId)
        } else {
            selectedChipIds.add(chipId)
        }
    }

    /**
     * orderId and source are left out when null, but RestaurantId is always put, even as null.
     * CommentAdded is true only for a non-empty note, so null and an empty string both give false.
     * ServiceType is read from the currently active service.
     */
    fun trackRatingSubmitted(rating: Int, orderId: String?, commentAdded: String?, ratingType: String, chipEvents: List<String>, source: String?) {
        val params = HashMap<BaseParams, Any?>().apply {
            this[CommonParams.Rating] = rating
            this[CommonParams.ServiceType] = configurationRepository.getCurrentActiveService()
            orderId?.let { this[CommonParams.OrderId] = it }
            source?.let { this[CommonParams.Source] = it }
            this[CommonParams.RatingType] = ratingType
            this[CommonParams.CommentAdded] = !TextUtils.isEmpty(commentAdded)
            this[CommonParams.RestaurantId] = restaurantId
            this[FoodParams.ChipType] = chipEvents
        }
        analyticsHelper.sendEventWithParams(CommonEvents.SendRatingTapped, params)
    }

    /**
     * Picks the courier screen only when rateType equals the Courier value; any other value
     * reports the restaurant screen. Unlike orderId and restaurantId, Source is put even when
     * null.
     */
    fun trackRatingScreen() {
        val params = HashMap<BaseParams, Any?>().apply {
            this[CommonParams.ServiceType] = EventServiceType.SERVICE_GETIR_FOOD.value
            restaurantId?.let { this[CommonParams.RestaurantId] = it }
            foodOrderId?.let { this[CommonParams.OrderId] = it }
            this[CommonParams.Source] = source
        }
        val screen = if (rateType == FoodRateFragment.RateType.Courier.value) {
            CommonScreens.CourierRating
        } else {
            FoodScreens.RestaurantRating
        }
        analyticsHelper.sendScreenEvent(screen, params)
    }

    /**
     * Shared by both skip paths; ratingType tells them apart. Source is left out when null, while
     * RestaurantId is always put.
     */
    fun trackRatingSkipped(ratingType: String) {
        val params = HashMap<BaseParams, Any?>().apply {
            this[CommonParams.ServiceType] = 2
            foodOrderId?.let { this[CommonParams.OrderId] = it }
            this[CommonParams.RatingType] = ratingType
            this[CommonParams.RestaurantId] = restaurantId
            source?.let { this[CommonParams.Source] = it }
        }
        analyticsHelper.sendEventWithParams(CommonEvents.SkipRatingClicked, params)
    }

    /**
     * A null tip option logs nothing. Otherwise isCustomAmount chooses between the custom and
     * default tip events, both with the same amount and service parameters.
     */
    fun trackTipSelected(tipOption: TipOptionBO?) {
        tipOption?.let {
            val params = HashMap<FirebaseParam, Any?>().apply {
                put(FirebaseParam.TIP_AMOUNT, it.amount)
                put(FirebaseParam.TIP_SERVICE_TYPE, 2)
            }
            if (it.isCustomAmount) {
                clientRepository.analyticsHelper.logEvent(FirebaseEvent.TIP_CUSTOM_VALUE_SELECTED, params)
            } else {
                clientRepository.analyticsHelper.logEvent(FirebaseEvent.TIP_DEFAULT_VALUE_SELECTED, params)
            }
        }

    }

    /**
     * Formats the date first, then builds view data with rateViewEnum fixed to the restaurant
     * type. The restaurantId parameter goes only into the view data; it does not update the
     * restaurantId field.
     */
    fun setInitialData(foodOrderId: String?, orderCreatedAt: Date?, totalChargedAmountText: String?, emojiURL: String?, courierUrl: String?, restaurantName: String?, restaurantId: String?, isRestaurantRatable: Boolean, isCourierRatable: Boolean, basketIconUrl : String?, locale : Locale?) {
        val orderDate = formatOrderDate(locale, orderCreatedAt)
        val initialData = FoodRateOrderViewData(
                foodOrderId = foodOrderId,
                orderCreatedAt = orderDate,
                totalChargedAmountText = totalChargedAmountText,
                emojiURL = emojiURL,
                courierUrl = courierUrl,
                restaurantName = restaurantName,
                restaurantId = restaurantId,
                rateViewEnum = FoodRateFragment.RateType.Restaurant.value,
                isRestaurantRatable = isRestaurantRatable,
                isCourierRatable = isCourierRatable,
                basketIconUrl = basketIconUrl
        )
        viewModelScope.launch {
            _initialDataEvents.value = FoodRateOrderInitialDataEvent.SetInitialData(initialData)
        }
    }

    /**
     * Passes a fixed error code to the base class's error-prompt handling.
     */
    fun showUnknownError() {
        preparePromptModelByErrorCode(-574)
    }

    fun clearSelectedChips() {
        selectedChipIds.clear()
    }

    fun courierRateSkipped() {
        viewModelScope.launch {
            _courierRatedEvents.emit(FoodRateOrderCourierRatedEvent.Skipped)
            trackRatingSkipped("courier")
        }
    }

    /**
     * Only Success is handled. On any other outcome the chip lists stay as they are and no chip
     * events are emitted.
     */
    fun getChips() {
        viewModelScope.launch {
            rateGetChipsUseCase.getExecutable("").collect { event ->
                when (event) {
                    is ResponseEventDefault.Success -> {
                        // A null chip list adds nothing, but both chip events are still emitted,
                        // with the current lists.
                        event.data.chipsResponseModel?.forEach { chipsBO ->
                            when (chipsBO.type) {
                                1 -> restaurantChips.add(chipsBO)

                                2 -> courierChips.add(chipsBO)
                            }
                        }
                        // The events carry the same ArrayList instances this class keeps, so they
                        // are not snapshots.
                        _restaurantChipsEvents.emit(FoodRateRestaurantChipsEvent.GetRestaurantChips(restaurantChips))
                        _courierChipsEvents.emit(FoodRateCourierChipsEvent.GetCourierChips(courierChips))
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Returns an empty string when either the locale or the date is null. Otherwise it prints day,
     * abbreviated month name in that locale, year and 24-hour time.
     */
    fun formatOrderDate(locale: Locale?, orderCreatedAt: Date?): String {
        return if (orderCreatedAt != null && locale != null) {
            SimpleDateFormat("dd MMM yyy HH:mm", locale).format(orderCreatedAt)
        } else {
            ""
        }
    }

    /**
     * Same filter as getRestaurantChipsByRating, but over courierChips.
     */
    fun getCourierChipsByRating(rating: Int): List<FoodRateChipsBO> {
        val ratingChips = ArrayList<FoodRateChipsBO>()
        courierChips.forEach {
            if (it.stars?.contains(rating) == true) ratingChips.add(it)
        }
        return ratingChips
    }

    /**
     * A null orderId does nothing. When tips are shown, the response prompt is raised before the
     * tip details are emitted. Hide, Failure and FailureByErrorCode all just hide the tip section,
     * and Loading is ignored.
     */
    fun getCourierTipDetails(orderId: String?) {
        if (orderId != null) {
            viewModelScope.launch {
                courierTipDetailUseCase.execute(orderId).collect {
                    when (it) {
                        is ResponseEventCourierTipDetail.ShowCourierTipDetail -> {
                            onTriggerPromptFactoryByPromptModel(it.prompt)
                            gotCourierTipDetails(it.data.tipSection, it.data.orderId, it.data.paymentMultiplier)
                        }
                        is ResponseEventCourierTipDetail.HideCourierTipDetail -> {
                            hideCourierTipDetails()
                        }
                        is ResponseEventCourierTipDetail.Failure -> {
                            hideCourierTipDetails()
                        }
                        is ResponseEventCourierTipDetail.FailureByErrorCode -> {
                            hideCourierTipDetails()
                        }
                        ResponseEventCourierTipDetail.Loading -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * An id that is null or blank falls back to the current order. If there is no current order,
     * nothing loads and initialDataEvents stays Idle.
     */
    fun getInitialData(foodOrderId: String? = null) {
        if (foodOrderId != null && foodOrderId.isNotBlank()) {
            this.foodOrderId = foodOrderId
            getOrderDetail()
        } else {
            viewModelScope.launch {
                val order = (currentOrderUseCase.execute(Unit) as Resource.Success<FoodOrderBO?>).data
                if (order != null) {
                    // Qualified with this@ because the foodOrderId parameter shadows the field.
                    this@FoodRateOrderViewModel.foodOrderId = order.id
                    getOrderDetail()
                }
            }
        }
    }
}
