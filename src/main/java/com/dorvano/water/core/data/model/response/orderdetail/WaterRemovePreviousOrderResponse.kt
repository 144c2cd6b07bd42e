/*
 * Extends BaseResponseModel with a nullable RemovePreviousOrderData payload, which may be absent,
 * so readers must null-check data.
 */
package com.dorvano.water.core.data.model.response.orderdetail

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.water.core.data.model.orderdetail.RemovePreviousOrderData

data class WaterRemovePreviousOrderResponse(
    val data: RemovePreviousOrderData?
) : BaseResponseModel()
