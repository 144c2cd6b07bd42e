/*
 * Declares the operations callers can invoke on the water order-tracking interactor: setting,
 * fetching, refreshing, updating and replacing the order; starting and stopping tracking;
 * submitting a delivery note; cancelling or confirming; and pushing duration, timeline,
 * live-support and location data. The members marked override restate contracts already declared
 * in BaseInteractorInput.
 */
package com.dorvano.water.temp.features.track

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.water.temp.features.track.note.TrackOrderNoteState

interface WaterTrackOrderInteractorInput : BaseInteractorInput {
    fun setDeliveryDuration(deliveryDuration: DeliveryDurationBO?)
    fun hideCourierInfo()
    fun setOrderTimeline(orderTimelineBO: OrderTimelineBO?)
    fun setLiveSupport(liveSupport: LiveSupport?)
    fun setOrder(orderBO: BaseOrderBO?)
    /**
     * The doNotKnock and dropOff flags are non-null booleans passed beside a nullable note, so the
     * flags can be submitted even when the note text is null.
     */
    fun submitOrderNote(orderNote: String?, doNotKnock: Boolean, dropOff: Boolean)
    fun updateOrder(newOrderBO: BaseOrderBO?)
    val noteState: TrackOrderNoteState
    fun refreshOrder()
    fun fetchOrder(orderId: String?)
    override fun trackScreen(screenName: String?)
    override fun updateLastActiveTime()
    override fun isRestartTimeoutExceeded(): Boolean
    fun startTracking()
    /**
     * getOrder returns a nullable order, so callers must handle a null result.
     */
    fun getOrder(): BaseOrderBO?
    fun updateLocation(newLocation: LatLon?)
    fun replaceOrder(newOrderBO: BaseOrderBO?)
    fun stopTracking()
    fun showDialog(dialogType: Int)
    val dialogType: Int
    override fun onDestroyed()
    fun checkOrderStatus()
    fun cancelOrder(canceledOrderComment: String)
    fun confirmOrder(newOrderBO: BaseOrderBO)
}
