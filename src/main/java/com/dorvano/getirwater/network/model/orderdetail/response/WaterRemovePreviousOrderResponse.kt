/*
 * Response wrapping a nullable remove payload; as a data class, its equality compares only data,
 * not inherited base fields.
 */
package com.dorvano.getirwater.network.model.orderdetail.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.orderdetail.data.RemovePreviousOrderData

data class WaterRemovePreviousOrderResponse(
        val data: RemovePreviousOrderData?
): BaseResponseModel()
