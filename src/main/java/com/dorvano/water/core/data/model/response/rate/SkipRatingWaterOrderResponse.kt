/*
 * Adds a nullable SkipRatingWaterOrderData to BaseResponseModel; callers must handle data being
 * null.
 */
package com.dorvano.water.core.data.model.response.rate

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.rate.SkipRatingWaterOrderData

data class SkipRatingWaterOrderResponse(
    val data: SkipRatingWaterOrderData?
) : BaseResponseModel()
