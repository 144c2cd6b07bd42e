/*
 * Wraps recommended basket data in the shared base response; data is nullable and needs checking.
 */
package com.dorvano.water.core.data.model.response.basket

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.basket.BasketRecommendedData

data class WaterBasketRecommendedResponse(
    val data: BasketRecommendedData?
) : BaseResponseModel()
