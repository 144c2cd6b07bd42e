/*
 * Holds a nullable OrderDetailData on BaseResponseModel; as a plain class, it gets no generated
 * equals or copy.
 */
package com.dorvano.water.core.data.model.response.orderdetail

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.orderdetail.OrderDetailData

class WaterOrderDetailResponse(
    val data: OrderDetailData?
) : BaseResponseModel()
