/*
 * Exchange arguments, with the direction derived from comparing name against a key built from to
 * and from.
 */
package com.dorvano.finance.fx.ui.model.exchange

data class ExchangeParams(
    val to: String,
    val from: String,
    val name: String,
    val accountTo: String?,
    val accountFrom: String?
) {
    /**
     * Puts to before from, separated by a slash.
     */
    val routeKey: String
        get() = "$to/$from"

    /**
     * With to = USD and from = TRY, the key is USD/TRY; name USD/TRY gives PURCHASE, any other
     * name gives SALE.
     */
    val direction: ExchangeDirection
        get() = if (name == routeKey) {
            ExchangeDirection.PURCHASE
        } else {
            ExchangeDirection.SALE
        }
}
