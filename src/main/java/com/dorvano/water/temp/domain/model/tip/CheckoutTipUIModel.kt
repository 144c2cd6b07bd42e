/*
 * Carries an order id with a courier tip that may be null, so readers must handle its absence.
 */
package com.dorvano.water.temp.domain.model.tip

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.core.domain.model.business.CourierTipBO

data class CheckoutTipUIModel(
    val orderId: String,
    val courierTip: CourierTipBO?,
) : UIModel
