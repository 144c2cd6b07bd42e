/*
 * Holds the details of a water order on top of BaseOrderBO: price, vendor, charge amounts, domain
 * type, money choice and basket items keyed by string.
 */
package com.dorvano.water.temp.domain.model.checkout.business

import com.dorvano.core.domain.model.business.BaseOrderBO
import com.dorvano.water.temp.domain.model.basket.BasketVendorInfoBO
import com.dorvano.water.temp.domain.model.basket.WaterBasketItemBO
import com.dorvano.water.temp.helpers.WaterDomains

/**
 * Every property is a var with a default, so an instance can start empty and be filled in later.
 */
data class WaterOrderDetailsBO(
    var totalPrice: String? = null,
    var vendorInfo: BasketVendorInfoBO? = null,
    var chargeAmountValue: String? = null,
    var chargeAmountKuzeyden: Double? = null,
    var domainType: WaterDomains = WaterDomains.getDefault(),
    var isGMoneySelected: Boolean = false,
    var basketItems: Map<String, WaterBasketItemBO> = emptyMap(),
) : BaseOrderBO()
