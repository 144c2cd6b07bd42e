/*
 * Response shape for order detail, holding a nullable OrderDetailData beside the base response
 * fields.
 */
package com.dorvano.getirwater.network.model.orderdetail.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.orderdetail.data.OrderDetailData

class WaterOrderDetailResponse(
    val data: OrderDetailData?
) : BaseResponseModel()
