/*
 * Response shape for payment methods, holding a nullable data field beside the base response.
 */
package com.dorvano.getirwater.network.model.checkout.response

import com.dorvano.common.api.model.base.BaseResponseModel
import com.dorvano.getirwater.network.model.checkout.data.PaymentMethodsData

class WaterPaymentMethodsResponse(
    val data: PaymentMethodsData?
) : BaseResponseModel()
