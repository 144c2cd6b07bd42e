/*
 * Describes one savings entry, with defaults of empty strings and zero rather than null.
 */
package com.dorvano.market.feature.promoverse.model

data class SavingItem(
    val domainText: String? = "",
    val domainType: Int? = 0,
    val amountText: String? = "",
    val picURL: String? = ""
)
