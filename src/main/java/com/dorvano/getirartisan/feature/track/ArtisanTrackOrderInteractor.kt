/*
 * Drives an order-tracking screen. It keeps the latest order in `order`, derives status flags, map
 * location and delivery duration from it, and pushes view updates to the output. Order events
 * arrive through onOrderStatusChanged, onOrderUpdated and updateOrderDetails. Each of these
 * replaces `order` first, so the getters they call afterwards read the new order. trackScreen
 * registers propertyChangeListener with the order repository and onDestroyed removes it, so the
 * two bracket the screen's life. Repository calls report back through callbacks: success paths
 * update the view, and error paths show either a prompt model or an error-code dialog.
 */
package com.dorvano.getirartisan.feature.track

import com.dorvano.analytics.providers.google.enums.GAEvents
import com.dorvano.analytics.providers.proxyanalytics.screens.CommonScreens
import com.dorvano.common.domain.executor.MainThread
import com.dorvano.common.feature.base.BaseInteractor
import com.dorvano.common.repository.ClientRepository
import com.dorvano.commonfeatures.model.PromptModel
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.core.repository.AddressRepository
import com.dorvano.core.repository.ConfigurationRepository
import com.dorvano.getirartisan.domain.model.business.ArtisanOrderBO
import com.dorvano.getirartisan.domain.model.dto.ArtisanOrderDetailDTO
import com.dorvano.getirartisan.repository.ArtisanOrderRepository

class ArtisanTrackOrderInteractor(
    output: ArtisanTrackOrderInteractorOutput,
    configurationRepository: ConfigurationRepository,
    val clientRepository: ClientRepository,
    val mainThread: MainThread,
    var artisanOrderRepository: ArtisanOrderRepository,
    var addressRepository: AddressRepository,
) : BaseInteractor(
    output,
    configurationRepository,
    clientRepository
), ArtisanTrackOrderInteractorInput {
    /**
     * Typed handle on the same output passed to BaseInteractor; every view call in this class goes
     * through it.
     */
    val trackOrderOutput: ArtisanTrackOrderInteractorOutput = output
    val configRepository: ConfigurationRepository = configurationRepository

    /**
     * Registers the repository listener here, so updates flow only between this call and
     * onDestroyed.
     */
    override fun trackScreen(screenName: String?) {
        artisanOrderRepository.addListener(propertyChangeListener)
        analyticsHelper.setUserName(screenName)
        analyticsHelper.sendScreenServiceEvent(CommonScreens.TrackOrder, configurationRepository.getCurrentActiveService())
    }

    override fun checkOrderAvailable() {
        if (order == null) trackOrderOutput.hideCourierInfo()
    }

    override fun updateDropOff() {
        trackOrderOutput.let {
            // Takes the first drop-off config with domainType 6. A missing config yields a
            // disabled option and null text.
            val dropOffModel = configRepository.config.dropOffConfigs?.firstOrNull { it.domainType == 6 }
            val dropOffAllowed = dropOffModel?.isEnabled ?: false
            val buttonText = dropOffModel?.buttonText
            // The option is active only when it is enabled and has visible text. For example,
            // isEnabled true with buttonText "  " stays inactive.
            val isActive = dropOffAllowed && !buttonText.isNullOrBlank()
            it.setDropOffOption(isActive, buttonText)
        }

        if (order == null) trackOrderOutput.hideCourierInfo()
    }

    override fun showErrorDialog(dialogType: Int) {
        trackOrderOutput.showErrorPrompt(dialogType)
    }

    override fun onDestroyed() {
        artisanOrderRepository.removeListener(propertyChangeListener)
    }

    override fun refreshLocation() {
        // Feeds the getter's value back into updateLocation, which redraws the marker and route
        // without moving anything.
        updateLocation(currentLocation)
    }

    override fun refreshOrderNote() {
        // Null order fields fall back to an empty note and both flags false.
        trackOrderOutput.setOrderNote(order?.clientNote, order?.doNotKnock ?: false, order?.dropOffAtDoor ?: false)
    }

    override fun verifyCancelReason(canceledOrderComment: String?) {
        // A null comment is passed through as null; otherwise surrounding whitespace is stripped
        // first.
        artisanOrderRepository.verifyCanceledOrderReason(
            canceledOrderComment?.trim(), object : ArtisanOrderRepository.VerifyCanceledOrderReasonCallback {
                override fun onCancelReasonVerified(promptDTO: PromptModel) {
                    trackOrderOutput.hideCourierCard()
                }

                override fun onError(promptDTO: PromptModel?) {
                    trackOrderOutput.showPrompt(promptDTO)
                }

                override fun onError(error: Int) {
                    trackOrderOutput.showErrorPrompt(error)
                }
            }
        )
    }

    /**
     * All status flags read getOrderStatus, so a missing order is treated as status 300.
     */
    val isDelivered: Boolean
        get() = getOrderStatus() >= 1100

    val isOrderCompleted: Boolean
        get() = getOrderStatus() == 900

    /**
     * The range is inclusive, so statuses 375 and 800 both count as in progress.
     */
    val isInProgressRange: Boolean
        get() = getOrderStatus() in 375..800

    val isQueuedOrder: Boolean
        get() = (order?.isOrderQueued ?: true) && order?.orderQueue == null && order?.orderQueue?.status != 200

    override fun onLocationChanged() {
        updateLocation(currentLocation)
    }

    override fun onOrderStatusChanged(newOrderBO: BaseOrderBO) {
        order = newOrderBO
        // Example: status 500 refreshes destination, duration, location and timeline, then shows
        // the courier. Status 1200 also refreshes but fetches the cancel reason instead of showing
        // the courier.
        if (isInProgressRange || isDelivered) {
            trackOrderOutput.setDestinationAddress(order?.deliveryAddress, configRepository.selectedService?.trackIconURL)
            updateDeliveryDuration(currentDeliveryDuration)
            updateLocation(currentLocation)
            trackOrderOutput.setOrderTimeline(order?.timeline)
            if (!isDelivered) trackOrderOutput.showCourier(order?.courier, isCourierVisible()) else fetchCancelReason()
        } else {
            // Status 900 hides all order info. Any other status outside these ranges, such as 850
            // or the default 300, hides only the courier info.
            if (isOrderCompleted) trackOrderOutput.hideOrderInfo() else trackOrderOutput.hideCourierInfo()
        }
    }

    override fun onOrderUpdated(newOrderBO: BaseOrderBO) {
        order = newOrderBO
        if (isDelivered) {
            trackOrderOutput.showCourierUnavailable()
            trackOrderOutput.showRatingPrompt()
            trackOrderOutput.clearDeliveryTexts()
            fetchCancelReason()
            trackOrderOutput.hideMap()
            trackOrderOutput.hideCancelPrompt()
        } else if (order?.status == 900) {
            // The delay defaults to 2000 ms. A config value replaces it only when nonzero, and a
            // null config keeps the default.
            var animationDuration = 2000
            configurationRepository.getConfig()?.also {
                if (it.orderCompletedAnimationDelay != 0) {
                    animationDuration = it.orderCompletedAnimationDelay
                }
            }
            // Sleeps off the UI thread, then posts back to the main thread. The catch also posts,
            // so the order info is still hidden if the sleep is interrupted.
            Thread {
                try {
                    Thread.sleep(animationDuration.toLong())
                    mainThread.post { trackOrderOutput.hideOrderInfo() }
                } catch (ex: Exception) {
                    mainThread.post { trackOrderOutput.hideOrderInfo() }
                }
            }.start()
        }
        // Runs for every status, after the delivered or status-900 handling above.
        trackOrderOutput.showCourier(order?.courier, isCourierVisible())
        updateTimeline(order?.timeline)
        trackOrderOutput.setOrderTimeline(order?.timeline)
    }

    override fun updateLiveSupport(liveSupport: LiveSupport?) {
        trackOrderOutput.let {
            // A null or inactive live support falls back to the plain order info.
            if (liveSupport != null) {
                if (!liveSupport.isActive) {
                    it.showOrderInfo()
                } else it.setLiveSupport(liveSupport)
            } else it.showOrderInfo()
        }
    }

    override fun updateOrder(orderBO: BaseOrderBO?) {
        // A null argument leaves the current order in place.
        orderBO?.also { order = it }
    }

    override fun updateLocation(newLocation: LatLon?) {
        // The setter writes into the order's courier. While delivered or queued, the getter still
        // returns the source location, so the value drawn can differ from newLocation.
        if (currentLocation != newLocation) currentLocation = newLocation
        trackOrderOutput.also { output ->
            output.moveBasketMarker(currentLocation, true)
            // Holds up to two points in order: current location, then destination. Missing points
            // are simply left out.
            val locationList = ArrayList<LatLon>()
            currentLocation?.also { locationList.add(it) }
            order?.deliveryAddress?.latLon?.also {
                locationList.add(it)
                output.setDestinationLocation(it)
            }
            output.setCourierRoute(locationList)
        }
    }

    fun getOrderStatus(): Int {
        // The fallback 300 is below 375 and 700, so a missing order counts as neither in progress
        // nor delivered and leaves the courier visible.
        return order?.status ?: 300
    }

    /**
     * Source location while delivered or queued, otherwise the courier's location.
     * Setting it moves the courier.
     */
    var currentLocation: LatLon?
        get() {
            return if (isDelivered || isQueuedOrder) order?.sourceLatLng else order?.courier?.getLatLon()
        }
        set(value) {
            // Does nothing when there is no order or courier.
            order?.courier?.lat = value?.latitude
            order?.courier?.lon = value?.longitude
        }

    /**
     * Shared state that every getter, flag and callback in this class reads.
     */
    var order: BaseOrderBO? = null

    /**
     * Saves the order note only when it differs from the current one.
     * @param orderNote The note sent for a client order.
     */
    override fun saveOrderNote(orderNote: String?, doNotKnock: Boolean, dropOff: Boolean) {
        // Missing order fields compare as null. So with no order, even false flags differ and a
        // save request is sent with a null id.
        if (orderNote != order?.clientNote || doNotKnock != order?.doNotKnock || dropOff != order?.dropOffAtDoor) {
            artisanOrderRepository.saveOrderNote(orderNote, order?.id, doNotKnock, dropOff, object : ArtisanOrderRepository.SaveNewArtisanOrderNoteCallback {
                override fun onNoteSaved(promptDTO: PromptModel?) {
                    // The local order changes only after the save succeeds, so a failed save keeps
                    // the old values and a later call retries.
                    order?.apply {
                        clientNote = orderNote
                        this.doNotKnock = doNotKnock
                        this.dropOffAtDoor = dropOff
                    }
                    trackOrderOutput.showRatingPrompt()
                }

                override fun onError(promptDTO: PromptModel?) {
                    trackOrderOutput.showPrompt(promptDTO)
                }

                override fun onError(error: Int) {
                    trackOrderOutput.showErrorPrompt(error)
                }
            })
        } else {
            // An unchanged note skips the request and goes straight to the rating prompt, as the
            // success path does.
            trackOrderOutput.showRatingPrompt()
        }
    }

    override fun updateDeliveryDuration(deliveryDuration: DeliveryDurationBO?) {
        // Stores the duration on the order and then reads it back. For a non-artisan order nothing
        // is stored, so the view receives null.
        applyDeliveryDuration(deliveryDuration)
        trackOrderOutput.setDeliveryDuration(currentDeliveryDuration, isDelivered || isQueuedOrder)
    }

    val currentDeliveryDuration: DeliveryDurationBO?
        get() = (order as? ArtisanOrderBO)?.estimatedDeliveryDuration

    fun applyDeliveryDuration(deliveryDuration: DeliveryDurationBO?) {
        (order as? ArtisanOrderBO)?.estimatedDeliveryDuration = deliveryDuration
    }

    override fun callCourier() {
        // The analytics event is sent even when there is no number. Dialing and the status update
        // happen only for a non-blank number.
        analyticsHelper.sendGAEvent(GAEvents.callCourier)
        if (order?.clientCallNumber?.isNotBlank() == true) {
            trackOrderOutput.callPhoneNumber(order?.clientCallNumber)
            artisanOrderRepository.updateOrderStatus(order?.id, order?.clientCallNumber)
        }
    }

    override fun updateTimeline(orderTimelineBO: OrderTimelineBO?) {
        orderTimelineBO?.also { orderTimeline ->
            if (clientRepository.isPhoneVerified) {
                val selectedStage = orderTimeline.stages.firstOrNull { it.id == orderTimeline.selectedTimelineStageId }
                val selectedStageTitle = if (selectedStage != null) selectedStage.title else ""
                trackOrderOutput.speakOrderState(selectedStageTitle)
            }
        }
    }

    override fun loadOrderDetail(orderId: String?) {
        val destinationAddress = addressRepository.destinationAddress
        // Falls back to the client's location when no destination address is set.
        val destinationLatLon = destinationAddress?.latLon ?: clientRepository.clientLocation
        artisanOrderRepository.getOrderDetail(
            destinationLatLon, orderId, object : ArtisanOrderRepository.GetArtisanOrderDetailCallback {
                override fun onOrderDetail(getOrderDetailDTO: ArtisanOrderDetailDTO, promptDTO: PromptModel?) {
                    // The detail panels are applied inside the block passed to wait on the prompt
                    // that showPrompt returns.
                    trackOrderOutput.showPrompt(promptDTO).wait {
                        getOrderDetailDTO.liveSupport?.let(trackOrderOutput::showLiveSupportPanel)
                        getOrderDetailDTO.artisanOrder.deliveryInfo?.let(trackOrderOutput::setDeliveryInfo)
                        getOrderDetailDTO.artisanOrder.courier?.also { trackOrderOutput.showCourier(it, isCourierVisible()) }
                        // Reports the order-detail screen with service id 6, the same value
                        // updateDropOff matches on.
                        analyticsHelper.sendScreenServiceEvent(CommonScreens.OrderDetail, 6)
                    }
                }

                override fun onError(promptDTO: PromptModel?) {
                    trackOrderOutput.showPrompt(promptDTO)
                }

                override fun onError(errorCode: Int) {
                    trackOrderOutput.showErrorPrompt(errorCode)
                }
            })
    }

    override fun updateOrderDetails(newOrderBO: BaseOrderBO) {
        // Reuses the order's own estimate, so the view's duration is re-sent with the fresh
        // delivered or queued flag.
        order = newOrderBO
        updateDeliveryDuration(currentDeliveryDuration)
        trackOrderOutput.showCourier(order?.courier, isCourierVisible())
    }

    fun isCourierVisible(): Boolean {
        // Hides the courier only for artisan orders below status 700. For example, an artisan
        // order at 650 gives false, while a non-artisan order at 650 or a null order gives true.
        return !(order is ArtisanOrderBO && getOrderStatus() < 700)
    }

    fun fetchCancelReason() {
        artisanOrderRepository.getOrderCancelReason(object : ArtisanOrderRepository.GetOrderCancelReasonCallback {
            override fun onOrderCancelReason(cancelReason: String, promptDTO: PromptModel?) {
                // On success, the reason is shown in the cancelled-order view and any accompanying
                // prompt is shown as well.
                trackOrderOutput.showCancelledOrder(cancelReason)
                trackOrderOutput.showPrompt(promptDTO)
            }

            override fun onError(promptDTO: PromptModel?) {
                trackOrderOutput.showPrompt(promptDTO)
            }

            override fun onError(error: Int) {
                trackOrderOutput.showErrorPrompt(error)
            }
        })
    }

}
