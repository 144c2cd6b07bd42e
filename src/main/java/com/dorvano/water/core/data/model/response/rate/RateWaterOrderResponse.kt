/*
 * Extends BaseResponseModel with a nullable RateWaterOrderData payload, which callers must
 * null-check before reading.
 */
package com.dorvano.water.core.data.model.response.rate

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.rate.RateWaterOrderData

data class RateWaterOrderResponse(
    val data: RateWaterOrderData?
) : BaseResponseModel()
