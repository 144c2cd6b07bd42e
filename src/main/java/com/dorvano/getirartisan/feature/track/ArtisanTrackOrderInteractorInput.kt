/*
 * Declares the calls the track-order presenter can make on the artisan interactor: location and
 * order updates, note and drop-off handling, cancel-reason checks, detail loading and live
 * support. onDestroyed and trackScreen are redeclared from the base input.
 */
package com.dorvano.getirartisan.feature.track

import com.dorvano.common.feature.base.BaseInteractorInput
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonfeatures.model.business.LiveSupport
import com.dorvano.commonfeatures.model.business.OrderTimelineBO
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO

interface ArtisanTrackOrderInteractorInput : BaseInteractorInput {
    fun checkOrderAvailable()
    fun updateDropOff()
    fun showErrorDialog(dialogType: Int)
    override fun onDestroyed()
    fun refreshLocation()
    fun refreshOrderNote()
    fun onLocationChanged()
    fun updateLocation(newLocation: LatLon?)
    fun onOrderStatusChanged(newOrderBO: BaseOrderBO)
    fun updateOrder(orderBO: BaseOrderBO?)
    /**
     * The implementation replaces the order and always refreshes courier and timeline.
     * onOrderStatusChanged instead picks its steps by status range.
     */
    fun onOrderUpdated(newOrderBO: BaseOrderBO)
    override fun trackScreen(screenName: String?)
    fun updateTimeline(orderTimelineBO: OrderTimelineBO?)
    fun callCourier()
    fun verifyCancelReason(canceledOrderComment: String?)
    fun loadOrderDetail(orderId: String?)
    fun updateDeliveryDuration(deliveryDuration: DeliveryDurationBO?)
    fun updateOrderDetails(newOrderBO: BaseOrderBO)
    fun saveOrderNote(orderNote: String?, doNotKnock: Boolean, dropOff: Boolean)
    fun updateLiveSupport(liveSupport: LiveSupport?)
}
