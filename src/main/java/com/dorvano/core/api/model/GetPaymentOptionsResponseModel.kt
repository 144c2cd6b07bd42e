/*
 * Wraps optional payment-options data, null by default, in the shared base response type.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetPaymentOptionsResponseModel(
    val data: GetPaymentOptionsResponseData? = null
) : BaseResponseModel()
