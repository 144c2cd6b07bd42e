/*
 * Holds one rate entry's quantity, maximum volume and price as unparsed strings, exposed
 * read-only.
 */
package com.dorvano.finance.fx.ui.model.exchange

data class RateModel(
    private val quantity: String,
    private val maxVolume: String,
    private val price: String,
) {
    val quantityValue: String get() = quantity
    val volumeLimit: String get() = maxVolume
    val priceValue: String get() = price
}
