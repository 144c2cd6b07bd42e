/*
 * Holds one product's detail data as a mutable model: names and descriptions, price texts beside a
 * single numeric price, basket amount, order count, state flags, category and brand ids, plus
 * nested legal-price and deposit-badge models.
 */
package com.dorvano.water.temp.domain.model.productdetail

import com.dorvano.commonlibrary.domain.model.UIModel
import com.dorvano.water.temp.domain.model.product.DepositCarboyBadgeUIModel
import com.dorvano.water.temp.helpers.WaterDomains

/**
 * Every property is a var with a default, so an instance can be built with no arguments and filled
 * in later. Data-class equality and copy cover all of these fields. Unlike the other text fields,
 * picURL and basketAmount default to an empty string rather than null. domainType calls
 * getDefault() again for each new instance.
 */
data class WaterProductDetailUIModel(
    var productId: String? = null,
    var displayName: String? = null,
    var productShortName: String? = null,
    var shortDescription: String? = null,
    var description: String? = null,
    var orderCount: Int = 0,
    var productCellAnimated: Boolean = false,
    var productButtonsDisabled: Boolean = false,
    var priceText: String? = null,
    var price: Double? = null,
    var basketAmount: String = "",
    var originalPriceText: String? = null,
    var unitPriceText: String? = null,
    var itemsTotalPriceText: String? = null,
    var struckPriceText: String? = null,
    var originalStruckPriceText: String? = null,
    var depositPriceText: String? = null,
    var picURL: String? = "",
    var canBeAddedToBasket: Boolean = false,
    var isProductClosedForSale: Boolean = false,
    var productName: String? = null,
    var categoryId: String? = null,
    var brandId: String? = null,
    var brandName: String? = null,
    var productLegalPriceInfoUIModel: WaterProductLegalPriceInfoUIModel? = null,
    var depositCarboyBadge: DepositCarboyBadgeUIModel? = null,
    var domainType: WaterDomains = WaterDomains.Companion.getDefault()

):UIModel
