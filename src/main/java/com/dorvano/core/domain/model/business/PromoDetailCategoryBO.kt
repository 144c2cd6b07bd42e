/*
 * Mutable promo category: id, name, numeric type and its product list.
 */
package com.dorvano.core.domain.model.business

data class PromoDetailCategoryBO (
    var id: String? = null,
    var name: String? = null,
    var type: Int? = null,
    var products: ArrayList<MarketProductBO>? = null
)
