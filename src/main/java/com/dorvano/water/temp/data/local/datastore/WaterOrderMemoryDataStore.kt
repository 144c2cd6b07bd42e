/*
 * Process-wide holder for one WaterOrderDetailsBO. The setter overwrites it, and null clears it.
 */
package com.dorvano.water.temp.data.local.datastore

import com.dorvano.water.temp.domain.model.checkout.business.WaterOrderDetailsBO

object WaterOrderMemoryDataStore {

    private var orderDetails: WaterOrderDetailsBO? = null

    fun getOrderDetails() = orderDetails

    fun setOrderDetails(orderDetails: WaterOrderDetailsBO?) {
        this.orderDetails = orderDetails
    }
}
