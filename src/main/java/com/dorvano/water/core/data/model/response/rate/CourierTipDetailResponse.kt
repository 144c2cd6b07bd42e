/*
 * Adds a nullable CourierTipDetailData payload to BaseResponseModel; callers null-check data
 * before reading its fields.
 */
package com.dorvano.water.core.data.model.response.rate

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.rate.CourierTipDetailData

data class CourierTipDetailResponse(
    val data: CourierTipDetailData?
) : BaseResponseModel()
