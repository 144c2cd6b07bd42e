/*
 * Sealed set of load states with four variants: Loading, an idle Default, a Failure carrying a
 * WaterException, and a Success carrying the list of previous order items.
 */
package com.dorvano.water.temp.features.previousorders.events

import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.model.previousorder.PreviousOrderItemUIModel

sealed class WaterPreviousOrdersEvent {

    object Loading : WaterPreviousOrdersEvent()

    object Default : WaterPreviousOrdersEvent()

    data class Failure(val exception: WaterException) : WaterPreviousOrdersEvent()

    data class Success(val items: List<PreviousOrderItemUIModel>) : WaterPreviousOrdersEvent()

}
