/*
 * Holds one search response as a single mutable value: the main product list, recommended and
 * out-of-stock product lists, filters, the texts and settings of a redirection component, plus an
 * error message and transaction id.
 */
package com.dorvano.core.domain.model.dto

import com.dorvano.core.domain.model.business.MarketFilterBO
import com.dorvano.core.domain.model.business.MarketProductBO

/**
 * Every property has a default, so SearchProductDTO() builds an empty result whose fields can be
 * set one by one, and equality and copy() cover all of them.
 */
data class SearchProductDTO(
    var errorMessage: String = "",
    var transactionId: String = "",
    var modelName: String = "",
    var title: String = "",
    var products: List<MarketProductBO> = emptyList(),
    var recommendedProductsTitle: String = "",
    var recommendedProducts: List<MarketProductBO> = emptyList(),
    var filters: List<MarketFilterBO> = emptyList(),
    var redirectionComponentTitle: String = "",
    var redirectionComponentProducts: List<MarketProductBO> = emptyList(),
    var redirectionComponentType: Int = 0,
    var redirectionDeliveryDurationTitle: String = "",
    var redirectionDeliveryDurationText: String = "",
    var animationDuration: Int = 0,
    var noRedirectionComponentReason: String = "",
    var buttonText: String = "",
    var outOfStockProductsComponentTitle: String = "",
    var outOfStockProducts: List<MarketProductBO> = emptyList()
)
