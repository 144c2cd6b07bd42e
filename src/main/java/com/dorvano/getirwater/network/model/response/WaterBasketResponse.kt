/*
 * Basket response: base response fields plus an optional basket payload.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.WaterBasketData

data class WaterBasketResponse(
    val data: WaterBasketData?
) : BaseResponseModel()
