/*
 * Wraps one optional RateObject in a single-field network model.
 */
package com.dorvano.getirwater.network.model

import com.dorvano.core.domain.model.business.RateObject

/**
 * Not a data class, so equality compares references.
 */
class RateWaterOrderData(val rate: RateObject?)
