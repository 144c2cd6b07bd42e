/*
 * Defines the states the order detail screen observes while loading: idle, in progress, a loaded
 * view item, or a failure carrying its exception.
 */
package com.dorvano.water.temp.features.orderdetail.events

import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.model.orderdetail.OrderDetailViewItem

sealed class WaterOrderDetailEvent {
    object Default : WaterOrderDetailEvent()
    object Loading : WaterOrderDetailEvent()
    class Success(val orderDetailViewItem: OrderDetailViewItem) : WaterOrderDetailEvent()
    class Failure(val exception: WaterException) : WaterOrderDetailEvent()
}
