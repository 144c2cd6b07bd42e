/*
 * Wraps a nullable WaterVerifyCanceledOrderData payload in the shared base response; the wrapper
 * itself is not a ResponseModel.
 */
package com.dorvano.water.core.data.model.response.track

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.track.WaterVerifyCanceledOrderData

data class WaterVerifyCanceledOrderResponse(
        val data: WaterVerifyCanceledOrderData?
) : BaseResponseModel()
