/*
 * Wraps the nullable result of skipping an order rating; generated equality covers only that
 * payload, not base fields.
 */
package com.dorvano.getirwater.data.model.response.rate

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.rate.SkipRatingWaterOrderData

data class SkipRatingWaterOrderResponse(
    val data: SkipRatingWaterOrderData?
) : BaseResponseModel()
