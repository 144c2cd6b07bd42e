/*
 * Defines the states of removing a previous order: idle, in progress, finished with no payload, or
 * a failure carrying its exception.
 */
package com.dorvano.water.temp.features.orderdetail.events

import com.dorvano.water.core.common.exceptions.WaterException

sealed class WaterRemoveOrderDetailEvent {
    object Default : WaterRemoveOrderDetailEvent()
    object Loading : WaterRemoveOrderDetailEvent()
    object Success : WaterRemoveOrderDetailEvent()
    class Failure(val exception: WaterException) : WaterRemoveOrderDetailEvent()
}
