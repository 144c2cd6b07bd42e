/*
 * Wraps the nullable result of rating an order; generated equality covers only that payload, not
 * base fields.
 */
package com.dorvano.getirwater.data.model.response.rate

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.rate.RateWaterOrderData

data class RateWaterOrderResponse(
    val data: RateWaterOrderData?
) : BaseResponseModel()
