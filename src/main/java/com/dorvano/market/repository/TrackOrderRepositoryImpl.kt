/*
 * Tracks an order by combining one remote call with state kept in a local data source. The tracked
 * order, courier location, delivery duration and tracking flag are read from or written to the
 * local source, and only courier-call logging goes to the remote source. The getters return
 * whatever was last stored locally, or null.
 */
package com.dorvano.market.repository

import com.dorvano.common.repository.datasource.TrackOrderLocalDataSource
import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.commonlibrary.extensions.toResource
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO
import com.dorvano.market.api.RequestBody
import com.dorvano.market.data.remote.TrackOrderRemoteDataSource

class TrackOrderRepositoryImpl(
    private val trackOrderRemoteDataSource: TrackOrderRemoteDataSource,
    private val trackOrderLocalDataSource: TrackOrderLocalDataSource
) : TrackOrderRepository {

    override suspend fun getTrackedOrder(): BaseOrderBO? {
        return trackOrderLocalDataSource.baseOrder
    }

    /**
     * Sends the order id and phone number under the keys orderId and gsm. The converted Resource
     * is not returned, so the caller gets Unit whether or not the call succeeds.
     */
    override suspend fun logCourierCall(orderId: String, phoneNumber: String) {
        trackOrderRemoteDataSource.logCourierCall(
            RequestBody().apply {
                put("orderId", orderId)
                put("gsm", phoneNumber)
            }
        ).toResource()
    }

    override suspend fun getCourierLocation(): LatLon? {
        return trackOrderLocalDataSource.courierLatLon
    }

    override suspend fun getDeliveryDuration(): DeliveryDurationBO? {
        return trackOrderLocalDataSource.deliveryDuration
    }

    override suspend fun setDeliveryDuration(value: DeliveryDurationBO) {
        trackOrderLocalDataSource.deliveryDuration = value
    }

    override suspend fun isTrackingActive(): Boolean {
        return trackOrderLocalDataSource.trackingEnabled
    }

    override suspend fun saveTrackedOrder(baseOrderBO: BaseOrderBO) {
        trackOrderLocalDataSource.updateBaseOrder(baseOrderBO)
    }

    override suspend fun updateCourierLocation(value: LatLon?): LatLon? {
        trackOrderLocalDataSource.courierLatLon = value
        // Reads the stored value back after the write; if the store then holds null, a default
        // LatLon() is returned instead, so the caller never gets null here.
        return trackOrderLocalDataSource.courierLatLon ?: LatLon()
    }
}
