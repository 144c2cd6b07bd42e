/*
 * Models the basket's scheduled-delivery info as either an empty badge or a loaded UI model.
 */
package com.dorvano.water.temp.features.basket.events

import com.dorvano.water.temp.domain.model.product.ScheduledInfoUIModel

sealed interface BasketScheduledInfoEvent {
    data object EmptyBadge : BasketScheduledInfoEvent
    data class Success(val scheduledInfoUIModel: ScheduledInfoUIModel) : BasketScheduledInfoEvent
}
