/*
 * Pairs BaseResponseModel with a nullable CheckoutData payload and also implements ResponseModel.
 */
package com.dorvano.water.core.data.model.response.checkout

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.checkout.CheckoutData

/**
 * Generated equals and hashCode use only data, not fields inherited from the base class.
 */
data class WaterCheckoutResponse(
    val data: CheckoutData?
) : BaseResponseModel(), ResponseModel
