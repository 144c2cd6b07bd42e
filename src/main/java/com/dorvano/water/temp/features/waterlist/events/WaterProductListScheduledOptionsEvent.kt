/*
 * States of loading scheduled-order options: loading, idle, a success holding a
 * ScheduledOrderUIModel, or a failure. Failure is a plain class, so it compares by identity,
 * unlike Success.
 */
package com.dorvano.water.temp.features.waterlist.events

import com.dorvano.water.core.common.exceptions.WaterException
import com.dorvano.water.temp.domain.model.checkout.ScheduledOrderUIModel

sealed interface WaterProductListScheduledOptionsEvent {

    data object ShowLoading : WaterProductListScheduledOptionsEvent

    data object Idle : WaterProductListScheduledOptionsEvent

    data class Success(
        val scheduledOrderUIModel: ScheduledOrderUIModel
    ) : WaterProductListScheduledOptionsEvent

    class Failure(
        val exception: WaterException
    ) : WaterProductListScheduledOptionsEvent
}
