/*
 * Carries a nullable PreviousOrdersData on BaseResponseModel; being a plain class, it gets no
 * generated equals or copy.
 */
package com.dorvano.water.core.data.model.response.previousorder

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.previousorder.PreviousOrdersData

class WaterPreviousOrdersResponse(
    val data: PreviousOrdersData?
) : BaseResponseModel()
