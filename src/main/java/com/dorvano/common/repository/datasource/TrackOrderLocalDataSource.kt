/*
 * Holds in-memory tracking state for one order: the order, writable only through updateBaseOrder,
 * plus courier position, delivery duration and a tracking flag that starts enabled.
 */
package com.dorvano.common.repository.datasource

import com.dorvano.commonfeatures.model.business.LatLon
import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.core.domain.model.business.DeliveryDurationBO

class TrackOrderLocalDataSource {
    var baseOrder: BaseOrderBO? = null
        private set
    var courierLatLon: LatLon? = null
    var deliveryDuration: DeliveryDurationBO? = null
    var trackingEnabled: Boolean = true

    fun updateBaseOrder(baseOrderBO: BaseOrderBO) {
        baseOrder = baseOrderBO
    }
}
