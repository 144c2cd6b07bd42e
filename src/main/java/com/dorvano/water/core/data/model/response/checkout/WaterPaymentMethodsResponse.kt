/*
 * Pairs BaseResponseModel with a nullable PaymentMethodsData payload and also implements
 * ResponseModel.
 */
package com.dorvano.water.core.data.model.response.checkout

import com.dorvano.commonfeatures.model.base.BaseResponseModel
import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.water.core.data.model.checkout.PaymentMethodsData

/**
 * Only data takes part in generated equals, hashCode and toString, so inherited fields are
 * ignored.
 */
data class WaterPaymentMethodsResponse(
    val data: PaymentMethodsData?
) : BaseResponseModel(), ResponseModel
