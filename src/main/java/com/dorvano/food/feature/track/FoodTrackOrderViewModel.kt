/*
 * Drives the order-tracking screen. It holds one FoodOrderBO, which is loaded through the
 * order-detail use case or replaced by onOrderUpdated, handleOrderDetail and handleOrderStatus,
 * and turns each snapshot into values on many state and shared flows that the screen collects.
 * Status thresholds choose the branch: an orderStatus of 1100 or more is active, 375 to 800 is on
 * the way, exactly 900 is completed, and 300 is used when no order is held. Map points, delivery
 * time text, timeline animations and spoken announcements all come from the stored order, so most
 * of them publish nothing until an order is set. Note edits, courier calls and cancel verification
 * go through their use cases and report progress on the shared loading flow.
 */
package com.dorvano.food.feature.track

import androidx.lifecycle.viewModelScope
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.CourierBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.food.analytics.TrackAnalytics
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodCancelOrderReasonUseCase
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodChangeOrderNoteUseCase
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodLogCourierCallUseCase
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodOrderDetailUseCase
import com.dorvano.food.domain.usecases.foodTrackOrder.FoodVerifyCanceledOrderUseCase
import com.dorvano.food.feature.common.FoodBaseViewModel
import com.dorvano.getirfood.domain.model.business.FoodOrderBO
import com.dorvano.getirfood.domain.model.business.OrderDetailHandleLiveSupport
import com.dorvano.getirfood.domain.model.business.OrderNoteBO
import com.dorvano.getirfood.domain.model.business.TrackDestinationAddressBO
import com.dorvano.getirfood.domain.model.business.TrackInitialDataBO
import com.dorvano.getirfood.domain.model.responseevents.ResponseEventDefault
import com.dorvano.getirfood.domain.model.responseevents.foodTrackOrder.ResponseEventFoodOrder
import com.dorvano.getirfood.domain.model.responseevents.foodTrackOrder.ResponseEventOrderCancelReason
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Every use-case collection below runs in viewModelScope, so requests still in flight are
 * cancelled when the view model is cleared.
 */
@HiltViewModel
internal class FoodTrackOrderViewModel @Inject constructor(
    private val cancelOrderReasonUseCase: FoodCancelOrderReasonUseCase,
    private val changeOrderNoteUseCase: FoodChangeOrderNoteUseCase,
    private val logCourierCallUseCase: FoodLogCourierCallUseCase,
    private val orderDetailUseCase: FoodOrderDetailUseCase,
    private val verifyCanceledOrderUseCase: FoodVerifyCanceledOrderUseCase,
    private val trackAnalytics: TrackAnalytics
) : FoodBaseViewModel() {
    var orderStepIndex: Int = 0
    var restaurantId: String? = null
    /**
     * Written only by updateCurrentOrderFlag, which sets this field and currentOrderFlagFlow
     * together.
     */
    var currentOrderFlag: Boolean? = false
        private set

    /**
     * handleOrderDetail and handleOrderStatus set this to true when the order's isCurrentOrder is
     * null or true. While it is true, updateMap puts the courier point into the tracker list.
     */
    var isRouteRequested = false
    var isTrackingEnabled: Boolean = false
    var isOrderDetailShown: Boolean = false
    private var foodOrder: FoodOrderBO? = null
    /**
     * Falls back to 300 when no order is held. With no order, isOrderActive, isOnTheWay and
     * isOrderCompleted all return false, because 300 is below 375 and 1100 and is not 900.
     */
    val orderStatus: Int get() = foodOrder?.status ?: 300
    /**
     * While the order is active or queued, which includes having no order at all, this resolves to
     * sourceLatLng. Otherwise it is the courier's latLon, which updateMap compares new locations
     * against.
     */
    private val currentLatLon: LatLon? get() = if (isOrderActive() || isOrderQueuedState()) foodOrder?.sourceLatLng else foodOrder?.courier?.latLon

    private val _currentOrderFlagFlow = MutableStateFlow<Boolean?>(null)
    val currentOrderFlagFlow: StateFlow<Boolean?> = _currentOrderFlagFlow.asStateFlow()

    private val _updateInitialDataFlow = MutableStateFlow<TrackInitialDataBO?>(null)
    val updateInitialDataFlow: StateFlow<TrackInitialDataBO?> = _updateInitialDataFlow.asStateFlow()

    /**
     * Each signal writes a fresh Any(), which never equals the previous value, so the StateFlow
     * emits every time even though it carries no data. The other Any?-typed state flows work the
     * same way.
     */
    private val _emptyState = MutableStateFlow<Any?>(null)
    val emptyState: StateFlow<Any?> = _emptyState.asStateFlow()

    private val _onAddressUpdatedFlow = MutableStateFlow<TrackDestinationAddressBO?>(null)
    val onAddressUpdatedFlow: StateFlow<TrackDestinationAddressBO?> = _onAddressUpdatedFlow.asStateFlow()

    private val _updateEstimatedDurationFlow = MutableStateFlow<DeliveryDurationBO?>(null)
    val updateEstimatedDurationFlow: StateFlow<DeliveryDurationBO?> = _updateEstimatedDurationFlow.asStateFlow()

    private val _onOrderStatusUpdatedFlow = MutableStateFlow<Int?>(null)
    val onOrderStatusUpdatedFlow: StateFlow<Int?> = _onOrderStatusUpdatedFlow.asStateFlow()

    private val _onTimelineUpdatedFlow = MutableStateFlow<OrderTimelineBO?>(null)
    val onTimelineUpdatedFlow: StateFlow<OrderTimelineBO?> = _onTimelineUpdatedFlow.asStateFlow()

    /**
     * This flow has no buffer, so emit suspends until every current collector takes the value.
     * With no collector the value is dropped, because a plain MutableSharedFlow keeps no replay.
     */
    private val _updateCourierFlow = MutableSharedFlow<CourierBO?>()
    val updateCourierFlow: SharedFlow<CourierBO?> = _updateCourierFlow.asSharedFlow()
    private val _trackOrderFlow = MutableSharedFlow<Any>()
    val trackOrderFlow: SharedFlow<Any> = _trackOrderFlow.asSharedFlow()

    private val _updateLiveSupportFlow = MutableStateFlow<OrderDetailHandleLiveSupport?>(null)
    val updateLiveSupportFlow: StateFlow<OrderDetailHandleLiveSupport?> = _updateLiveSupportFlow.asStateFlow()

    private val _triggerSupportHiddenFlow = MutableStateFlow<Any?>(null)
    val triggerSupportHiddenFlow: StateFlow<Any?> = _triggerSupportHiddenFlow.asStateFlow()

    private val _onAddressUpdatedIconFlow = MutableStateFlow<String?>(null)
    val onAddressUpdatedIconFlow: StateFlow<String?> = _onAddressUpdatedIconFlow.asStateFlow()

    private val _deliveryTimeTextFlow = MutableStateFlow<String?>(null)
    val deliveryTimeTextFlow: StateFlow<String?> = _deliveryTimeTextFlow.asStateFlow()

    private val _announceTimelineFlow = MutableStateFlow<String?>(null)
    val announceTimelineFlow: StateFlow<String?> = _announceTimelineFlow.asStateFlow()

    private val _updateCourierRouteFlow = MutableStateFlow<LatLon?>(null)
    val updateCourierRouteFlow: StateFlow<LatLon?> = _updateCourierRouteFlow.asStateFlow()

    private val _refreshMapFlow = MutableStateFlow<Any?>(null)
    val refreshMapFlow: StateFlow<Any?> = _refreshMapFlow.asStateFlow()

    private val _onAddressUpdatedLatLngFlow = MutableStateFlow<LatLon?>(null)
    val onAddressUpdatedLatLngFlow: StateFlow<LatLon?> = _onAddressUpdatedLatLngFlow.asStateFlow()

    /**
     * extraBufferCapacity = 1 lets one value wait in the buffer, so emit returns without waiting
     * for a slow collector while the slot is free.
     */
    private val _triggerCancelLottiesFlow = MutableSharedFlow<Any>(extraBufferCapacity = 1)
    val triggerCancelLottiesFlow: SharedFlow<Any> = _triggerCancelLottiesFlow.asSharedFlow()

    private val _triggerNewTrackerFlow = MutableSharedFlow<ArrayList<LatLon>>(extraBufferCapacity = 1)
    val triggerNewTrackerFlow: SharedFlow<ArrayList<LatLon>> = _triggerNewTrackerFlow.asSharedFlow()

    private val _onCallCourierFlow = MutableStateFlow<String?>(null)
    val onCallCourierFlow: StateFlow<String?> = _onCallCourierFlow.asStateFlow()

    private val _loadingFlow = MutableStateFlow<Boolean?>(null)
    val loadingFlow: StateFlow<Boolean?> = _loadingFlow.asStateFlow()

    private val _getOrderNoteFlow = MutableSharedFlow<OrderNoteBO>(extraBufferCapacity = 1)
    val getOrderNoteFlow: SharedFlow<OrderNoteBO> = _getOrderNoteFlow.asSharedFlow()

    private val _onNoteSavedFlow = MutableStateFlow<Any?>(null)
    val onNoteSavedFlow: StateFlow<Any?> = _onNoteSavedFlow.asStateFlow()

    private val _handleLiveSupportFlow = MutableStateFlow<OrderDetailHandleLiveSupport?>(null)
    val handleLiveSupportFlow: StateFlow<OrderDetailHandleLiveSupport?> = _handleLiveSupportFlow.asStateFlow()

    private val _getCancelReasonFlow = MutableStateFlow<String?>(null)
    val getCancelReasonFlow: StateFlow<String?> = _getCancelReasonFlow.asStateFlow()

    /**
     * Only logs the save-note analytics event and does not change the stored note. Nothing is
     * logged when no order is held.
     */
    fun updateOrderNoteInfo(noteContent: String) {
        foodOrder?.let { order ->
            trackAnalytics.trackSaveNoteClicked(
                order.id,
                order.restaurant?.id,
                noteContent,
                order.totalPriceAmount
            )
        }
    }

    fun trackQueueInfo(isQueued: Boolean?, deliveryType: Int?) {
        trackAnalytics.trackOrderQueueInfo(isQueued, deliveryType)
    }

    /**
     * This helper and trackDropAtDoorInfo log only when an order is held.
     */
    fun trackDoNotRingInfo(checked: Boolean) {
        foodOrder?.let { order ->
            trackAnalytics.trackDoNotRingClicked(
                order.id,
                order.restaurant?.id,
                checked,
                order.totalPriceAmount
            )
        }
    }

    fun trackDropAtDoorInfo(checked: Boolean) {
        foodOrder?.let { order ->
            trackAnalytics.trackDropAtDoorClicked(
                order.id,
                order.restaurant?.id,
                checked,
                order.totalPriceAmount
            )
        }
    }

    /**
     * Mutates the held courier in place. A null value clears both coordinates, and with no order
     * or courier the call does nothing.
     */
    fun updateCourierLocation(value: LatLon?) {
        foodOrder?.courier?.let { courier ->
            courier.lat = value?.latitude
            courier.lon = value?.longitude
        }
    }

    /**
     * Sends the held order's status, restaurant id, queue flag and id, each of them null when no
     * order is held.
     */
    fun trackTimelineAnimationCompletedAnalytics() {
        trackAnalytics.trackLiveSupportTapped(
            foodOrder?.status,
            foodOrder?.restaurant?.id,
            foodOrder?.isQueued,
            foodOrder?.id
        )
    }

    fun updateCurrentOrderFlag(isCurrentOrder: Boolean?) {
        this.currentOrderFlag = isCurrentOrder
        _currentOrderFlagFlow.value = isCurrentOrder
    }

    /**
     * A null argument keeps the order already held instead of clearing it.
     */
    fun setInitialOrder(orderBO: FoodOrderBO?) {
        if (orderBO != null) {
            foodOrder = orderBO
        }
    }

    /**
     * Publishes the drop-off button setup from configuration, and also raises the empty state when
     * no order has been loaded yet.
     */
    fun updateInitialData() {
        // The drop-off button is only shown for domain type 2 when it is enabled and has a text
        val dropOffConfig = configurationRepository.getConfig().dropOffConfigs?.find {
            it.domainType == 2
        }
        // For example, enabled true with a blank text gives showAtDoor false, but the blank text
        // is still passed along as the button text.
        val showAtDoor = dropOffConfig?.isEnabled == true && !dropOffConfig.buttonText.isNullOrBlank()
        _updateInitialDataFlow.value = TrackInitialDataBO(showAtDoor, dropOffConfig?.buttonText)
        if (foodOrder == null) {
            _emptyState.value = Any()
        }
    }

    /**
     * Ignored when no order is held.
     */
    fun setEstimatedDuration(value: DeliveryDurationBO?) {
        foodOrder?.estimatedDeliveryDuration = value
    }

    /**
     * Each call launches a new collection of the cancel-reason use case; handleOrderDetail and
     * handleOrderStatus call this whenever they see an active order. On Success it logs
     * OrderCanceled, publishes the reason through showCancelMessage and shows any prompt. Every
     * branch except Loading clears the loading flag.
     */
    fun observeCancelReason() {
        viewModelScope.launch {
            cancelOrderReasonUseCase(Unit).collect { response ->
                when (response) {
                    is ResponseEventOrderCancelReason.Loading -> {
                        _loadingFlow.value = true
                    }
                    is ResponseEventOrderCancelReason.Success -> {
                        analyticsHelper.logEvent("OrderCanceled")
                        showCancelMessage(response.reason)
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        _loadingFlow.value = false
                    }
                    is ResponseEventOrderCancelReason.Failure -> {
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        _loadingFlow.value = false
                    }
                    is ResponseEventOrderCancelReason.FailureByErrorCode -> {
                        preparePromptModelByErrorCode(response.errorCode)
                        _loadingFlow.value = false
                    }
                }
            }
        }
    }

    /**
     * A null or empty id raises the empty state without making any request.
     */
    fun loadOrderById(orderId: String?) {
        if (!orderId.isNullOrEmpty()) {
            this.fetchOrderDetail(orderId)
        } else {
            _emptyState.value = Any()
        }
    }

    fun refreshMap() {
        this.updateMap(this.currentLatLon)
    }

    /**
     * When newLocation differs from currentLatLon, the courier coordinates are overwritten and
     * refreshMap calls back into this method with currentLatLon. That happens before the point
     * list below is built and emitted.
     */
    fun updateMap(newLocation: LatLon?) {
        if (currentLatLon != newLocation) {
            updateCourierLocation(newLocation)
            refreshMap()
        }
        val pointList = arrayListOf<LatLon>()
        if (isRouteRequested) {
            val courierLatLon = currentLatLon
            // The courier point is added only when a route is requested and neither coordinate is
            // exactly 0.0. A courier at (41.0, 29.0) with a delivery address gives [courier,
            // address], while (0.0, 29.0) gives [address] only.
            if (courierLatLon != null && courierLatLon.latitude != 0.0 && courierLatLon.longitude != 0.0) {
                _updateCourierRouteFlow.value = this.currentLatLon
                pointList.add(courierLatLon)
            }
        }
        // The delivery address point always comes last and is also published on its own flow. If
        // neither point exists, an empty list is still emitted.
        foodOrder?.deliveryAddress?.latLon?.let {
            pointList.add(it)
            _onAddressUpdatedLatLngFlow.value = it
        }
        viewModelScope.launch {
            _triggerNewTrackerFlow.emit(pointList)
        }
    }

    /**
     * The request needs a location. The destination address's latLon is preferred and the client
     * location is the fallback; if both are null, onFoodRestartRequired is called and no request
     * is made.
     */
    private fun fetchOrderDetail(orderId: String) {
        val latLon = addressRepository.getDestinationAddress()?.latLon ?: clientRepository.getClientLocation()
        if (latLon == null) {
            onFoodRestartRequired()
            return
        }
        viewModelScope.launch {
            orderDetailUseCase(FoodOrderDetailUseCase.Param(latLon, orderId)).collect { response ->
                when (response) {
                    is ResponseEventFoodOrder.Loading -> {
                        _loadingFlow.value = true
                    }
                    is ResponseEventFoodOrder.Success -> {
                        // The prompt is shown first, then the order is handled and the drop-off
                        // setup is republished. In this branch the loading flag is cleared only
                        // when live support data is present.
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        handleOrderDetail(response.data.foodOrder)
                        updateInitialData()
                        response.data.liveSupport?.let { liveSupport ->
                            _handleLiveSupportFlow.value = OrderDetailHandleLiveSupport(liveSupport)
                            _loadingFlow.value = false
                        }
                    }
                    is ResponseEventFoodOrder.Failure -> {
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        _loadingFlow.value = false
                    }
                    is ResponseEventFoodOrder.FailureByErrorCode -> {
                        preparePromptModelByErrorCode(response.errorCode)
                        _loadingFlow.value = false
                    }
                }
            }
        }
    }

    /**
     * Passes the dialog type into the error-code prompt path.
     */
    fun showErrorPrompt(dialogType: Int) {
        preparePromptModelByErrorCode(dialogType)
    }

    /**
     * With no order held this emits an empty note and both flags false. A null note becomes "" in
     * emitOrderNote, and null flags are not equal to true.
     */
    fun loadOrderNote() {
        emitOrderNote(
            foodOrder?.clientNote,
            foodOrder?.doNotKnock == true,
            foodOrder?.dropOffAtDoor == true
        )
    }

    fun callCourier() {
        viewModelScope.launch {
            // The call event is sent before the order check, so it is logged even when nothing is
            // dialed. A missing order or a blank clientCallNumber ends the call without publishing
            // a number or invoking the log use case.
            analyticsHelper.sendGAEvent(GAEvents.callCourier)
            val order = foodOrder ?: return@launch
            val phoneNumber = order.clientCallNumber
            if (!phoneNumber.isNullOrBlank()) {
                _onCallCourierFlow.value = phoneNumber
                logCourierCallUseCase(FoodLogCourierCallUseCase.Param(order.id, phoneNumber))
            }
        }
    }

    /**
     * Has the same effect as refreshMap.
     */
    fun redrawMap() {
        this.updateMap(this.currentLatLon)
    }

    fun verifyCanceledOrder(canceledOrderComment: String) {
        viewModelScope.launch {
            verifyCanceledOrderUseCase(canceledOrderComment).collect { response ->
                when (response) {
                    is ResponseEventDefault.Loading -> {
                        _loadingFlow.value = true
                    }
                    is ResponseEventDefault.Success -> {
                        // A verified cancellation raises the empty state and clears the loading
                        // flag.
                        _emptyState.value = Any()
                        _loadingFlow.value = false
                    }
                    is ResponseEventDefault.Failure -> {
                        onTriggerPromptFactoryByPromptModel(response.prompt)
                        _loadingFlow.value = false
                    }
                    is ResponseEventDefault.FailureByErrorCode -> {
                        preparePromptModelByErrorCode(response.errorCode)
                        _loadingFlow.value = false
                    }
                }
            }
        }
    }

    /**
     * Empty text is ignored. Otherwise the tb_order_state string resource is joined directly to
     * the text, with no separator.
     */
    private fun announceTimeline(timeLineSpeechText: String) {
        if (timeLineSpeechText.isNotEmpty()) {
            _announceTimelineFlow.value = "${resourceHelper.getStringByName("tb_order_state")}$timeLineSpeechText"
        }
    }

    /**
     * Launched so that the unbuffered emit on updateCourierFlow never makes the caller wait.
     */
    private fun updateCourier(courier: CourierBO?) {
        viewModelScope.launch {
            _updateCourierFlow.emit(courier)
        }
    }

    /**
     * When dontShowETA is true, title and text both become empty. updateDeliveryTimeText then
     * publishes nothing, while updateEstimatedDurationFlow still gets a blank duration. A null
     * duration changes nothing.
     */
    fun updateDeliveryTime(deliveryDurationBO: DeliveryDurationBO?, dontShowETA: Boolean) {
        deliveryDurationBO?.let { duration ->
            val title = if (!dontShowETA) duration.title else ""
            val text = if (!dontShowETA) duration.text else ""
            updateDeliveryTimeText(text)
            _updateEstimatedDurationFlow.value = DeliveryDurationBO(title, text)
        }
    }

    /**
     * A null note becomes an empty string.
     */
    private fun emitOrderNote(orderNote: String?, checked: Boolean, isSelected: Boolean) {
        viewModelScope.launch {
            _getOrderNoteFlow.emit(OrderNoteBO(orderNote ?: "", checked, isSelected))
        }
    }

    /**
     * Null or inactive live support both lead to the hide signal; only active support reaches
     * updateLiveSupportFlow.
     */
    fun updateLiveSupport(liveSupport: LiveSupport?) {
        liveSupport?.let { support ->
            if (!support.isActive) {
                _triggerSupportHiddenFlow.value = Any()
            } else {
                _updateLiveSupportFlow.value = OrderDetailHandleLiveSupport(support)
            }
        } ?: run {
            _triggerSupportHiddenFlow.value = Any()
        }
    }

    /**
     * Replaces the whole order, then stores its own estimated duration back so the ETA display is
     * recomputed against the new status, and republishes the courier.
     */
    fun onOrderUpdated(updatedOrderBO: FoodOrderBO) {
        this.foodOrder = updatedOrderBO
        this.updateDeliveryDuration(this.getDeliveryDuration())
        this.updateCourier(this.foodOrder?.courier)
    }

    /**
     * Stores the duration first, because updateDeliveryTime reads it back through
     * getDeliveryDuration. With no order held the store is skipped, the read returns null and
     * nothing is published. The ETA is hidden while the order is active or queued.
     */
    fun updateDeliveryDuration(newDeliveryDurationBO: DeliveryDurationBO?) {
        setEstimatedDuration(newDeliveryDurationBO)
        updateDeliveryTime(getDeliveryDuration(), isOrderActive() || isOrderQueuedState())
    }

    fun getDeliveryDuration(): DeliveryDurationBO? {
        return this.foodOrder?.estimatedDeliveryDuration
    }

    /**
     * Routes a freshly loaded order by status. Status 500 is on the way and takes the first
     * branch. Status 1200 is active and also takes it, but starts cancel-reason observation
     * instead of publishing the courier. Status 350 or 850 raises the empty state. Status 900
     * waits and then picks the finish icon.
     */
    fun handleOrderDetail(updatedOrderBO: FoodOrderBO) {
        viewModelScope.launch {
            this@FoodTrackOrderViewModel.foodOrder = updatedOrderBO
            if (isOnTheWay() || isOrderActive()) {
                _onAddressUpdatedFlow.value = TrackDestinationAddressBO(foodOrder?.deliveryAddress, foodOrder?.trackIconUrl)
                updateDeliveryDuration(getDeliveryDuration())
                updateCurrentOrderFlag(updatedOrderBO.isCurrentOrder)
                // A null isCurrentOrder counts as current here.
                if (updatedOrderBO.isCurrentOrder == null || updatedOrderBO.isCurrentOrder == true) {
                    isRouteRequested = true
                }
                refreshMap()
                foodOrder?.status?.let { _onOrderStatusUpdatedFlow.value = it }
                // For deliveryType 2 the stage animation ids are swapped in place before the
                // timeline is published.
                foodOrder?.timeline?.let { timeline ->
                    _onTimelineUpdatedFlow.value = if (foodOrder?.deliveryType == 2) convertTimelineAnimations(timeline) else timeline
                }
                if (!isOrderActive()) {
                    updateCourier(foodOrder?.courier)
                } else {
                    observeCancelReason()
                }
            } else if (!isOrderCompleted()) {
                _emptyState.value = Any()
            } else {
                val animationDuration = configurationRepository.getConfig().orderCompletedAnimationDelay
                // A configured delay of 0 falls back to 2000 ms; any other value is used as given.
                val delayMillis = if (animationDuration != 0L) animationDuration else 2000L
                delay(delayMillis)
                // A missing address type defaults to 1, which selects a home file in
                // getLottieFileName.
                val addressType = foodOrder?.deliveryAddress?.addressType ?: 1
                _onAddressUpdatedIconFlow.value = getLottieFileName(addressType, foodOrder?.deliveryType)
            }
        }
    }

    /**
     * Applies a status update. Unlike handleOrderDetail, it always publishes the courier and the
     * speech text and does not check the on-the-way range. For an active order it blanks the ETA,
     * fires the trackOrder, note-saved, refresh and cancel-animation signals and starts
     * cancel-reason observation. For any other order, only status 900 leads to the delayed finish
     * icon.
     */
    fun handleOrderStatus(updatedOrderBO: FoodOrderBO) {
        viewModelScope.launch {
            this@FoodTrackOrderViewModel.foodOrder = updatedOrderBO
            updateCourier(foodOrder?.courier)
            updateSpeechText(foodOrder?.timeline)
            foodOrder?.status?.let { _onOrderStatusUpdatedFlow.value = it }
            restaurantId = foodOrder?.restaurant?.restaurantId
            foodOrder?.timeline?.let { timeline ->
                _onTimelineUpdatedFlow.value = if (foodOrder?.deliveryType == 2) convertTimelineAnimations(timeline) else timeline
            }
            updateCurrentOrderFlag(updatedOrderBO.isCurrentOrder)
            if (updatedOrderBO.isCurrentOrder == null || updatedOrderBO.isCurrentOrder == true) {
                isRouteRequested = true
            }
            if (!isOrderActive()) {
                if (foodOrder?.status == 900) {
                    val animationDuration = configurationRepository.getConfig().orderCompletedAnimationDelay
                    val delayMillis = if (animationDuration != 0L) animationDuration else 2000L
                    delay(delayMillis)
                    val addressType = foodOrder?.deliveryAddress?.addressType ?: 1
                    _onAddressUpdatedIconFlow.value = getLottieFileName(addressType, foodOrder?.deliveryType)
                }
            } else {
                // trackOrderFlow has no buffer, so this emit suspends until current collectors
                // take the value, which delays the steps after it. With no collector the value is
                // dropped.
                _trackOrderFlow.emit(Any())
                _onNoteSavedFlow.value = Any()
                _updateEstimatedDurationFlow.value = DeliveryDurationBO("", "")
                observeCancelReason()
                _refreshMapFlow.value = Any()
                _triggerCancelLottiesFlow.emit(Any())
            }
        }
    }

    private fun updateSpeechText(orderTimelineBO: OrderTimelineBO?) {
        // Announces only when a timeline exists and the client repository reports TalkBack
        // enabled. The stage whose id equals selectedTimelineStageId supplies the title; with no
        // match an empty string is passed, which announceTimeline ignores.
        if (orderTimelineBO != null && clientRepository.isTalkBackEnabled()) {
            val currentStage = orderTimelineBO.stages?.firstOrNull { it.id == orderTimelineBO.selectedTimelineStageId }
            announceTimeline(currentStage?.title ?: "")
        }
    }

    // Replaces the stage animation ids with the variants used for delivery type 2
    private fun convertTimelineAnimations(timelineBO: OrderTimelineBO): OrderTimelineBO {
        // Mutates the stages in place and returns the same object, so the held order's timeline
        // changes too. Ids 16 to 21 are not keys here, so a second run changes nothing. Example:
        // animationId 12 becomes 18, while 5 stays 5.
        timelineBO.stages?.forEach { timelineStageBO ->
            when (timelineStageBO.animationId) {
                2 -> {
                    timelineStageBO.animationId = 16
                }
                11 -> {
                    timelineStageBO.animationId = 17
                }
                12 -> {
                    timelineStageBO.animationId = 18
                }
                13 -> {
                    timelineStageBO.animationId = 19
                }
                14 -> {
                    timelineStageBO.animationId = 20
                }
                15 -> {
                    timelineStageBO.animationId = 21
                }
            }
        }
        return timelineBO
    }

    /**
     * Every status of 1100 or above counts as active.
     */
    private fun isOrderActive(): Boolean {
        return this.orderStatus >= 1100
    }

    /**
     * deliveryType 2 selects the rg file set, and any other value, including null, selects the gg
     * set. Within a set, addressType 2 picks work, 3 picks other, and every other value, such as
     * the default 1, picks home.
     */
    private fun getLottieFileName(addressType: Int, deliveryType: Int?): String {
        val isHome = (deliveryType == 2)
        if (isHome) {
            return when (addressType) {
                2 -> "lottie_food_track_rg_delivered_work.json"
                3 -> "lottie_food_track_rg_delivered_other.json"
                else -> "lottie_food_track_rg_delivered_home.json"
            }
        } else {
            return when (addressType) {
                2 -> "lottie_food_track_gg_delivered_work.json"
                3 -> "lottie_food_track_gg_delivered_other.json"
                else -> "lottie_food_track_gg_delivered_home.json"
            }
        }
    }

    fun isOrderCompleted(): Boolean {
        return orderStatus == 900
    }


    /**
     * True when no order is held, or when the order reports isOrderQueued while orderQueue is
     * null. A queued order that already has an orderQueue value does not count.
     */
    private fun isOrderQueuedState(): Boolean {
        return foodOrder == null || (foodOrder?.isOrderQueued == true && foodOrder?.orderQueue == null)
    }

    fun isOnTheWay(): Boolean {
        val status = this.orderStatus
        // Both ends are inclusive: 375 and 800 count as on the way.
        return status >= 375 && status <= 800
    }

    /**
     * A null or empty reason falls back to the trackorder_canceledOrderInfoText string resource.
     */
    fun showCancelMessage(cancelReason: String?) {
        viewModelScope.launch {
            _getCancelReasonFlow.value = if (!cancelReason.isNullOrEmpty()) {
                cancelReason
            } else {
                resourceHelper.getStringByName("trackorder_canceledOrderInfoText")
            }
        }
    }

    /**
     * When the note, doNotKnock and dropOff all match the held order, no request is sent and only
     * the saved signal fires. Otherwise the held order is updated only on Success, while both
     * failure paths still fire the saved signal and clear loading.
     */
    fun saveNewOrderNote(orderNote: String, doNotKnock: Boolean, dropOff: Boolean) {
        foodOrder?.let { order ->
            viewModelScope.launch {
                if ((orderNote == order.clientNote).and(doNotKnock == order.doNotKnock).and(dropOff == order.dropOffAtDoor)) {
                    _onNoteSavedFlow.value = Any()
                    return@launch
                }
                changeOrderNoteUseCase(
                    FoodChangeOrderNoteUseCase.Param(
                        orderNote,
                        order.id,
                        doNotKnock,
                        dropOff
                    )
                ).collect { response ->
                    when (response) {
                        is ResponseEventDefault.Loading -> {
                            _loadingFlow.value = true
                        }
                        is ResponseEventDefault.Success -> {
                            foodOrder?.clientNote = orderNote
                            foodOrder?.doNotKnock = doNotKnock
                            foodOrder?.dropOffAtDoor = dropOff
                            _onNoteSavedFlow.value = Any()
                            _loadingFlow.value = false
                        }
                        is ResponseEventDefault.Failure -> {
                            onTriggerPromptFactoryByPromptModel(response.prompt)
                            _onNoteSavedFlow.value = Any()
                            _loadingFlow.value = false
                        }
                        is ResponseEventDefault.FailureByErrorCode -> {
                            preparePromptModelByErrorCode(response.errorCode)
                            _onNoteSavedFlow.value = Any()
                            _loadingFlow.value = false
                        }
                    }
                }
            }
            // Does not wait for the request, so the analytics event is logged whatever the
            // outcome, including when nothing changed.
            updateOrderNoteInfo(orderNote)
        }
    }

    /**
     * Logs through trackCloseNoteClicked with the order's id, restaurant id and total. Nothing is
     * logged when no order is held.
     */
    fun trackOrderShareAnalytics() {
        foodOrder?.let {
            trackAnalytics.trackCloseNoteClicked(it.id, it.restaurant?.id, it.totalPriceAmount)
        }
    }

    /**
     * Every | is removed, then the tb_delivery_time resource is put in front. Example: "20-30|
     * min" becomes "20-30 min" and is published with that prefix. A null text, or one made only of
     * | characters, publishes nothing.
     */
    private fun updateDeliveryTimeText(deliveryDurationText: String?) {
        var formattedText = deliveryDurationText
        deliveryDurationText?.let {
            if (it.contains("|")) {
                formattedText = it.replace("|", "")
            }
        }
        if (!formattedText.isNullOrEmpty()) {
            _deliveryTimeTextFlow.value = resourceHelper.getStringByName("tb_delivery_time") + (formattedText ?: "")
        }
    }

    companion object
}
