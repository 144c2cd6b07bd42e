/*
 * Skip-rating response: base response fields plus an optional skip-rating payload that may be
 * null.
 */
package com.dorvano.getirwater.network.model.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.SkipRatingWaterOrderData

data class SkipRatingWaterOrderResponse(
    val data: SkipRatingWaterOrderData?,
) : BaseResponseModel()
