/*
 * Mutable record for one product amount entry, with price and count defaulting to 0 and every
 * other field nullable.
 */
package com.dorvano.getirartisan.ui.customview.amountview

data class ArtisanProductAmount(
    var id: String? = null,
    var amountText: String? = null,
    var price: Double = 0.0,
    var priceText: String? = null,
    var amount: Double? = null,
    var count: Int = 0,
    var artisanOrderProductId: String? = null,
)
