/*
 * Keeps one tracked order in memory and turns order updates, timeline, live support and location
 * changes into calls on the output interface. The order is shared mutable state: setOrder,
 * updateOrder, replaceOrder and confirmOrder replace it, and the tracked location, delivery
 * duration and status are all read back from it. Server calls for the note change, order details,
 * cancel verification and cancel reason run as coroutines in scope, each bracketed by
 * onLoadingStarted and onLoadingEnded. The courier-call log also runs in scope but has no such
 * bracket. onDestroyed cancels that scope, so it must be the last call.
 */
package com.dorvano.water.temp.features.track

import androidx.compose.runtime.internal.StabilityInferred
import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.google.enums.GAScreenNames
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.providers.resourceapi.ResourceHelper
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.water.core.common.Resource
import com.dorvano.water.core.data.model.request.WaterChangeOrderNoteRequest
import com.dorvano.water.core.data.model.request.WaterLogCourierRequest
import com.dorvano.water.core.data.model.request.WaterVerifyCanceledOrderRequest
import com.dorvano.water.core.ui.helper.WaterErrorMapper
import com.dorvano.water.temp.domain.usecases.WaterChangeOrderNoteUseCase
import com.dorvano.water.temp.domain.usecases.WaterLogCourierUseCase
import com.dorvano.water.temp.domain.usecases.WaterOrderCancelReasonUseCase
import com.dorvano.water.temp.domain.usecases.WaterOrderDetailUseCase
import com.dorvano.water.temp.domain.usecases.WaterVerifyCanceledOrderUseCase
import com.dorvano.water.temp.features.track.note.TrackOrderNoteState
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Presenter-facing interactor for water order tracking that reacts to order state and reports
 * results only through output.
 */
@StabilityInferred(parameters = 0)
class WaterTrackOrderInteractor(
    private val output: WaterTrackOrderInteractorOutput,
    private val configurationRepository: ConfigurationRepository,
    private val clientRepository: ClientRepository,
    private val resourceHelper: ResourceHelper,
    private val mainThread: MainThread,
    mainDispatcher: CoroutineDispatcher,
    private val logCourierUseCase: WaterLogCourierUseCase,
    private val orderCancelReasonUseCase: WaterOrderCancelReasonUseCase,
    private val verifyCanceledOrderUseCase: WaterVerifyCanceledOrderUseCase,
    private val changeOrderNoteUseCase: WaterChangeOrderNoteUseCase,
    private val orderDetailUseCase: WaterOrderDetailUseCase
) : BaseInteractor(output, configurationRepository, clientRepository), WaterTrackOrderInteractorInput {


    /**
     * Null until one of the setters supplies an order; most reads go through safe calls, so they
     * quietly yield null or defaults while it is missing.
     */
    private var order: BaseOrderBO? = null

    /**
     * Bound to the dispatcher passed in, so output calls made inside launched coroutines run
     * there; onDestroyed cancels it.
     */
    private val scope = CoroutineScope(mainDispatcher)

    /**
     * Starts true and is overwritten only by fetchOrder from the vendor's dropOffAtDoor flag;
     * getNoteState exposes it.
     */
    private var isNoteEnabled: Boolean = true

    /**
     * Advanced (status 1100 or more) or queued orders use the source location, others use the
     * courier's; with no order both branches give null.
     */
    private val trackedLatLon: LatLon?
        get() = when {
            isOrderAdvanced() || isWaitingInQueue() -> order?.sourceLatLng
            else -> order?.courier?.latLon
        }

    /**
     * Reads through to the stored order, so it is null whenever no order is held.
     */
    private val deliveryDuration: DeliveryDurationBO?
        get() = order?.deliveryDuration

    /**
     * Ignored when no order is held, since the write goes through a safe call.
     */
    private fun updateDeliveryDuration(value: DeliveryDurationBO?) {
        order?.deliveryDuration = value
    }


    /**
     * The value is stored first and then read back, so with no order showDeliveryTime receives
     * null even for a non-null argument; showApprox is true for advanced or queued orders.
     */
    override fun setDeliveryDuration(deliveryDuration: DeliveryDurationBO?) {
        updateDeliveryDuration(deliveryDuration)
        output.showDeliveryTime(
            deliveryDuration = this.deliveryDuration,
            showApprox = this.isOrderAdvanced() || this.isWaitingInQueue()
        )
    }

    /**
     * Sends the callCourier event, then dials and logs the call only when the order has a
     * non-blank clientCallNumber; the log result is not used.
     */
    override fun hideCourierInfo() {
        getAnalyticsHelper().sendGAEvent(GAEvents.callCourier)
        order?.let {
            if (!it.clientCallNumber.isNullOrBlank()) {
                output.callCourier(it.clientCallNumber)
                val logCourierRequest = WaterLogCourierRequest(
                    it.id,
                    it.clientCallNumber ?: ""
                )
                scope.launch {
                    logCourierUseCase.execute(WaterLogCourierUseCase.Param(logCourierRequest))
                }
            }
        }
    }

    /**
     * Runs only with a timeline and a verified phone; speaks the title of the stage whose id
     * equals selectedTimelineStageId, or an empty string if no stage matches. With stages a and b
     * and b selected, b's title is spoken.
     */
    override fun setOrderTimeline(orderTimelineBO: OrderTimelineBO?) {
        if (orderTimelineBO != null && clientRepository.isPhoneVerified()) {
            var timelineStageDescription = ""
            for (stage in orderTimelineBO.stages) {
                if (orderTimelineBO.selectedTimelineStageId == stage.id) {
                    timelineStageDescription = stage.title
                    break
                }
            }
            output.speakTimeline(timelineStageDescription)
        }
    }

    /**
     * Null and inactive live support both hide the button; only an active one is shown.
     */
    override fun setLiveSupport(liveSupport: LiveSupport?) {
        if (liveSupport != null) {
            if (!liveSupport.isActive) {
                output.showLiveSupportButtonHidden()
            } else {
                output.showLiveSupport(liveSupport)
            }
        } else {
            output.showLiveSupportButtonHidden()
        }
    }

    /**
     * A null argument keeps the current order, unlike updateOrder and replaceOrder, which store
     * null.
     */
    override fun setOrder(orderBO: BaseOrderBO?) {
        orderBO?.let { order = it }
    }

    /**
     * Skips the request when all three values equal the stored ones; with no order, the Boolean
     * comparisons against null fail, so the request is still sent.
     */
    override fun submitOrderNote(note: String?, doNotKnock: Boolean, dropOffAtDoor: Boolean) {
        if (note == order?.clientNote && doNotKnock == order?.doNotKnock && dropOffAtDoor == order?.dropOffAtDoor) {
            return
        }

        // Applied only after a successful response, so after a failure the stored note and flags,
        // and getNoteState, keep the old values.
        fun updateOrderNote() {
            this.order?.clientNote = note
            this.order?.doNotKnock = doNotKnock
            this.order?.dropOffAtDoor = dropOffAtDoor
        }

        // onLoadingEnded follows both outcomes; a null note is sent as an empty string.
        scope.launch {
            output.onLoadingStarted()
            when (val orderNoteResponse = changeOrderNoteUseCase.execute(
                WaterChangeOrderNoteUseCase.Param(
                    WaterChangeOrderNoteRequest(
                        order?.id ?: "",
                        note ?: "",
                        dropOffAtDoor,
                        doNotKnock
                    )
                )
            )) {
                is Resource.Success -> updateOrderNote()
                is Resource.Failure -> WaterErrorMapper.handleWaterException(
                    orderNoteResponse.exception,
                    resourceHelper,
                    { prompt -> output.showPrompt(prompt) },
                    { prompt -> output.showPrompt(prompt) }
                )
                else -> null
            }
            output.onLoadingEnded()
        }
    }

    /**
     * Stores the order even when null, then branches by status: advanced orders switch the screen
     * to the canceled state and fetch the reason, status 900 shows preparing after a delay, and
     * every case then refreshes courier and timeline.
     */
    override fun updateOrder(newOrderBO: BaseOrderBO?) {
        this.order = newOrderBO
        if (this.isOrderAdvanced()) {
            output.hideCourier()
            output.clearTimeline()
            fetchCancelReason()
            output.showOrderCanceled()
            output.hideDestination()
        } else if (this.order?.status == 900) {
            // Uses the configured delay unless config is missing or the delay is 0, in which case
            // 2000 ms is used; a configured 1500 gives 1500 ms.
            val config = this.configRepository.getConfig()
            val delay: Int
            if (config != null && config.orderCompletedAnimationDelay != 0) {
                delay = config.orderCompletedAnimationDelay
            } else {
                delay = 2000
            }
            // Sleeps on a separate thread so the caller is not blocked, then posts back through
            // mainThread; this thread is not tied to scope, so onDestroyed does not stop it.
            Thread {
                try {
                    Thread.sleep(delay.toLong())
                    this.mainThread.post(object : Runnable {
                        override fun run() {
                            this@WaterTrackOrderInteractor.output.showOrderPreparing()
                        }
                    })
                } catch (e: Exception) {
                    // An interrupted or failed sleep still shows the preparing state, just
                    // earlier.
                    this@WaterTrackOrderInteractor.mainThread.post(object : Runnable {
                        override fun run() {
                            this@WaterTrackOrderInteractor.output.showOrderPreparing()
                        }
                    })
                }
            }.start()
        }

        // Runs after either branch; setOrderTimeline may also speak the selected stage.
        this.output.showCourier(this.order?.courier, this.canShowCourier())
        this.setOrderTimeline(this.order?.timeline)
        this.output.showOrderTimeline(this.order?.timeline)
    }

    /**
     * Falls back to an empty note and false flags when the order or its fields are null.
     */
    override fun getNoteState(): TrackOrderNoteState {
        return TrackOrderNoteState(
            note = order?.clientNote ?: "",
            dropOffAtDoor = order?.dropOffAtDoor ?: false,
            isEnabled = isNoteEnabled,
            doNotKnock = order?.doNotKnock ?: false
        )
    }

    /**
     * Replays the current tracked location, so no coordinates change and only the map output is
     * redrawn.
     */
    override fun refreshOrder() {
        updateLocation(trackedLatLon)
    }

    override fun updateLocation(newLocation: LatLon?) {

        // Courier coordinates are written only when the location differs; trackedLatLon is read
        // again afterwards, so later output uses whatever the order then reports.
        if (trackedLatLon != newLocation) {
            setCourierLocation(newLocation)
        }

        output.showBasketLocation(trackedLatLon, showInfoWindow = true)

        // The route holds the tracked location and then the delivery address, each only if
        // present, so it has zero to two points; showRoute is called even when it is empty.
        val path: MutableList<LatLon> = mutableListOf()
        trackedLatLon?.let { path.add(it) }

        this.order?.deliveryAddress?.latLon?.let {
            path.add(it)
            output.showDestination(it)
        }
        output.showRoute(path)
    }

    /**
     * A null id is sent as an empty string; results other than success are ignored apart from
     * ending the loading state, and a missing vendor flag leaves notes enabled.
     */
    override fun fetchOrder(orderId: String?) {
        scope.launch {
            output.onLoadingStarted()

            when (val result = orderDetailUseCase.execute(WaterOrderDetailUseCase.Param(orderId ?: ""))) {
                is Resource.Success -> {
                    val orderDetailItem = result.value.orderDetailItem
                    isNoteEnabled = orderDetailItem?.vendorViewItem?.dropOffAtDoor ?: true
                    val liveSupport = orderDetailItem?.liveSupportViewItem?.liveSupport
                    if (liveSupport != null) {
                        output.showLiveSupportButton(liveSupport)
                    }
                }

                else -> Unit
            }
            output.onLoadingEnded()
        }
    }


    /**
     * Unlike updateOrder, no status branching happens here; it only re-shows the new order's own
     * duration and courier.
     */
    override fun replaceOrder(newOrderBO: BaseOrderBO?) {
        this.order = newOrderBO
        setDeliveryDuration(deliveryDuration)
        output.showCourier(order?.courier, canShowCourier())
    }

    /**
     * Sets the user name to the given screen name, then sends the track screen event tagged with
     * the current active service.
     */
    override fun trackScreen(screenName: String?) {
        val analyticsHelper = getAnalyticsHelper()
        analyticsHelper.setUserName(screenName)

        analyticsHelper.sendScreenServiceEvent(
            CommonScreens.TrackOrder,
            configurationRepository.getCurrentActiveService()
        )
    }

    /**
     * Loading is hidden here only when an order exists, and in stopTracking only when none exists.
     */
    override fun startTracking() {
        if (order != null) {
            output.hideLoading()
        }
    }

    override fun getOrder(): BaseOrderBO? {
        return order
    }

    override fun stopTracking() {
        if (order == null) {
            output.hideLoading()
        }
    }

    override fun showDialog(dialogType: Int) {
        output.showErrorPrompt(dialogType)
    }

    /**
     * The current active service value is returned as the dialog type.
     */
    override fun getDialogType(): Int {
        return configurationRepository.getCurrentActiveService()
    }

    override fun onDestroyed() {
        scope.cancel()
    }

    override fun checkOrderStatus() {
        updateLocation(trackedLatLon)
    }

    /**
     * The comment is trimmed before sending; success shows loading again, and failure shows a
     * prompt through WaterErrorMapper.
     */
    override fun cancelOrder(canceledOrderComment: String) {
        scope.launch {
            output.onLoadingStarted()
            val request = WaterVerifyCanceledOrderRequest(order?.id ?: "", canceledOrderComment.trim())
            when (val result = verifyCanceledOrderUseCase.execute(WaterVerifyCanceledOrderUseCase.Param(request))) {
                is Resource.Success -> { output.showLoading() }
                is Resource.Failure -> WaterErrorMapper.handleWaterException(
                    result.exception,
                    resourceHelper,
                    { prompt -> output.showPrompt(prompt) },
                    { prompt -> output.showPrompt(prompt) }
                )
                else -> null
            }
            output.onLoadingEnded()
        }
    }

    /**
     * Dispatches by status: 375 to 800 or 1100 and above shows the full tracking view, 900 shows
     * preparing, and anything else only hides loading. For example, 500 shows the courier, 1200
     * fetches the cancel reason, and 300 (also used when no order is held) hides loading.
     */
    override fun confirmOrder(newOrderBO: BaseOrderBO) {
        this.order = newOrderBO

        if (this.isOrderInTransit() || this.isOrderAdvanced()) {
            this.output.showDestinationAddress(
                this.order?.deliveryAddress,
                this.configurationRepository.getSelectedService()?.trackIconURL
            )
            setDeliveryDuration(deliveryDuration)
            updateLocation(trackedLatLon)
            this.output.showOrderTimeline(this.order?.timeline)
            if (!this.isOrderAdvanced()) {
                this.output.showCourier(this.order?.courier, this.canShowCourier())
            } else {
                this.fetchCancelReason()
            }
        } else if (this.isOrderCompleted()) {
            this.output.showOrderPreparing()
        } else {
            this.output.hideLoading()
        }
    }


    /**
     * On success the reason is recorded and shown before the returned prompt is displayed.
     */
    private fun fetchCancelReason() {
        scope.launch {
            output.onLoadingStarted()
            when (val result = orderCancelReasonUseCase.execute(Unit)) {
                is Resource.Success -> {
                    val model = result.value
                    onCancelReasonSelected(model.cancelReasonUIModel.cancelReason)
                    output.showPrompt(model.promptModel)
                }
                is Resource.Failure -> {
                    WaterErrorMapper.handleWaterException(
                        result.exception,
                        resourceHelper,
                        { prompt -> output.showPrompt(prompt) },
                        { prompt -> output.showPrompt(prompt) }
                    )
                }
                else -> Unit
            }
            output.onLoadingEnded()
        }
    }


    private fun onCancelReasonSelected(cancelReason: String) {
        getAnalyticsHelper().setUserName(GAScreenNames.MARKET_ORDER_CANCELED.screenName)
        output.showCancelReason(cancelReason)
    }

    private fun isOrderCompleted(): Boolean {
        return this.orderStatus == 900
    }
    /**
     * Defaults to 300 with no order, which is neither completed, in transit nor advanced.
     */
    private val orderStatus: Int
        get() = if (this.order != null) this.order!!.status else 300

    private fun isOrderAdvanced(): Boolean {
        return orderStatus >= 1100
    }

    /**
     * Returns true only when there is no order, or when the order is flagged as queued and has no
     * orderQueue; every other case gives false.
     */
    private fun isWaitingInQueue(): Boolean {
        val order = this.order
        if (order == null || order.isOrderQueued) {
            if (order?.orderQueue == null) {
                if (order?.orderQueue?.status == 200) {
                    return false
                }
                return true
            }
        }
        return false
    }

    /**
     * Both bounds are inclusive, so 375 and 800 both count as in transit.
     */
    private fun isOrderInTransit(): Boolean {
        val orderStatus = orderStatus
        return orderStatus >= 375 && orderStatus <= 800
    }

    private fun canShowCourier(): Boolean {
        return true
    }


    /**
     * A null value clears both coordinates; nothing happens when there is no order or courier.
     */
    private fun setCourierLocation(value: LatLon?) {
        this.order?.courier?.lat = value?.latitude
        this.order?.courier?.lon = value?.longitude
    }

}
