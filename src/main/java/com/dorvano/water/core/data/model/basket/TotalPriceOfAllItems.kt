/*
 * Holds a price as an optional number plus optional display text.
 */
package com.dorvano.water.core.data.model.basket

data class TotalPriceOfAllItems(
    val value: Double?,
    val valueText: String?
)
