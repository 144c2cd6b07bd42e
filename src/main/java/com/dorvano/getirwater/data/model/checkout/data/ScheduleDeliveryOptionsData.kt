/*
 * Wraps a nullable WaterScheduledOrder as scheduled delivery option data.
 */
package com.dorvano.getirwater.data.model.checkout.data

import com.dorvano.getirwater.data.model.checkout.WaterScheduledOrder

class ScheduleDeliveryOptionsData(val scheduledOrder: WaterScheduledOrder?)
