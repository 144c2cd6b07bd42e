package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.WaterBasketData

/**
 * Basket payload is nullable, so callers must handle its absence.
 */
data class WaterValidateBasketResponse(
    val data: WaterBasketData?
) : BaseResponseModel()
