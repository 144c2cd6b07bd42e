/*
 * Declares access to order tracking: the tracked order, the courier location, the delivery
 * duration and whether tracking is active. It also covers logging a call to the courier with an
 * order id and a phone number.
 */
package com.dorvano.market.repository

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO

interface TrackOrderRepository {
    suspend fun getTrackedOrder(): BaseOrderBO?
    suspend fun logCourierCall(orderId: String, phoneNumber: String)
    suspend fun getCourierLocation(): LatLon?
    suspend fun getDeliveryDuration(): DeliveryDurationBO?
    suspend fun setDeliveryDuration(value: DeliveryDurationBO)
    suspend fun isTrackingActive(): Boolean
    suspend fun saveTrackedOrder(baseOrderBO: BaseOrderBO)
    suspend fun updateCourierLocation(value: LatLon?): LatLon?
}
