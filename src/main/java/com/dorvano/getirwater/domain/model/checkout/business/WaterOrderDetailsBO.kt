/*
 * Extends the shared order base with a nullable total price, charge amount and basket vendor info.
 */
package com.dorvano.getirwater.domain.model.checkout.business

import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.getirwater.domain.model.basket.BasketVendorInfoBO

class WaterOrderDetailsBO(
    var totalPrice: String? = null,
    var vendorInfo: BasketVendorInfoBO? = null,
    var chargeAmountValue: String? = null

) : BaseOrderBO()
