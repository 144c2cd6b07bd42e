/*
 * Links a basket to a promo; only promoId can be reassigned.
 */
package com.dorvano.market.api.model

data class PromoInUsed(
    val basketId: String? = null,
    var promoId: String? = null
)
