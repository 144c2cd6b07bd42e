/*
 * Holds one basket entry as a flat immutable record, pairing price values with optional text
 * forms, alongside product, brand, vendor and badge details.
 */
package com.dorvano.water.temp.domain.model.basket

import com.dorvano.water.temp.domain.model.product.DepositCarboyBadgeUIModel
import com.dorvano.water.temp.helpers.WaterDomains

/**
 * Only productId and domainType are required, and every other field may be null; the generated
 * equals and hashCode use all nineteen properties.
 */
data class WaterBasketItemBO(
    val productId: String,
    val count: Int?,
    val crossedOutPrice: Double?,
    val crossedOutPriceText: String?,
    val price: Double?,
    val priceText: String?,
    val itemsTotalPrice: Double?,
    val itemsTotalPriceText: String?,
    val productImageUrl: String?,
    val productName: String?,
    val productShortName: String?,
    val shortDescription: String?,
    val categoryId: String?,
    val brandId: String?,
    val brandName: String?,
    val cardTotalPrice: Double?,
    val vendorId: String?,
    val domainType: WaterDomains,
    val depositCarboyBadge: DepositCarboyBadgeUIModel?,
)
