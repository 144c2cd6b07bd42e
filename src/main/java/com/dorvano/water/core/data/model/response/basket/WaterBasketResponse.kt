/*
 * Wraps basket data in the shared base response; callers must handle null data.
 */
package com.dorvano.water.core.data.model.response.basket

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.basket.WaterBasketData

data class WaterBasketResponse(
    val data: WaterBasketData?
) : BaseResponseModel()
