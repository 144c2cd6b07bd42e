/*
 * Wraps a single nullable RateObject in a ResponseModel type.
 */
package com.dorvano.water.core.data.model.rate

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.RateObject

data class RateWaterOrderData(
        val rate: RateObject?
) : ResponseModel
