/*
 * Same shape as the basket response: base response fields plus nullable basket data.
 */
package com.dorvano.getirwater.data.model.response.basket

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.basket.WaterBasketData

data class WaterValidateBasketResponse(val data: WaterBasketData?) :
    BaseResponseModel()
