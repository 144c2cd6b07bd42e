/*
 * Previous-orders response: the base response fields plus an orders payload that may be null.
 */
package com.dorvano.getirwater.network.model.previousorders.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.previousorders.data.PreviousOrdersData

class WaterPreviousOrdersResponse(val data: PreviousOrdersData?) : BaseResponseModel()
