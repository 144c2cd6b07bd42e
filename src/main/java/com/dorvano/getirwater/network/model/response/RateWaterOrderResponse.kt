/*
 * Rating response: base response fields plus an optional rating payload.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.RateWaterOrderData

data class RateWaterOrderResponse(
    val data: RateWaterOrderData?
) : BaseResponseModel()
