/*
 * Wraps a nullable payload for removing a previous order; being a data class, equality and copy
 * use only this payload, not inherited fields.
 */
package com.dorvano.getirwater.data.model.response.orderdetail

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.data.model.orderdetail.RemovePreviousOrderData

data class WaterRemovePreviousOrderResponse(
    val data: RemovePreviousOrderData?
) : BaseResponseModel()
