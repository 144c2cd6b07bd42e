/*
 * Holds the texts, order count and on/off flags for a product detail as one mutable UiModel; every
 * field has a default, so it can be built empty and filled in later.
 */
package com.dorvano.getirwater.domain.model.productdetail

import com.dorvano.core.ui.model.UiModel

/**
 * Since every property is a constructor var, equals and hashCode follow current values, so
 * mutating one breaks lookups in hashed collections.
 */
data class WaterProductDetailUIModel(
    var displayName: String? = null,
    var shortDescription: String? = null,
    var description: String? = null,
    var orderCount: Int = 0,
    var productCellAnimated: Boolean = false,
    var productButtonsDisabled: Boolean = false,
    var priceText: String? = null,
    var originalPriceText: String? = null,
    var unitPriceText: String? = null,
    var struckPriceText: String? = null,
    var originalStruckPriceText: String? = null,
    var depositPriceText: String? = null,
    var picURL: String? = "",
    var canBeAddedToBasket: Boolean = false,
    var isProductClosedForSale: Boolean = false,
) : UiModel
