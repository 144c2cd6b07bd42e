/*
 * Wraps a nullable RateDetailData on top of BaseResponseModel; data may be null.
 */
package com.dorvano.water.core.data.model.response.rate

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.rate.RateDetailData

data class RateDetailResponse(
    val data: RateDetailData?
) : BaseResponseModel()
