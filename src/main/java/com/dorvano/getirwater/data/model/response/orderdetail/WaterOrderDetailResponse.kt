/*
 * Wraps a nullable order detail payload in the shared base response type, so callers must handle a
 * response with no payload.
 */
package com.dorvano.getirwater.data.model.response.orderdetail

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.orderdetail.OrderDetailData

class WaterOrderDetailResponse(
    val data: OrderDetailData?
) : BaseResponseModel()
