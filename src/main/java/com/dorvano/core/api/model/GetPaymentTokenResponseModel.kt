/*
 * Wraps payment-token data in the shared base response type; the data itself must be non-null.
 */
package com.dorvano.core.api.model

import com.dorvano.commonfeatures.model.base.BaseResponseModel

data class GetPaymentTokenResponseModel(
    val data: GetPaymentTokenResponseData
) : BaseResponseModel()
