/*
 * Titled market product list with button label; all fields nullable.
 */
package com.dorvano.market.api.model

import com.dorvano.core.domain.model.business.MarketProductBO

data class ProductData(
    val title: String?,
    val buttonText: String?,
    val products: List<MarketProductBO>?
)
