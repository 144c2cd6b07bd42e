/*
 * Wraps one nullable RateObject in a read-only holder.
 */
package com.dorvano.getirwater.data.model.rate

import com.dorvano.core.domain.model.business.RateObject

/**
 * A plain class, so equality compares references, not the rate.
 */
class RateWaterOrderData(
    val rate: RateObject?
)
