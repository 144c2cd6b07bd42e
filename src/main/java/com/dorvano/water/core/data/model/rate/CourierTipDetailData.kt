/*
 * Holds an order id, a payment multiplier and a CourierTipBO, all three nullable, as one
 * ResponseModel.
 */
package com.dorvano.water.core.data.model.rate

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.CourierTipBO

data class CourierTipDetailData(
        val orderId: String?,
        val paymentMultiplier: Double?,
        val courierTip: CourierTipBO?
) : ResponseModel
