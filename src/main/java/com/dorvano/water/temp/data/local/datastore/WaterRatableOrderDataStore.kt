/*
 * Singleton holding one WaterInitOrder in memory. Each set replaces the previous value, including
 * with null.
 */
package com.dorvano.water.temp.data.local.datastore

import com.dorvano.getirwater.models.WaterInitOrder

object WaterRatableOrderDataStore {

    private var initOrder: WaterInitOrder? = null

    fun getInitOrder(): WaterInitOrder? = initOrder

    fun setInitOrder(initOrder: WaterInitOrder?) {
        this.initOrder = initOrder
    }

}
