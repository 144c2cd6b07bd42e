/*
 * Pairs BaseResponseModel with a nullable DeliveryTypesData payload and also implements
 * ResponseModel.
 */
package com.dorvano.water.core.data.model.response.checkout

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.checkout.DeliveryTypesData

/**
 * Callers must handle data being null; generated equality ignores inherited base fields.
 */
data class WaterDeliveryTypesResponse(
    val data: DeliveryTypesData?
) : BaseResponseModel(), ResponseModel
