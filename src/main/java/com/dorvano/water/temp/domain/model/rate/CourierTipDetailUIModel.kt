/*
 * Carries an order id, a payment multiplier and an optional courier tip, which may be null.
 */
package com.dorvano.water.temp.domain.model.rate

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.CourierTipBO

data class CourierTipDetailUIModel(
    val orderId: String,
    val paymentMultiplier: Double,
    val courierTip: CourierTipBO?
) : UIModel
