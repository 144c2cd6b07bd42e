/*
 * Wraps an optional scheduled order, whose options list is never null.
 */
package com.dorvano.getirwater.network.model.checkout.data

import com.dorvano.getirwater.network.model.checkout.WaterScheduledOrder

class ScheduleDeliveryOptionsData(
    val scheduledOrder: WaterScheduledOrder?
)
