/*
 * Pairs the shared base response fields with basket data, which may be null.
 */
package com.dorvano.getirwater.data.model.response.basket

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.basket.WaterBasketData

data class WaterBasketResponse (val data: WaterBasketData?) :
    BaseResponseModel()
