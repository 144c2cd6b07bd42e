/*
 * Wraps a nullable WaterOrderCancelReasonData payload in the shared base response and also types
 * the wrapper as a ResponseModel.
 */
package com.dorvano.water.core.data.model.response.track

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.track.WaterOrderCancelReasonData

data class WaterOrderCancelReasonResponse(
        val data: WaterOrderCancelReasonData?
) : BaseResponseModel(), ResponseModel
