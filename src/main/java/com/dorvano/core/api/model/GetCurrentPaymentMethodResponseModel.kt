/*
 * Wraps GetCurrentPaymentMethodResponseData in data, so the Int is read through
 * data.paymentMethod.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetCurrentPaymentMethodResponseModel(
    val data: GetCurrentPaymentMethodResponseData
) : BaseResponseModel()
