/*
 * Pairs an order id with its courier tip business object, and either field may be null.
 */
package com.dorvano.water.core.data.model.tip

import com.dorvano.commonlibrary.data.response.ResponseModel
import com.dorvano.core.domain.model.business.CourierTipBO

data class CheckoutTipData(val orderId: String?,
                           val courierTip: CourierTipBO?
) : ResponseModel
