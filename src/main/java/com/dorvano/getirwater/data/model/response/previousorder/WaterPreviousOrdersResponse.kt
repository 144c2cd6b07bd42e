/*
 * Carries a nullable previous orders payload on top of the shared base response type, which
 * callers must null-check.
 */
package com.dorvano.getirwater.data.model.response.previousorder

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.previousorder.PreviousOrdersData

class WaterPreviousOrdersResponse(
    val data: PreviousOrdersData?
) : BaseResponseModel()
