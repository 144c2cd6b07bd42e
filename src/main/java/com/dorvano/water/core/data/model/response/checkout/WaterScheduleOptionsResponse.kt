/*
 * Pairs BaseResponseModel with a nullable ScheduleOptionsData payload and also implements
 * ResponseModel.
 */
package com.dorvano.water.core.data.model.response.checkout

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.checkout.ScheduleOptionsData

/**
 * Generated equality compares only data; two instances with different inherited base fields can
 * still be equal.
 */
data class WaterScheduleOptionsResponse(
    val data: ScheduleOptionsData?
) : BaseResponseModel(), ResponseModel
