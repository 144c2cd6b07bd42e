/*
 * Holds the mutable display state of one basket product: count, texts, price, availability and
 * deposit badge.
 */
package com.dorvano.water.temp.features.basket.viewitem

import com.dorvano.water.temp.domain.model.product.DepositCarboyBadgeUIModel

/**
 * Only isProductCellAnimated has a default, true; generated equality compares all current values.
 */
data class BasketProductViewItem(
    var productId: String,
    var orderCount: Int,
    var isProductCellAnimated: Boolean = true,
    var productButtonsDisabled: Boolean,
    var productImageUrl: String?,
    var name: String?,
    var shortName: String?,
    var priceText: String?,
    var struckPriceText: String?,
    var shortDescription: String?,
    var isUnavailable: Boolean,
    var price: Double?,
    var categoryId: String?,
    var depositCarboyBadge: DepositCarboyBadgeUIModel?
)
